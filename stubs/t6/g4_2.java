// Stands for androidx.media3.session.SessionCommand (minified as t6.g4_2): b = customAction. Only media3's notification listener (t6.z1_2) reads it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class g4_2 {
    public String b;
}
