// Stands for kotlin.coroutines.AbstractCoroutineContextElement (minified as r9.a_2): constructor (key).
package r9;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(kotlin.coroutines.CoroutineContext.Key<?> key) {
        super(key);
    }
}
