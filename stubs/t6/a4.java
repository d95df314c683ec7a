// Stands for androidx.media3.session.MediaSessionLegacyStub's volume provider owner (named t6.a4; best guess): g = the session's PlayerWrapper. Only media3's volume runnable (t6.z3_2) reads it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class a4 {
    public c4_2 g;
}
