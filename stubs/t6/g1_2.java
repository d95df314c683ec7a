// Stands for androidx.media3.session.MediaControllerImplBase (minified as t6.g1_2): a = the controller as a Player, c = controllerStub, x = intersected player commands (best guess), y = the argument media3's S call passes. Only media3's own lambdas (t6.z_2, t6.z0_2) read it and the app never constructs them, so this is a shape-only stand-in that never runs.
package t6;

import androidx.media3.common.Player;

public class g1_2 {
    public Player a;
    public t1_2 c;
    public Player.Commands x;
    public Object y;
}
