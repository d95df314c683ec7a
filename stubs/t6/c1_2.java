// Stands for androidx.media3.session.MediaControllerImplBase.RemoteSessionTask (minified as t6.c1_2): b(iSession, seq) = run. Only media3's own lambdas (t6.z_2, t6.z0_2) implement it and the app never constructs them, so this is a shape-only stand-in that never runs.
package t6;

import android.os.RemoteException;

public interface c1_2 {
    void b(o_2 session, int seq) throws RemoteException;
}
