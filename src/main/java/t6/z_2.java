package t6;

import android.os.RemoteException;

/**
 * One small class serving several listener interfaces. The index chosen at construction selects
 * which remote listener method b calls with the owner's c object and the given flags. f forwards a
 * flags set to an event observer as an events object, and invoke passes the owner's x field to an
 * observer. The owner's fields are read at call time.
 */
public final class z_2 implements c1_2, p4.m_2, p4.n_2 {
    public final int a;
    public final g1_2 b;

    /**
     * Constructor parameter order differs from field order: the state is stored in b and the index
     * in a.
     */
    public z_2(g1_2 state, int index) {
        super();
        this.a = index;
        this.b = state;
    }

    @Override
    public void b(o_2 listener, int flags) throws RemoteException {
        // Indices 2, 3 and 4 have no case and fall to the default, as do values above 19 and
        // negatives, so they all call Z0.
        switch(this.a) {
            case 0: {
                t1_2 session = this.b.c;
                listener.d(session, flags);
                return;
            }
            // Indices 1, 17 and 18 all call S with a null third argument; only index 19 passes the
            // owner's y field instead.
            case 1: {
                g1_2 st = this.b;
                t1_2 session = st.c;
                listener.S(session, flags, null);
                return;
            }
            case 5: {
                t1_2 session = this.b.c;
                listener.e(session, flags);
                return;
            }
            case 6: {
                t1_2 session = this.b.c;
                listener.S0(session, flags);
                return;
            }
            case 7: {
                t1_2 session = this.b.c;
                listener.l0(session, flags);
                return;
            }
            case 8: {
                t1_2 session = this.b.c;
                listener.E(session, flags);
                return;
            }
            case 9: {
                t1_2 session = this.b.c;
                listener.T(session, flags);
                return;
            }
            case 10: {
                t1_2 session = this.b.c;
                listener.A0(session, flags);
                return;
            }
            case 11: {
                t1_2 session = this.b.c;
                listener.g0(session, flags);
                return;
            }
            case 12: {
                t1_2 session = this.b.c;
                listener.Y0(session, flags);
                return;
            }
            case 13: {
                t1_2 session = this.b.c;
                listener.Q(session, flags);
                return;
            }
            case 14: {
                t1_2 session = this.b.c;
                listener.f(session, flags);
                return;
            }
            case 15: {
                t1_2 session = this.b.c;
                listener.i1(session, flags);
                return;
            }
            case 16: {
                t1_2 session = this.b.c;
                listener.x(session, flags);
                return;
            }
            case 17: {
                g1_2 st = this.b;
                t1_2 session = st.c;
                listener.S(session, flags, null);
                return;
            }
            case 18: {
                g1_2 st = this.b;
                t1_2 session = st.c;
                listener.S(session, flags, null);
                return;
            }
            case 19: {
                g1_2 st = this.b;
                t1_2 session = st.c;
                listener.S(session, flags, st.y);
                return;
            }
            default: {
                t1_2 session = this.b.c;
                listener.Z0(session, flags);
                return;
            }
        }
    }

    @Override
    public void f(Object listener, m4.n_2 flags) {
        m4.z0_2 observer = (m4.z0_2) listener;
        g1_2 st = this.b;
        androidx.media3.common.Player player = st.a;
        m4.y0_2 sinkEvents = new m4.y0_2(flags);
        observer.onEvents(player, sinkEvents);
    }

    @Override
    public void invoke(Object listener) {
        m4.z0_2 observer = (m4.z0_2) listener;
        // The index is ignored here: case 2 and the default share one branch, so every instance
        // passes the owner's x field to v.
        switch(this.a) {
            case 2:
            default: {
                observer.v(this.b.x);
                return;
            }
        }
    }
}
