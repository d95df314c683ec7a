package t6;

import android.os.RemoteException;

import java.util.List;

/**
 * Deferred remote call that serializes a list of media items and hands them to a listener, along
 * with a command code, a position and the owner's c object.
 */
public final class z0_2 implements c1_2 {
    public final g1_2 a;
    public final List b;
    public final int c;
    public final long d;

    public z0_2(g1_2 owner, List commands, int commandCode, long position) {
        super();
        this.a = owner;
        this.b = commands;
        this.c = commandCode;
        this.d = position;
    }

    @Override
    public final void b(o_2 listener, int seq) throws RemoteException {
        t1_2 callback = this.a.c;
        o7.f0_2 builder = o7.i0_2.j();
        // Each element must be a MediaItem or the cast throws; its bundle includes the local
        // configuration, and the list order is kept.
        for (int i = 0; i < this.b.size(); i++) {
            androidx.media3.common.MediaItem cmd = (androidx.media3.common.MediaItem) this.b.get(i);
            builder.a(cmd.toBundleIncludeLocalConfiguration());
        }
        o7.a1_2 commandList = builder.f();
        m4.f_2 parcel = new m4.f_2(commandList);
        int code = this.c;
        long pos = this.d;
        listener.b0(callback, seq, parcel, code, pos);
    }
}
