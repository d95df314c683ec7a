package com.dorrevo.app.tu.dictation;

import app.runtime.internal.MutableState;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ca.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import k1.x_2;

import ka.o_2;
import ka.v_2;

import kb.d_2;

import o9.m_2;
import o9.n_2;

/**
 * State of the 听写 (dictation) mode: the text typed into each blank, the settled
 * verdicts, the hints, the active blank and the submit summary.
 *
 * The blanks, the loop stop, the word speaker, the recording-busy read and the
 * clearing of revealed answers are supplied by the caller as lambdas.
 */
public final class DictationModel {

    // Whether dictation is on.
    private final MutableState isOn$delegate;
    // Text typed so far per blank.
    private final SnapshotStateMap typedText;
    // Settled verdict per blank.
    private final SnapshotStateMap verdicts;
    // Blanks whose hint is currently shown.
    private final x_2 hintedBlanks;
    // Blanks that have ever been hinted since the last reset.
    private final Set<DictationBlank> everHintedBlanks;
    // Blanks tapped once; tapping one of them again turns on its hint.
    private final Set<DictationBlank> tappedBlanks;
    // Decides whether a typed space settles the blank and moves on.
    private final DictationSpaceGate spaceGate;

    private final Function0 blanksOf;
    private final Function0 onStopLoop;
    private final Function1 speakWord;
    private final Function0 isBusyRecording;
    private final Function0 clearRevealed;
    private final MutableState activeBlank$delegate;
    private final MutableState judged$delegate;
    private final MutableState summaryRequested$delegate;

    /**
     * The five lambdas are called on every read that needs them, so their results are never cached
     * here.
     */
    public DictationModel(Function0 blanksOf, Function0 onStopLoop, Function1 speakWord, Function0 isBusyRecording, Function0 clearRevealed) {
        Intrinsics.checkNotNullParameter(blanksOf, "blanksOf");
        Intrinsics.checkNotNullParameter(onStopLoop, "onStopLoop");
        Intrinsics.checkNotNullParameter(speakWord, "speakWord");
        Intrinsics.checkNotNullParameter(isBusyRecording, "isBusyRecording");
        Intrinsics.checkNotNullParameter(clearRevealed, "clearRevealed");
        this.blanksOf = blanksOf;
        this.onStopLoop = onStopLoop;
        this.speakWord = speakWord;
        this.isBusyRecording = isBusyRecording;
        this.clearRevealed = clearRevealed;
        // Dictation starts off with no active blank.
        this.isOn$delegate = a1.b_2.u(false);
        this.activeBlank$delegate = a1.b_2.u(null);
        this.typedText = new SnapshotStateMap();
        this.verdicts = new SnapshotStateMap();
        this.hintedBlanks = new x_2();
        this.everHintedBlanks = new LinkedHashSet<>();
        this.tappedBlanks = new LinkedHashSet<>();
        // Bit 1 of the mask makes the gate use its default of 1 in place of the 0 passed here. One
        // space per recorded bulk text is therefore refused.
        this.spaceGate = new DictationSpaceGate(0, 1, null);
        this.judged$delegate = a1.b_2.u(false);
        this.summaryRequested$delegate = a1.b_2.u(false);
    }

    private static final Comparable sentenceOrderKey(DictationBlank it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSentence();
    }

    private static final Comparable wordOrderKey(DictationBlank it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getWord();
    }

    public static Comparable sentenceSortKey(DictationBlank blank) {
        return sentenceOrderKey(blank);
    }

    /**
     * Moves the focus to the blank after [from]. Past the last blank it jumps to the
     * first blank that is not yet written (unless that is [from] itself); when every
     * blank is written the active blank is cleared.
     */
    private final void advanceAfter(DictationBlank from) {
        // A blank missing from the ordered list has index -1 and leaves the focus unchanged.
        List<DictationBlank> ordered = getOrderedBlanks();
        int index = ordered.indexOf(from);
        if (index >= 0) {
            int next = index + 1;
            if (next < ordered.size()) {
                // focus settles the blank that was active before, so leaving a blank fixes its
                // verdict.
                focus(ordered.get(next));
                return;
            }
            Iterator<DictationBlank> it = ordered.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (!isWritten((DictationBlank) obj)) {
                    break;
                }
            }
            DictationBlank firstUnwritten = (DictationBlank) obj;
            // The wrap-around never refocuses [from] itself. If [from] is the only unwritten
            // blank, the focus stays where it is.
            if (firstUnwritten != null && !firstUnwritten.equals(from)) {
                focus(firstUnwritten);
            } else if (!ordered.isEmpty()) {
                if (!ordered.isEmpty()) {
                    Iterator<DictationBlank> it2 = ordered.iterator();
                    // Any unwritten blank left keeps the current focus. The active blank is
                    // cleared only when all blanks are written.
                    while (it2.hasNext()) {
                        if (!isWritten(it2.next())) {
                            return;
                        }
                    }
                }
                setActiveBlank(null);
            }
        }
    }

    public static Comparable wordSortKey(DictationBlank blank) {
        return wordOrderKey(blank);
    }

    private final void focus(DictationBlank blank) {
        DictationBlank previous = getActiveBlank();
        // Refocusing the active blank does not settle it.
        if (previous != null && !previous.equals(blank)) {
            settle(previous);
        }
        setActiveBlank(blank);
        // A bulk text recorded for one blank must not refuse a space typed in the next.
        this.spaceGate.forget();
    }

    /** The blanks ordered by sentence, then by word. */
    private final List<DictationBlank> getOrderedBlanks() {
        return m_2.J0((Iterable) this.blanksOf.invoke(), d_2.<DictationBlank>t(blank -> blank.getSentence(), blank -> blank.getWord()));
    }

    private final boolean getSummaryRequested() {
        return ((Boolean) this.summaryRequested$delegate.getValue()).booleanValue();
    }

    private final boolean isWritten(DictationBlank blank) {
        // A verdict alone is not enough. Both a verdict and non-empty text are needed, and every
        // edit drops the verdict, so typed but unsettled text counts as unwritten.
        if (this.verdicts.get(blank) != null) {
            CharSequence it = (String) this.typedText.get(blank);
            if ((it == null ? "" : it).length() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every per-blank record, including the tap and hint history. A tapped blank then needs
     * two taps again to show its hint.
     */
    private final void resetProgress() {
        this.typedText.clear();
        this.verdicts.clear();
        this.hintedBlanks.clear();
        this.everHintedBlanks.clear();
        this.tappedBlanks.clear();
        setSummaryRequested(false);
        this.spaceGate.forget();
        setJudged(false);
        // When on, the active blank comes from the freshly ordered blanks; when off, it is
        // cleared.
        setActiveBlank(isOn() ? (DictationBlank) m_2.x0(getOrderedBlanks()) : null);
    }

    private final void setActiveBlank(DictationBlank value) {
        this.activeBlank$delegate.setValue(value);
    }

    private final void setJudged(boolean value) {
        this.judged$delegate.setValue(value);
    }

    private final void setOn(boolean value) {
        this.isOn$delegate.setValue(value);
    }

    private final void setSummaryRequested(boolean value) {
        this.summaryRequested$delegate.setValue(value);
    }

    private final void settle(DictationBlank blank) {
        String it = (String) this.typedText.get(blank);
        if (it == null) {
            it = "";
        }
        // Empty text never gets a verdict and keeps any verdict it already has. An untouched blank
        // is never counted wrong.
        if (it.length() == 0) {
            return;
        }
        this.verdicts.put(blank, DictationCheck.INSTANCE.check(it, blank.getAnswer()));
    }

    /** 退格 on an empty blank moves the focus back to the previous blank. */
    public final void backspaceOnEmpty(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        if (isOn()) {
            List<DictationBlank> ordered = getOrderedBlanks();
            int index = ordered.indexOf(blank);
            // Index 0 (first blank) and -1 (unknown blank) do nothing.
            if (index > 0) {
                focus(ordered.get(index - 1));
            }
        }
    }

    public final void blur() {
        if (isOn()) {
            DictationBlank previous = getActiveBlank();
            if (previous != null) {
                // Settling before clearing keeps the typed word's verdict when focus leaves all
                // blanks.
                settle(previous);
                setActiveBlank(null);
            }
        }
    }

    /**
     * Closes the summary. Without an active blank the focus goes to the first blank
     * judged wrong; from now on wrong blanks are marked.
     */
    public final void dismissSummary() {
        setSummaryRequested(false);
        // An existing active blank keeps the focus. Blanks without a verdict are skipped when
        // looking for the first wrong one.
        if (getActiveBlank() == null) {
            Iterator<DictationBlank> it = getOrderedBlanks().iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                DictationBlank candidate = (DictationBlank) obj;
                DictationCheck.Verdict verdict = (DictationCheck.Verdict) this.verdicts.get(candidate);
                if (verdict != null && verdict != DictationCheck.Verdict.CORRECT) {
                    break;
                }
            }
            DictationBlank firstWrong = (DictationBlank) obj;
            if (firstWrong != null) {
                setActiveBlank(firstWrong);
            }
        }
        // From here on isWrong reports wrong blanks.
        setJudged(true);
    }

    public final DictationBlank getActiveBlank() {
        return (DictationBlank) this.activeBlank$delegate.getValue();
    }

    public final boolean getCanListen() {
        return isOn() && getActiveBlank() != null && !((Boolean) this.isBusyRecording.invoke()).booleanValue();
    }

    public final boolean getJudged() {
        return ((Boolean) this.judged$delegate.getValue()).booleanValue();
    }

    /** The summary shows only after a submit, with blanks present and no recording going on. */
    public final boolean getShowsSummary() {
        // blanksOf and isBusyRecording are invoked on every read.
        return isOn() && !((Collection) this.blanksOf.invoke()).isEmpty() && getSummaryRequested() && !((Boolean) this.isBusyRecording.invoke()).booleanValue();
    }

    /**
     * The blank count, the number of CORRECT verdicts, the answers of the blanks judged
     * wrong, and whether every blank is written.
     */
    public final DictationSummary getSummary() {
        List<DictationBlank> blanks = getOrderedBlanks();
        int total = blanks.size();
        int right;
        // Example: three blanks, one CORRECT, one with another verdict, one left empty. The result
        // is total 3, right 1, wrongWords holding the second blank's answer, and allFilled false.
        if (blanks.isEmpty()) {
            right = 0;
        } else {
            Iterator<DictationBlank> it = blanks.iterator();
            int count = 0;
            while (it.hasNext()) {
                DictationBlank blank = it.next();
                if (this.verdicts.get(blank) == DictationCheck.Verdict.CORRECT) {
                    count++;
                    if (count < 0) {
                        ea.a_2.c0();
                        throw null;
                    }
                }
            }
            right = count;
        }
        ArrayList<DictationBlank> wrong = new ArrayList<>();
        for (DictationBlank blank : blanks) {
            DictationCheck.Verdict verdict = (DictationCheck.Verdict) this.verdicts.get(blank);
            // Blanks without a verdict are neither right nor wrong.
            if (verdict != null && verdict != DictationCheck.Verdict.CORRECT) {
                wrong.add(blank);
            }
        }
        ArrayList<String> wrongWords = new ArrayList<>(n_2.m0(wrong, 10));
        for (DictationBlank blank2 : wrong) {
            wrongWords.add(blank2.getAnswer());
        }
        boolean allFilled = false;
        // An empty blank list reports allFilled false, not true.
        if (!blanks.isEmpty()) {
            allFilled = true;
            for (DictationBlank blank3 : blanks) {
                if (!isWritten(blank3)) {
                    allFilled = false;
                    break;
                }
            }
        }
        return new DictationSummary(total, right, wrongWords, allFilled);
    }

    public final boolean isBusy() {
        return ((Boolean) this.isBusyRecording.invoke()).booleanValue();
    }

    public final boolean isOn() {
        return ((Boolean) this.isOn$delegate.getValue()).booleanValue();
    }

    /** Once judged, a blank with a verdict other than CORRECT is marked wrong. */
    public final boolean isWrong(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        // Before the summary has been dismissed once, no blank is shown as wrong.
        if (!getJudged()) {
            return false;
        }
        DictationCheck.Verdict verdict = (DictationCheck.Verdict) this.verdicts.get(blank);
        return (verdict == null || verdict == DictationCheck.Verdict.CORRECT) ? false : true;
    }

    /** Stops the audio loop and speaks the answer of the active blank. */
    public final void listen() {
        DictationBlank blank = getActiveBlank();
        if (blank == null) {
            return;
        }
        if (!getCanListen()) {
            return;
        }
        // The loop is stopped before the answer is spoken.
        this.onStopLoop.invoke();
        this.speakWord.invoke(blank.getAnswer());
    }

    public final void onHintTierChanged() {
        if (isOn()) {
            // A hint tier change discards all typed text and verdicts, but only while dictation is
            // on.
            resetProgress();
        }
    }

    /** Enter settles the blank and moves on, like an accepted space. */
    public final void returnIn(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        if (!isOn()) {
            return;
        }
        // Settling first gives [blank] its verdict before advanceAfter checks which blanks are
        // written. Otherwise the all-written check would see it as unwritten and keep the focus.
        settle(blank);
        advanceAfter(blank);
    }

    public final boolean showsHint(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        return this.hintedBlanks.contains(blank);
    }

    /** Settles every blank with typed text and requests the summary. */
    public final void submit() {
        if (!isOn()) {
            return;
        }
        if (isBusy()) {
            return;
        }
        // Blanks are collected before any is settled. Blanks with empty text get no verdict and so
        // never count as wrong.
        List<DictationBlank> written = new ArrayList<>();
        for (DictationBlank blank : getOrderedBlanks()) {
            CharSequence it = (String) this.typedText.get(blank);
            if (it == null) {
                it = "";
            }
            if (it.length() > 0) {
                written.add(blank);
            }
        }
        for (DictationBlank blank2 : written) {
            settle(blank2);
        }
        setSummaryRequested(true);
        // The active blank is cleared without another settle; all written blanks were settled just
        // above.
        setActiveBlank(null);
    }

    /**
     * Focuses the tapped blank. A verdict other than CORRECT is dropped; on a blank that
     * is not correct, the first tap is remembered, the second shows the hint and clears
     * the text, and a tap on a hinted blank hides the hint again.
     */
    public final boolean tapBlank(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        if (!isOn()) {
            return false;
        }
        // Any verdict but CORRECT is dropped here, so the next check only skips blanks judged
        // CORRECT. Those just take the focus.
        if (this.verdicts.get(blank) != DictationCheck.Verdict.CORRECT) {
            this.verdicts.remove(blank);
        }
        boolean retapping = false;
        if (this.verdicts.get(blank) != DictationCheck.Verdict.CORRECT) {
            if (this.hintedBlanks.contains(blank)) {
                // A tap on a hinted blank hides the hint but keeps the tap record. The tap after
                // that shows the hint again.
                this.hintedBlanks.remove((Object) blank);
            } else {
                if (!this.tappedBlanks.contains(blank)) {
                    this.tappedBlanks.add(blank);
                    // tappedBlanks is cleared only by resetProgress. After one tap, every later
                    // tap on a non-hinted, non-correct blank shows its hint.
                    focus(blank);
                    return true;
                }
                retapping = true;
            }
        }
        if (retapping) {
            this.hintedBlanks.add(blank);
            this.everHintedBlanks.add(blank);
            // The hint starts the blank over with empty text and no verdict.
            this.typedText.put(blank, "");
            this.verdicts.remove((Object) blank);
        }
        focus(blank);
        return true;
    }

    /** The text typed so far for a blank. */
    public final String textOf(DictationBlank blank) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        String it = (String) this.typedText.get(blank);
        return it == null ? "" : it;
    }

    public final void toggle() {
        // resetProgress runs after the flip, so the active blank follows the new on/off state.
        setOn(!isOn());
        if (isOn()) {
            this.clearRevealed.invoke();
            this.onStopLoop.invoke();
        }
        resetProgress();
    }

    /**
     * Takes new text for a blank. Text with a dot is stored without dots and spaces.
     * Otherwise the blank is focused and an open summary closed; text with a space is
     * stored without spaces and, if the space gate accepts the space, the blank is
     * settled and the focus moves on.
     */
    public final void type(DictationBlank blank, String raw) {
        Intrinsics.checkNotNullParameter(blank, "blank");
        Intrinsics.checkNotNullParameter(raw, "raw");
        if (!isOn()) {
            return;
        }
        // The dot path never focuses, closes the summary or settles. Example: "ab. c" is stored as
        // "abc". If that equals the stored text, nothing changes.
        if (o_2.a0(raw, '.')) {
            String it = (String) this.typedText.get(blank);
            if (it == null) {
                it = "";
            }
            String normalized = v_2.V(v_2.V(raw, ".", ""), " ", "");
            if (!normalized.equals(it)) {
                this.spaceGate.noteEdit(it, normalized);
                this.typedText.put(blank, normalized);
                this.verdicts.remove((Object) blank);
                return;
            }
            return;
        }
        String current = (String) this.typedText.get(blank);
        // Text equal to the stored text changes nothing, not even the focus.
        if (!raw.equals(current == null ? "" : current)) {
            // Typing while the summary shows closes it. Through dismissSummary, this also turns on
            // the wrong marks.
            boolean wasShowingSummary = getShowsSummary();
            if (!Intrinsics.areEqual(getActiveBlank(), blank)) {
                focus(blank);
            }
            if (wasShowingSummary) {
                dismissSummary();
            }
            if (!o_2.a0(raw, ' ')) {
                String existing = (String) this.typedText.get(blank);
                if (existing == null) {
                    existing = "";
                }
                this.spaceGate.noteEdit(existing, raw);
                this.typedText.put(blank, raw);
                this.verdicts.remove((Object) blank);
                return;
            }
            // before is read before the put so the gate compares against the text prior to this
            // edit.
            String before = (String) this.typedText.get(blank);
            if (before == null) {
                before = "";
            }
            // The spaces are dropped even when the gate refuses, e.g. "ca t" is stored as "cat"
            // with the focus staying put. noteEdit is not called on this path.
            String typed = v_2.V(raw, " ", "");
            this.typedText.put(blank, typed);
            this.verdicts.remove((Object) blank);
            if (this.spaceGate.acceptsSpace(before, raw)) {
                settle(blank);
                advanceAfter(blank);
            }
        }
    }
}
