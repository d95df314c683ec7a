// Stands for androidx.media3.session.IMediaSession (minified as t6.o_2): the binder calls d, S, e, S0, l0, E, T, A0, g0, Y0, Q, f, i1, x, Z0 (controllerStub, seq[, arg]) and b0 (= setMediaItemsWithStartIndex(controllerStub, seq, mediaItems, startIndex, startPositionMs)). Only media3's own lambdas (t6.z_2, t6.z0_2) call it and the app never constructs them, so this is a shape-only stand-in that never runs.
package t6;

import android.os.RemoteException;

public interface o_2 {
    void d(t1_2 caller, int seq) throws RemoteException;

    void S(t1_2 caller, int seq, Object arg) throws RemoteException;

    void e(t1_2 caller, int seq) throws RemoteException;

    void S0(t1_2 caller, int seq) throws RemoteException;

    void l0(t1_2 caller, int seq) throws RemoteException;

    void E(t1_2 caller, int seq) throws RemoteException;

    void T(t1_2 caller, int seq) throws RemoteException;

    void A0(t1_2 caller, int seq) throws RemoteException;

    void g0(t1_2 caller, int seq) throws RemoteException;

    void Y0(t1_2 caller, int seq) throws RemoteException;

    void Q(t1_2 caller, int seq) throws RemoteException;

    void f(t1_2 caller, int seq) throws RemoteException;

    void i1(t1_2 caller, int seq) throws RemoteException;

    void x(t1_2 caller, int seq) throws RemoteException;

    void Z0(t1_2 caller, int seq) throws RemoteException;

    void b0(t1_2 caller, int seq, m4.f_2 mediaItems, int startIndex, long startPositionMs) throws RemoteException;
}
