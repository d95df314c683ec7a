// Stands for androidx.media3.session.SessionResult (minified as t6.k4_2; best guess): <init>(resultCode). Only media3's notification listener (t6.z1_2) makes it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class k4_2 {
    public final int a;

    public k4_2(int resultCode) {
        this.a = resultCode;
    }
}
