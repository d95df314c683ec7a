// Stands for androidx.lifecycle.LifecycleOwner (minified as androidx.lifecycle.v_2)
package androidx.lifecycle;

public interface v_2 extends LifecycleOwner {
}
