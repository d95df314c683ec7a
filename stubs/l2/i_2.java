// Stands for kotlin.jvm.functions.Function0 as the type of ComposeUiNode.Companion.Constructor (minified as l2.i_2; also node.NodeFactory): a Function0 holding the real constructor (field real), invoke forwards, so createNode builds a real LayoutNode.
package l2;

import kotlin.jvm.functions.Function0;

@SuppressWarnings({"rawtypes"})
public class i_2 implements Function0, node.NodeFactory {
    public final Function0 real;

    public i_2(Function0 real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
