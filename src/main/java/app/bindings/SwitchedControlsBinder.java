/*
 * Packs the arguments for one of three row or card functions into a single two-argument function,
 * and the constructor used decides which function runs. Each constructor sets selector to a
 * constant, 0, 1 or 2, and stores its differently typed values in the shared Object fields text,
 * optional and callback. At invocation those three fields are cast back to the types the matching
 * constructor stored. They are then passed along with the typed fields and the two call arguments.
 */
package app.bindings;

import app.runtime.internal.o_2;

import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.profile.StorageScreenKt;
import com.dorrevo.app.feature.progress.RecentRecordingsCardKt;

public final class SwitchedControlsBinder implements ba.e_2 {
    public final int selector;
    public final String label;
    public final boolean showCount;
    public final boolean enabled;
    public final ba.a_2 icon;
    public final int count;
    /**
     * Declared as Object, like optional and callback, because each constructor stores a different
     * type: text holds ba.a_2 or String, optional holds ba.a_2, Long or String, and callback holds
     * ba.c_2 or String.
     */
    public final Object text;
    public final Object optional;
    public final Object callback;

    public SwitchedControlsBinder(boolean showCount, String label, boolean enabled, ba.a_2 icon, ba.c_2 callback, ba.a_2 text, ba.a_2 optional, int count) {
        this.selector = 0;
        this.showCount = showCount;
        this.label = label;
        this.enabled = enabled;
        this.icon = icon;
        this.callback = callback;
        this.text = text;
        this.optional = optional;
        this.count = count;
    }

    public SwitchedControlsBinder(String label, String text, Long optional, String callback, boolean showCount, boolean enabled, ba.a_2 icon, int count) {
        this.selector = 1;
        this.label = label;
        this.text = text;
        this.optional = optional;
        this.callback = callback;
        this.showCount = showCount;
        this.enabled = enabled;
        this.icon = icon;
        this.count = count;
    }

    public SwitchedControlsBinder(String label, String optional, String callback, boolean showCount, boolean enabled, ba.a_2 icon, ba.a_2 text, int count) {
        this.selector = 2;
        this.label = label;
        this.optional = optional;
        this.callback = callback;
        this.showCount = showCount;
        this.enabled = enabled;
        this.icon = icon;
        this.text = text;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Because selector is final and the constructors set it only to 0, 1 or 2, each branch
        // sees exactly the field types its own constructor stored, and the default branch runs
        // only for selector 2.
        switch (selector) {
            case 0: {
                ba.c_2 callback = (ba.c_2) this.callback;
                ba.a_2 text = (ba.a_2) this.text;
                ba.a_2 optional = (ba.a_2) this.optional;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return IntensiveControlsKt.TransportRow$lambda$1(showCount, label, enabled, icon, callback, text, optional, count, composer, changed);
            }
            case 1: {
                String text = (String) this.text;
                // The value stays a boxed Long, so a null passed to the second constructor reaches
                // storageCardRestart as null.
                Long optional = (Long) this.optional;
                String callback = (String) this.callback;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return StorageScreenKt.storageCardRestart(label, text, optional, callback, showCount, enabled, icon, count, composer, changed);
            }
            default: {
                String optional = (String) this.optional;
                String callback = (String) this.callback;
                ba.a_2 text = (ba.a_2) this.text;
                o_2 composer = (o_2) composerArg;
                int changed = (Integer) changedArg;
                return RecentRecordingsCardKt.recentRecordingRow(label, optional, callback, showCount, enabled, icon, text, count, composer, changed);
            }
        }
    }
}
