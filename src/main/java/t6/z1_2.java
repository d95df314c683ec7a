package t6;

/**
 * Listener tied to one session key that keeps a notification manager up to date. Player events,
 * disconnection and the d and e callbacks each ask the manager to refresh the key's notification,
 * and a custom command sets a flag on the key's registry entry.
 */
public final class z1_2 implements v_2, m4.z0_2 {
    public final a2_2 c;
    public final a3_2 a;
    public final h2_2 b;

    public z1_2(a2_2 registry, a3_2 manager, h2_2 key) {
        super();
        this.c = registry;
        this.a = manager;
        this.b = key;
    }

    @Override
    public final void d() {
        h2_2 key = this.b;
        a.onUpdateNotificationInternal(key, false);
    }

    @Override
    public final void e() {
        h2_2 key = this.b;
        a.onUpdateNotificationInternal(key, false);
    }

    @Override
    public final s7.v_2 j(g4_2 cmd) {
        int code = 0;
        String id = cmd.b;
        // Only this exact custom command id is accepted; any other id gets result code -6 and
        // changes nothing.
        boolean matched = id.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY");
        if (matched) {
            h2_2 key = this.b;
            Object entryObj = this.c.g.get(key);
            // A key with no registry entry still yields code 0 even though no flag is set.
            if (entryObj != null) {
                y1_2 entry = (y1_2) entryObj;
                entry.b = true;
            }
        } else {
            code = -6;
        }
        k4_2 result = new k4_2(code);
        return m7.a_2.N(result);
    }

    @Override
    public final void onDisconnected(x_2 controller) {
        a3_2 nm = this.a;
        h2_2 key = this.b;
        // Removal happens only when the session is still registered, but the notification refresh
        // runs in either case.
        boolean added = nm.isSessionAdded(key);
        if (added) {
            nm.removeSession(key);
        }
        nm.onUpdateNotificationInternal(key, false);
    }

    @Override
    public final void onEvents(androidx.media3.common.Player player, m4.y0_2 events) {
        // Event codes that trigger a notification refresh.
        int[] filter = {4, 5, 14, 0};
        boolean contains = events.a.a(filter);
        if (contains) {
            a3_2 nm = this.a;
            h2_2 key = this.b;
            nm.onUpdateNotificationInternal(key, false);
        }
    }
}
