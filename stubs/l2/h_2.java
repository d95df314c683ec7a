// Stands for kotlin.jvm.functions.Function2 as the type of the ComposeUiNode.Companion setters (minified as l2.h_2; also node.NodeSetter): a Function2 holding the real setter (field real), invoke forwards, so composer.apply/Updater.set run the real setter.
package l2;

import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 implements Function2, node.NodeSetter {
    public final Function2 real;

    public h_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
