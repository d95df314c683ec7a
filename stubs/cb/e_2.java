// Stands for okhttp3.Call (minified as cb.e_2): h = execute
package cb;

/** Calls are made by the real client; cb.y_2.c hands them out wrapped in gb.i_2. */
public interface e_2 {
    Response h();
}
