package t6;

/**
 * Runnable that applies one device volume change to the object held in the owner's g field; the
 * kind chosen at construction decides whether c is an absolute volume or a direction code.
 */
public final class z3_2 implements Runnable {
    public final int a;
    public final a4 b;
    public final int c;

    public z3_2(a4 owner, int value, int kind) {
        super();
        this.a = kind;
        this.b = owner;
        this.c = value;
    }

    @Override
    public void run() {
        // Kind 0 sets the device volume; any other kind adjusts it by a direction code.
        switch(this.a) {
            case 0: {
                c4_2 p = this.b.g;
                // Either command code permits the change; when neither is available the runnable
                // does nothing. When 33 is available the overload with a second argument of 1 is
                // used, otherwise the one-argument form.
                boolean anyAllowed = p.isCommandAvailable(25) || p.isCommandAvailable(33);
                if (anyAllowed) {
                    int dv = this.c;
                    boolean guarded = p.isCommandAvailable(33);
                    if (guarded) {
                        p.setDeviceVolume(dv, 1);
                    } else {
                        p.setDeviceVolume(dv);
                    }
                }
                return;
            }
            default: {
                c4_2 p = this.b.g;
                // Same pattern for adjustments: nothing happens unless 26 or 34 is available, and
                // each branch below uses the two-argument overload with 1 when 34 is available.
                boolean anyAllowed = p.isCommandAvailable(26) || p.isCommandAvailable(34);
                if (anyAllowed) {
                    int dir = this.c;
                    // Direction codes: 1 raises and -1 lowers the volume, 100 unmutes, -100 mutes,
                    // and 101 sets mute to the negation of p.h(). Any other value, including 0, is
                    // only passed with a message to n3.a_2.j.
                    switch (dir) {
                        case 100: {
                            boolean guarded = p.isCommandAvailable(34);
                            if (guarded) {
                                p.setDeviceMuted(false, 1);
                            } else {
                                p.setDeviceMuted(false);
                            }
                            break;
                        }
                        case 1: {
                            boolean guarded = p.isCommandAvailable(34);
                            if (guarded) {
                                p.increaseDeviceVolume(1);
                            } else {
                                p.increaseDeviceVolume();
                            }
                            break;
                        }
                        case 101: {
                            boolean guarded = p.isCommandAvailable(34);
                            if (guarded) {
                                // p.h() is read when the runnable runs, so the new mute value
                                // depends on the state at that moment, not at construction.
                                p.setDeviceMuted(!p.h(), 1);
                            } else {
                                p.setDeviceMuted(!p.h());
                            }
                            break;
                        }
                        case -100: {
                            boolean guarded = p.isCommandAvailable(34);
                            if (guarded) {
                                p.setDeviceMuted(true, 1);
                            } else {
                                p.setDeviceMuted(true);
                            }
                            break;
                        }
                        case -1: {
                            boolean guarded = p.isCommandAvailable(34);
                            if (guarded) {
                                p.decreaseDeviceVolume(1);
                            } else {
                                p.decreaseDeviceVolume();
                            }
                            break;
                        }
                        default: {
                            n3.a_2.j(dir, "onAdjustVolume: Ignoring unknown direction: ", "VolumeProviderCompat");
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}
