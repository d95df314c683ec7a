// Stands for androidx.media3.session.MediaController.Listener (minified as t6.v_2): d, e (no-argument callbacks), j(command) = onCustomCommand, onDisconnected(controller). Only the media3 notification manager's listener (t6.z1_2) implements it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public interface v_2 {
    void d();

    void e();

    s7.v_2 j(g4_2 command);

    void onDisconnected(x_2 controller);
}
