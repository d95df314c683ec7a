// Stands for MediaSessionService's per-session record (minified as t6.y1_2; best guess): b = the notification-dismissed flag. Only media3's notification listener (t6.z1_2) writes it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class y1_2 {
    public boolean b;
}
