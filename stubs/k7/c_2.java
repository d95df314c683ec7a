// Stands for kotlin.NoWhenBranchMatchedException (minified as k7.c_2).
package k7;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
    }
}
