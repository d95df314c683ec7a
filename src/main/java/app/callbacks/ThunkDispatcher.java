/*
 * Runs one of thirty no-argument actions on a single captured target, picked by kind at
 * construction. Each body casts target to the type it expects, so kind and target must be paired
 * correctly or the cast throws. Some bodies pass the target to app services or screens. Others
 * unwrap or convert it directly, and a few change state on the target before they return.
 */
package app.callbacks;

import q.c1_2;
import q.n1_2;

public final class ThunkDispatcher implements ba.a_2 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final Object target;

    public ThunkDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.onVocabularyAction((com.dorrevo.app.feature.vocabulary.VocabularyViewModel) this.target);
            case 1:
                return o.d_2.m(((na.c0_2) this.target).H());
            case 2:
                // Kinds 2 and 3 take the same steps on different node types. Each clears one
                // field, calls G then E on what l2.f_2.v returns, and then passes the node to
                // l2.f_2.m. The field is cleared first, so those calls see null in it. Both return
                // Boolean true.
                o0.j_2 node = (o0.j_2) this.target;
                node.z = null;
                l2.f_2.v(node).G();
                l2.f_2.v(node).E();
                l2.f_2.m(node);
                return true;
            case 3:
                o0.m_2 otherNode = (o0.m_2) this.target;
                otherNode.u = null;
                l2.f_2.v(otherNode).G();
                l2.f_2.v(otherNode).E();
                l2.f_2.m(otherNode);
                return true;
            // Kind 4 hands an Object array to ca.s_2.h; kind 5 returns a new iterator from an
            // Iterable on each call.
            case 4:
                return ca.s_2.h((Object[]) this.target);
            case 5:
                return ((Iterable) this.target).iterator();
            case 6:
                n1_2 state = (n1_2) this.target;
                // The looked-up value is stored in u, and v gets a new q.h_2 built from its four
                // fields, or null when the lookup returns null. As a result, u and v are either
                // both null or both set.
                q.i_2 bounds = (q.i_2) l2.f_2.i(state, c1_2.a);
                state.u = bounds;
                state.v = bounds != null ? new q.h_2(bounds.a, bounds.b, bounds.c, bounds.d) : null;
                return n9.d0_2.a;
            case 7:
                return ((i3.c_2) this.target).o0(125);
            case 8:
                Object value = ((pa.i_2) this.target).b();
                // A result of type pa.k_2 comes back as null; any other value, null included, is
                // returned unchanged.
                return value instanceof pa.k_2 ? null : value;
            case 9:
                return ((s.k2_2) this.target).isAttached();
            case 10:
                return com.dorrevo.app.feature.vocabulary.SharedPrefsWordCache.createPrefs((com.dorrevo.app.feature.vocabulary.SharedPrefsWordCache) this.target);
            case 11:
                // Reads the boolean, negates it and writes it back. A null value would throw when
                // it is unboxed.
                a1.u1_2 toggle = ((v0.a_2) this.target).s;
                toggle.setValue(!((Boolean) toggle.getValue()).booleanValue());
                return n9.d0_2.a;
            case 12:
                l2.f_2.m((v0.b_2) this.target);
                return n9.d0_2.a;
            case 13:
                return com.dorrevo.app.AppBootstrap.refreshConfigIfStale((com.dorrevo.app.core.config.AppConfigRepository) this.target);
            case 14:
                return com.dorrevo.app.MainActivity.onLoginCompletedEntry((com.dorrevo.app.feature.auth.LoginEntry) this.target);
            case 15:
                return com.dorrevo.app.tu.eggy.EggyFamilyBottomSheetKt.readProgress((o.c_2) this.target);
            case 16:
                return com.dorrevo.app.tu.eggy.EggyZoomCardKt.resetDialogWindow((android.view.Window) this.target);
            case 17:
                return com.dorrevo.app.core.audio.LogoutPlaybackStop.isBackground((com.dorrevo.app.core.audio.LogoutPlaybackStop) this.target);
            case 18:
                return com.dorrevo.app.core.audio.MediaCache.createCache((com.dorrevo.app.core.audio.MediaCache) this.target);
            case 19:
                return com.dorrevo.app.core.audio.PlaybackController.applyPlayAfterClip((com.dorrevo.app.core.audio.PlaybackController) this.target);
            case 20:
                return com.dorrevo.app.tu.games.GameHostsKt.requestRecordAudioPermission((e.h_2) this.target);
            case 21:
                return com.dorrevo.app.tu.games.GameHostsKt.onGameInterruptionEnded((com.dorrevo.app.tu.games.GameLifecycle) this.target);
            case 22:
                return com.dorrevo.app.tu.games.PhonicsScreenKt.onPhonicsAction((com.dorrevo.app.tu.games.PhonicsModel) this.target);
            case 23:
                // Passes the descriptor to ya.z0_2.e together with its own j field.
                wa.h_2 descriptor = (wa.h_2) this.target;
                return ya.z0_2.e(descriptor, descriptor.j);
            case 24:
                return com.dorrevo.app.tu.interact.InteractScreenKt.isAutoPlay((com.dorrevo.app.tu.parent.ParentPracticeSource) this.target);
            case 25:
                return ((rb.o_2) this.target).d(":memory:");
            case 26:
                return com.dorrevo.app.core.content.AssetBundledSource.readIds((com.dorrevo.app.core.content.AssetBundledSource) this.target);
            case 27:
                return com.dorrevo.app.core.content.IntroCoverCache.prefetchDone((ca.d0_2) this.target);
            case 28:
                return com.dorrevo.app.core.content.ManifestRepository.rootOf((com.dorrevo.app.core.content.ManifestRepository) this.target);
            // Handles kind 29 and any other value not listed, including negative ones.
            default:
                return com.dorrevo.app.tu.leaderboard.LeaderboardScreenKt.onLeaderboardAction((com.dorrevo.app.feature.profile.TuProfileStore) this.target);
        }
    }
}
