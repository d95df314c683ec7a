package com.dorrevo.app.tu.dictation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

import ka.v_2;

/**
 * Decides whether a space typed into a blank should settle it and move the focus on.
 * A space that arrives with text inserted in bulk (not a single typed character) is
 * refused, a limited number of times ([blockedPerInsert]) for the same text.
 */
public final class DictationSpaceGate {
    public static final Companion Companion = new Companion(null);
    /**
     * Count of refusals for one recorded bulk text, default 1.
     */
    private final int blockedPerInsert;
    private int bulkBlocked;
    /**
     * null means no bulk text is recorded.
     */
    private String bulkText;

    public DictationSpaceGate(int blockedPerInsert) {
        this.blockedPerInsert = blockedPerInsert;
    }

    public DictationSpaceGate(int blockedPerInsert, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask selects the default of 1 and ignores [blockedPerInsert].
        this((mask & 1) != 0 ? 1 : blockedPerInsert);
    }

    /**
     * True if the change from [before] to [raw] is a space the user typed. A space-free
     * text equal to the recorded bulk text is refused while its budget lasts; any other
     * refused change with new text is recorded as the bulk text.
     */
    public final boolean acceptsSpace(String before, String raw) {
        Intrinsics.checkNotNullParameter(before, "before");
        Intrinsics.checkNotNullParameter(raw, "raw");
        String shape = v_2.V(raw, " ", "");
        // Example with the default limit 1: noteEdit records "cat" with a count of 0. Then "cat "
        // is refused once here, and the count becomes 1.
        if (Intrinsics.areEqual(this.bulkText, shape) && this.bulkBlocked < this.blockedPerInsert) {
            this.bulkBlocked++;
            return false;
        }
        if (!DictationCheck.INSTANCE.isUserTypedSpace(before, raw)) {
            // A change that added only spaces to [before] is refused without being recorded.
            if (!shape.equals(before)) {
                this.bulkText = shape;
                // Starting at 1 means this refusal uses one slot of the budget. With the default
                // limit, no further refusals come from the first check.
                this.bulkBlocked = 1;
            }
            return false;
        }
        return true;
    }

    public final void forget() {
        this.bulkText = null;
        this.bulkBlocked = 0;
    }

    /**
     * A single appended character or a deletion from the end clears the recorded bulk
     * text; any other change records [after] as the bulk text.
     */
    public final void noteEdit(String before, String after) {
        Intrinsics.checkNotNullParameter(before, "before");
        Intrinsics.checkNotNullParameter(after, "after");
        boolean insert = after.length() == before.length() + 1 && v_2.X(after, before, false);
        boolean delete = after.length() < before.length() && v_2.X(before, after, false);
        // Any change that is not a single added character or a deletion counts as bulk. Examples
        // are "ab" to "abcd" or a same-length replacement; the new text then starts a fresh budget
        // of 0.
        if (!insert && !delete) {
            this.bulkText = after;
            this.bulkBlocked = 0;
            return;
        }
        this.bulkText = null;
        this.bulkBlocked = 0;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
