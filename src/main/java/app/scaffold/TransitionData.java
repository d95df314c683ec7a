/*
 * Value holder with final fields: optional fade, slide and scale transitions, a boolean in timings
 * and a map in field. equals compares each field with ca.s_2.a and timings with ==. hashCode mixes
 * the same fields with factor 31, and toString prints them as fade, slide, changeSize, scale, hold
 * and effectsMap. The mask constructor resolves defaults and delegates to the full one.
 */
package app.scaffold;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeTransition hold;
    public final SlideTransition listener;
    public final ScaleTransition value;
    public final boolean timings;
    public final Map field;

    public TransitionData(FadeTransition hold, SlideTransition listener, ka.a_2 changeSize, ScaleTransition value, boolean timings, Map field) {
        this.hold = hold;
        this.listener = listener;
        this.value = value;
        this.timings = timings;
        this.field = field;
    }

    // Each bit of mask selects the default for the matching argument.
    public TransitionData(FadeTransition localRippleRadius, SlideTransition pressInteractions, ka.a_2 expectedValue, ScaleTransition shape, LinkedHashMap interactionSource, int mask) {
        // Bit 0x10 has no argument of its own: set, it makes timings false; clear, it makes
        // timings true. For example, mask 0x21 nulls localRippleRadius and replaces
        // interactionSource with o9.u_2.a, while mask 0 keeps every argument and sets timings
        // true.
        this((mask & 1) != 0 ? null : localRippleRadius, (mask & 2) != 0 ? null : pressInteractions, (mask & 4) != 0 ? null : expectedValue,
                (mask & 8) != 0 ? null : shape, (mask & 0x10) == 0, (mask & 0x20) != 0 ? o9.u_2.a : interactionSource);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof TransitionData)) return false;
        TransitionData transitiondata = (TransitionData) that;
        if (!ca.s_2.a(this.hold, transitiondata.hold)) return false;
        if (!ca.s_2.a(this.listener, transitiondata.listener)) return false;
        if (!ca.s_2.a(null, null)) return false;
        if (!ca.s_2.a(this.value, transitiondata.value)) return false;
        if (this.timings != transitiondata.timings) return false;
        if (!ca.s_2.a(this.field, transitiondata.field)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hold, listener and value each add 0. The extra factor 31 after listener sits where
        // equals compares two nulls. a0.s_2.c mixes in timings before the map's hash is added.
        int hashCode = (this.hold == null ? 0 : this.hold.hashCode()) * 31;
        SlideTransition slide = this.listener;
        int hashCode2 = (hashCode + (slide == null ? 0 : slide.hashCode())) * 31 * 31;
        ScaleTransition scale = this.value;
        return this.field.hashCode() + a0.s_2.c(((hashCode2 + (scale != null ? scale.hashCode() : 0)) * 31), this.timings, 31);
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.hold + ", slide=" + this.listener + ", changeSize=" + ((Object) null) + ", scale=" + this.value + ", hold=" + this.timings + ", effectsMap=" + this.field + ')';
    }
}
