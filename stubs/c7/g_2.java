// Stands for androidx.lifecycle.LifecycleOwner (minified as c7.g_2; alias of androidx.lifecycle.v_2)
package c7;

public interface g_2 extends androidx.lifecycle.v_2 {
}
