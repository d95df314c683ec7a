/*
 * A disposal callback that undoes one registration chosen by kind, using a target that holds the
 * registration and a token that identifies it. Depending on kind it removes a key from a saveable
 * holder's set, hands a game session's content to a callback and clears it, removes a callback,
 * unregisters component callbacks from the application context, or drops tracked animations and
 * tracker keys. The default case counts down a shared counter on a view and clears its tags and
 * listener only when the count reaches zero.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import e0.p2_2;

import w.w1_2;

public final class DisposeDispatcher implements a1.o0_2 {
    public final int kind;
    public final Object target;
    public final Object token;

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((SaveableStateHolder) this.target).valueMap.j(this.token);
                return;
            case 1:
                a1.l1_2 gameSession = (a1.l1_2) this.target;
                // Nothing happens if no content is held. Otherwise the content is wrapped and
                // passed to the callback, if one exists, and the state is set to null, so a
                // repeated dispose does nothing.
                u.l_2 contentHolder = (u.l_2) gameSession.getValue();
                if (contentHolder != null) {
                    u.k_2 wrappedValue = new u.k_2(contentHolder);
                    u.j_2 callback = (u.j_2) this.token;
                    if (callback != null) {
                        callback.c(wrappedValue);
                    }
                    gameSession.setValue(null);
                    return;
                }
                return;
            case 2:
                ((p2_2) this.target).c.remove((ba.c_2) this.token);
                return;
            case 3:
                // Unregisters through the application context, so the callbacks must also have
                // been registered on that same context.
                Context context = ((Context) this.target).getApplicationContext();
                context.unregisterComponentCallbacks((m2.q0) this.token);
                return;
            case 4:
                Context context2 = ((Context) this.target).getApplicationContext();
                context2.unregisterComponentCallbacks((m2.r0) this.token);
                return;
            case 5:
                ((o.g0_2) this.target).a.j((o.e0_2) this.token);
                return;
            case 6:
                o.k1_2 trackerState = (o.k1_2) this.target;
                o.k1_2 trackerState2 = (o.k1_2) this.token;
                trackerState.j.remove(trackerState2);
                return;
            case 7:
                o.k1_2 trackerState3 = (o.k1_2) this.target;
                // The key is read from the token's state when dispose runs; if that state is null,
                // nothing is removed.
                o.d1_2 trackerValue = (o.d1_2) ((o.e1_2) this.token).b.getValue();
                if (trackerValue != null) {
                    o.h1_2 trackerKey = trackerValue.a;
                    trackerState3.i.remove(trackerKey);
                    return;
                }
                return;
            case 8:
                o.k1_2 trackerState4 = (o.k1_2) this.target;
                o.h1_2 trackerKey2 = (o.h1_2) this.token;
                trackerState4.i.remove(trackerKey2);
                return;
            default:
                w1_2 attachState = (w1_2) this.target;
                View view = (View) this.token;
                // Only the call that brings the counter to 0 clears both view tags and removes the
                // listener, so each increment elsewhere needs one matching dispose.
                int i = attachState.t - 1;
                attachState.t = i;
                if (i == 0) {
                    int tagKey = x3.r_2.a;
                    x3.m_2.b(view, null);
                    x3.r_2.b(view, null);
                    view.removeOnAttachStateChangeListener(attachState.u);
                    return;
                }
                return;
        }
    }

    public DisposeDispatcher(int index, Object target, Object token) {
        this.kind = index;
        this.target = target;
        this.token = token;
    }
}
