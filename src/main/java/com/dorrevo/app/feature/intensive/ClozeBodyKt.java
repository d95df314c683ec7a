/*
 * Renders a cloze exercise for a lesson's sentences, along with its tier selector, as composables
 * driven through the v_2 composer. ClozeBody builds per-line token lists with clozeTokensOf, which
 * passes every English line to ClozeText.maskAll. It finds the first blank and emits one clickable
 * column per sentence, holding a ClozeLine and, when enabled, the Chinese line. ClozeLine lays
 * tokens out word by word. A blank becomes either a tap-to-reveal Blank or, when a dictation model
 * is on, a dictation field, and Punct adds the lead and tail text after a reveal. ClozeHintTiers
 * draws an optional dictation chip plus one chip per HintTier. Blank, ClozeBody, ClozeHintTiers,
 * ClozeLine and Punct each compute change bits, skip work when nothing changed, and register a
 * lambda that re-invokes them with the same arguments.
 */
package com.dorrevo.app.feature.intensive;

import app.runtime.internal.a2_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.m3_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import android.graphics.DashPathEffect;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.tu.dictation.DictationBlank;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;

import i3.c_2;

import j2.n0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ka.m_2;

import androidx.compose.ui.Modifier;

import m2.s1_2;

import t1.j0_2;

import t2.x_2;
import t2.z_2;

import w.l1_2;
import w.n1_2;
import w.t_2;
import w.u_2;

import w0.a6_2;
import w0.f0_2;
import w0.h0_2;

/**
 * Stateless holder of the cloze composables and of the two helpers, clozeTokensOf and
 * clozeBlanksOf, that turn an IntensiveUiState into token and blank lists.
 */
public abstract class ClozeBodyKt {
    /**
     * Stroke width of a blank's underline. The draw lambda passes it through o0 twice: once for
     * the stroke and once to lift the line by one stroke width from the bottom edge.
     */
    private static final float BLANK_LINE_WIDTH = 1.5f;
    /**
     * Dash on and off lengths. Blank passes them through density.o0 when it builds the
     * DashPathEffect, which is why that effect is rebuilt whenever the density value reports a
     * change.
     */
    private static final float BLANK_DASH_ON = 0.5f;
    private static final float BLANK_DASH_OFF = 3.5f;
    /**
     * One-or-more whitespace pattern; ClozeLine$lambda$0 passes each plain token's text through
     * its f method and keeps only the pieces that j0 does not flag.
     */
    private static final m_2 WHITESPACE = new m_2("\\s+");

    /**
     * Draws one tappable blank: the answer text with a dashed line under it, plus a small hint
     * label when showHint is set and the answer is not yet revealed. The onClick callback is
     * attached to the whole box. It is driven by ClozeLine only in tap mode, that is, when no
     * dictation model is active.
     */
    public static final void Blank(String answer, boolean revealed, boolean showHint, Function0<Unit> onClick, o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(1432551594);
        int $dirty;
        // Each parameter owns three bits of $changed: answer bits 1-3 (mask 6 checks the two
        // status bits), revealed 4-6, showHint 7-9 and onClick 10-12. When the caller has left a
        // slot unknown, the composer is asked, and 4/32/256/2048 record a change while
        // 2/16/128/1024 record none.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f(answer) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.g(revealed) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.g(showHint) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.h(onClick) ? 2048 : 1024;
        }
        // If all four checks report no change, $dirty holds 2|16|128|1024 = 1170. Then ($dirty &
        // 1171) == 1170, N receives false as its second argument, and the else branch calls Q
        // instead of emitting. Setting bit 0 (as the restart lambda does through $changed | 1)
        // makes the masked value 1171, so the test is true again.
        if ($composer2.N($dirty & 1, ($dirty & 1171) != 1170)) {
            long lineColor = blankLineColor($composer2, 0);
            m3_2 localDensity = s1_2.h;
            c_2 density = (c_2) $composer2.j(localDensity);
            boolean densityChanged = $composer2.f(density);
            Object dashedValue = $composer2.K();
            d1_2 empty = n_2.a;
            // The dash effect is rebuilt only when density reports a change or the slot still
            // holds the n_2.a sentinel; otherwise the stored effect from K() is reused, and the
            // draw lambda below stays keyed on that same object.
            if (densityChanged || dashedValue == empty) {
                float[] intervals = {density.o0(BLANK_DASH_ON), density.o0(BLANK_DASH_OFF)};
                t1.i_2 pathEffect = new t1.i_2(new DashPathEffect(intervals, 0.0F));
                $composer2.g0(pathEffect);
                dashedValue = pathEffect;
            }
            j0_2 dashed = (j0_2) dashedValue;
            m1.o_2 modifier = m1.o_2.a;
            Modifier height = d_2.b(modifier, 40, 0.0F, 2);
            // Bits 4-6 equal 32 only when the composer reported a change in revealed, so the
            // semantics block, which captures revealed, is rebuilt exactly then.
            boolean revealedChanged = ($dirty & 112) == 32;
            Object semanticsBlock = $composer2.K();
            if (revealedChanged || semanticsBlock == empty) {
                semanticsBlock = (Function1<z_2, Unit>) receiver -> Blank$lambda$1$0(revealed, receiver);
                $composer2.g0(semanticsBlock);
            }
            // The accessibility label of the click action flips with revealed, so the same tap
            // both reveals and hides the answer through onClick.
            Modifier clickable = androidx.compose.foundation.a_2.d(t2.n_2.b(height, false, (Function1) semanticsBlock), false,
                    revealed ? "收回答案" : "看答案", null, onClick, 13);
            m1.j_2 alignment = m1.c_2.e;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w.o_2.d(alignment, false);
            // Emits the box node. Z opens it, k creates it when S is set, and j0 is used when S is
            // not. The measure policy, local map, key hash and materialized modifier are then
            // written in that order. The hint box below repeats this sequence with its own policy
            // and modifier.
            int compoundKeyHash = Long.hashCode($composer2.T);
            a2_2 localMap = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, clickable);
            l2.i_2 nodeFactory = l2.j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(nodeFactory);
            } else {
                $composer2.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z($composer2, setMeasurePolicy, measurePolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z($composer2, setLocalMap, localMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            // The key hash is written only when S is set or the slot's stored value differs from
            // compoundKeyHash, so an unchanged position does not rewrite it.
            if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                a0.s_2.v(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z($composer2, setModifier, materialized);
            // BODY_SP is read twice: once as the font size unchanged, and once as the base that
            // the 1.35 factor turns into the line height.
            long fontSize = IntensiveLyricsKt.getBODY_SP();
            long baseSize = IntensiveLyricsKt.getBODY_SP();
            ka.a_2.g(baseSize);
            long lineHeight = n3.a_2.d(1.35F, baseSize, baseSize & 0xff00000000L);
            l_2 weight = l_2.e;
            long textColor;
            // The answer string is composed in both states; only its color changes. Revealed text
            // takes revealedWordColor and hidden text takes the fixed t1.s_2.f. Both branches open
            // a W group that is closed right away by p(false).
            if (revealed) {
                $composer2.W(-723759433);
                textColor = revealedWordColor($composer2, 0);
                $composer2.p(false);
            } else {
                $composer2.W(-723758449);
                $composer2.p(false);
                textColor = t1.s_2.f;
            }
            // The draw lambda captures both the line color and the dash effect, so a change in
            // either, or a sentinel slot, rebuilds it.
            boolean lineChanged = $composer2.e(lineColor) | $composer2.h(dashed);
            Object drawBlock = $composer2.K();
            if (lineChanged || drawBlock == empty) {
                drawBlock = (Function1<v1.e_2, Unit>) drawScope -> Blank$lambda$2$0$0(lineColor, dashed, drawScope);
                $composer2.g0(drawBlock);
            }
            // $dirty & 14 forwards the answer's three change bits into the text call's first slot;
            // the remaining bits are constants that mark the other passed values.
            a6_2.b(answer, androidx.compose.ui.draw.a_2.a(modifier, (Function1) drawBlock), textColor, fontSize, weight, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, $composer2, $dirty & 14 | 199680, 0, 130000);
            // The hint appears only on the blank that ClozeLine marks as first, and it disappears
            // once that blank is revealed. The else branch still opens a W group so that the
            // p(false) after the if is balanced either way.
            if (showHint && !revealed) {
                $composer2.W(-960774019);
                Modifier hintAlign = androidx.compose.foundation.layout.b_2.a.b();
                androidx.compose.ui.layout.MeasurePolicy hintPolicy = w.o_2.d(alignment, false);
                int compoundKeyHash2 = Long.hashCode($composer2.T);
                a2_2 hintLocalMap = $composer2.l();
                Modifier hintMaterialized = m1.a_2.c($composer2, hintAlign);
                $composer2.Z();
                if ($composer2.S) {
                    $composer2.k(nodeFactory);
                } else {
                    $composer2.j0();
                }
                a1.b_2.z($composer2, setMeasurePolicy, hintPolicy);
                a1.b_2.z($composer2, setLocalMap, hintLocalMap);
                if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash2)) {
                    a0.s_2.v(compoundKeyHash2, $composer2, compoundKeyHash2, setKeyHash);
                }
                a1.b_2.z($composer2, setModifier, hintMaterialized);
                long hintBase = IntensiveLyricsKt.getBODY_SP();
                ka.a_2.g(hintBase);
                // The hint uses half of BODY_SP through the same n3.a_2.d call that gives the text
                // a 1.35 line height, and it is drawn in the theme's s color at 0.7 alpha.
                long hintSize = n3.a_2.d(0.5F, hintBase, hintBase & 0xff00000000L);
                l_2 hintWeight = l_2.f;
                long hintColor = t1.s_2.b(0.7F, ((f0_2) $composer2.j(h0_2.a)).s);
                Modifier wrapped = d_2.r(modifier, 1);
                c_2 hintDensity = (c_2) $composer2.j(localDensity);
                long paddingBase = IntensiveLyricsKt.getBODY_SP();
                ka.a_2.g(paddingBase);
                // The vertical offset is 0.18 of BODY_SP, converted through the density's A
                // method. The result is tagged with the string cloze-hint.
                Modifier hintModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(wrapped, 0.0F,
                        hintDensity.A(n3.a_2.d(0.18F, paddingBase, paddingBase & 0xff00000000L)), 1), "cloze-hint");
                Object hintSemantics = $composer2.K();
                // The hint's semantics block captures nothing, so it is created once when the slot
                // holds the sentinel and is never rebuilt.
                if (hintSemantics == empty) {
                    hintSemantics = (Function1<z_2, Unit>) ClozeBodyKt::Blank$lambda$2$1$1$0;
                    $composer2.g0(hintSemantics);
                }
                a6_2.b("点击", t2.n_2.a(hintModifier, (Function1) hintSemantics), hintColor, hintSize, hintWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, $composer2, 196614, 0, 131024);
                $composer2.p(true);
            } else {
                $composer2.W(-981652674);
            }
            // p(false) closes the hint group opened by either W call, and p(true) closes the outer
            // box node.
            $composer2.p(false);
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        // When r returns a non-null h2_2, its d field receives a lambda that calls Blank again
        // with the captured arguments. Bit 0 of $changed is set through a1.b_2.C.
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = (nextComposer, nextChanged) -> Blank$lambda$3(answer, revealed, showHint, onClick, $changed,
                    (o_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    /**
     * Adds the x_2.e entry with a fixed label to the blank's semantics only while it is hidden;
     * once revealed, the block adds nothing.
     */
    private static final Unit Blank$lambda$1$0(boolean revealed, z_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        if (!revealed) {
            x_2.e("空格", $this$semantics);
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the dashed underline behind the answer text, reading the size from e(): width from its
     * high 32 bits, height from its low 32 bits.
     */
    private static final Unit Blank$lambda$2$0$0(long lineColor, j0_2 dashed, v1.e_2 $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        // Example: if the low bits give 40.0 and o0(1.5) gives 3.0, then y is 37.0, so the full
        // stroke sits inside the bottom edge rather than straddling it.
        float y = Float.intBitsToFloat((int) ($this$drawBehind.e() & 0xffffffffL)) - $this$drawBehind.o0(BLANK_LINE_WIDTH);
        // Offsets are packed as (x bits << 32 | y bits): a line from (0, y) to (width, y)
        v1.e_2.h($this$drawBehind, lineColor,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) ($this$drawBehind.e() >> 32))) << 32
                | 0xffffffffL & Float.floatToRawIntBits(y), $this$drawBehind.o0(BLANK_LINE_WIDTH), 1, dashed, 448);
        return Unit.INSTANCE;
    }

    /**
     * Empty block handed to t2.n_2.a for the hint label, so the label contributes no semantics
     * entries of its own.
     */
    private static final Unit Blank$lambda$2$1$1$0(z_2 $this$clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for Blank; the outer call ignores $force and re-runs Blank with the
     * original $changed, with bit 0 set.
     */
    public static final Unit Blank$lambda$3(String answer, boolean revealed, boolean showHint, Function0<Unit> onClick, int $changed,
            o_2 $composer, int $force) {
        Blank(answer, revealed, showHint, onClick, $composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the lesson body as a column with one clickable sub-column per sentence. Tokens and
     * the first blank are stored in composer slots and recomputed only when their inputs change.
     * The dictation argument controls whether blanks become dictation fields and whether English
     * lines may be hidden.
     */
    public static final void ClozeBody(w.v_2 $receiver, IntensiveUiState state, Function2<? super Integer, ? super Integer, Unit> onToggleBlank,
            Function1<? super Integer, Unit> onTapSentence, DictationModel dictation, o_2 $composer, int $changed, int $default) {
        m1.h_2 horizontalAlignment = m1.c_2.v;
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onToggleBlank, "onToggleBlank");
        Intrinsics.checkNotNullParameter(onTapSentence, "onTapSentence");
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(-1351165285);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.f($receiver) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.h(state) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.h(onToggleBlank) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.h(onTapSentence) ? 2048 : 1024;
        }
        // $default bit 8 means the caller omitted dictation. Both change bits 24576 are then set
        // so the composer is not asked, and dictation2 becomes null once the body runs.
        int dictationDefaulted = $default & 8;
        DictationModel dictation2;
        if (dictationDefaulted != 0) {
            $dirty |= 24576;
            dictation2 = dictation;
        } else if (($changed & 24576) == 0) {
            dictation2 = dictation;
            $dirty |= $composer2.f(dictation) ? 16384 : 8192;
        } else {
            dictation2 = dictation;
        }
        // The mask 9363 covers bit 0 and the no-change bit of all five parameter slots. The body
        // is skipped only when each slot reports no change and bit 0 is clear.
        if ($composer2.N($dirty & 1, ($dirty & 9363) != 9362)) {
            if (dictationDefaulted != 0) {
                dictation2 = null;
            }
            List<SentenceRow> sentences = state.getSentences();
            ClozeText.HintTier hintTier = state.getHintTier();
            String lessonId = state.getLessonId();
            // Tokens depend on the same three inputs that clozeTokensOf reads: the sentence list,
            // the hint tier (compared by ordinal) and the lesson id. A change in any of them
            // reruns the masking.
            boolean tokensChanged = $composer2.f(sentences) | $composer2.d(hintTier.ordinal()) | $composer2.f(lessonId);
            Object tokensValue = $composer2.K();
            d1_2 empty = n_2.a;
            if (tokensChanged || tokensValue == empty) {
                tokensValue = clozeTokensOf(state);
                $composer2.g0(tokensValue);
            }
            List tokens = (List) tokensValue;
            // firstBlankOf runs again only when the tokens object reports a change; the result is
            // a pair of line index and blank ordinal, or null when there is no blank.
            boolean firstBlankChanged = $composer2.f(tokens);
            Object firstBlankValue = $composer2.K();
            if (firstBlankChanged || firstBlankValue == empty) {
                firstBlankValue = ClozeText.INSTANCE.firstBlankOf(tokens);
                $composer2.g0(firstBlankValue);
            }
            Pair firstBlank = (Pair) firstBlankValue;
            m1.o_2 modifier = m1.o_2.a;
            // The column takes weight 1.0 in the receiver scope, adds the dictationBlurOnEmptyTap
            // modifier only when a dictation model is present, and gets a bottom padding of 1.5
            // times the BODY_SP value as returned by i3.o_2.c.
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(ka.a_2.I(w.v_2.a($receiver, modifier, 1.0F), ka.a_2.B($composer2))
                    .then(dictation2 != null ? DictationUiKt.dictationBlurOnEmptyTap(modifier, dictation2) : modifier), 0.0F, 0.0F, 0.0F,
                    i3.o_2.c(IntensiveLyricsKt.getBODY_SP()) * 1.5F, 7);
            // Rows are spaced by w.k_2.g(10), and each sentence's own column below uses w.k_2.g(2)
            // between its English and Chinese lines.
            u_2 columnMeasurePolicy = t_2.a(w.k_2.g(10), horizontalAlignment, $composer2, 6);
            int compoundKeyHash = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, columnModifier);
            l2.i_2 nodeFactory = l2.j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(nodeFactory);
            } else {
                $composer2.j0();
            }
            a1.b_2.z($composer2, l2.j_2.f, columnMeasurePolicy);
            a1.b_2.z($composer2, l2.j_2.e, currentCompositionLocalMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                a0.s_2.v(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
            }
            a1.b_2.z($composer2, l2.j_2.d, materialized);
            $composer2.W(-912030039);
            Iterator<SentenceRow> iterator = state.getSentences().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only if the sentence count passes Integer.MAX_VALUE;
                // ea.a_2.d0 is called on that path before the throw.
                if (index < 0) {
                    ea.a_2.d0();
                    throw null;
                }
                SentenceRow row = (SentenceRow) item;
                Modifier fillMaxWidth = d_2.d(modifier, 1.0F);
                // The tap lambda is rebuilt when bits 10-12 equal 2048 (the composer reported
                // onTapSentence as changed) or when the index reported by d changes. sentenceIndex
                // pins the current index for the lambda.
                boolean tapChanged = ($dirty & 7168) == 2048 | $composer2.d(index);
                Object tapValue = $composer2.K();
                if (tapChanged || tapValue == empty) {
                    int sentenceIndex = index;
                    tapValue = (Function0<Unit>) () -> ClozeBody$lambda$2$0$0$0(onTapSentence, sentenceIndex);
                    $composer2.g0(tapValue);
                }
                // Tapping anywhere in a sentence's column reports that sentence's index through
                // onTapSentence, under a fixed accessibility label.
                Modifier clickable = androidx.compose.foundation.a_2.d(fillMaxWidth, false, "听这一句原版", null, (Function0) tapValue, 13);
                u_2 columnMeasurePolicy2 = t_2.a(w.k_2.g(2), horizontalAlignment, $composer2, 6);
                int compoundKeyHash2 = Long.hashCode($composer2.T);
                a2_2 currentCompositionLocalMap2 = $composer2.l();
                Modifier materialized2 = m1.a_2.c($composer2, clickable);
                l2.i_2 nodeFactory2 = l2.j_2.b;
                $composer2.Z();
                if ($composer2.S) {
                    $composer2.k(nodeFactory2);
                } else {
                    $composer2.j0();
                }
                a1.b_2.z($composer2, l2.j_2.f, columnMeasurePolicy2);
                a1.b_2.z($composer2, l2.j_2.e, currentCompositionLocalMap2);
                l2.h_2 setKeyHash2 = l2.j_2.g;
                if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash2)) {
                    a0.s_2.v(compoundKeyHash2, $composer2, compoundKeyHash2, setKeyHash2);
                }
                a1.b_2.z($composer2, l2.j_2.d, materialized2);
                // The English line is omitted when the tier hides it, unless dictation is on;
                // dictation therefore always shows the line, since its fields live there. Both
                // branches open a W group closed by p(false).
                if (state.getHintTier().getHidesEnglishLine() && (dictation2 == null || !dictation2.isOn())) {
                    $composer2.W(631668759);
                    $composer2.p(false);
                } else {
                    $composer2.W(638306076);
                    // tokens must hold at least as many lines as state.getSentences(); maskAll
                    // receives one English string per sentence, and tokens.get(index) relies on
                    // that pairing.
                    List line = (List) tokens.get(index);
                    Set<ClozeKey> revealed = state.getRevealed();
                    Integer firstBlankOrdinal;
                    if (firstBlank != null) {
                        Pair lineFirstBlank;
                        if (((Number) firstBlank.getFirst()).intValue() == index) {
                            lineFirstBlank = firstBlank;
                        } else {
                            lineFirstBlank = null;
                        }
                        if (lineFirstBlank != null) {
                            firstBlankOrdinal = (Integer) lineFirstBlank.getSecond();
                        } else {
                            firstBlankOrdinal = null;
                        }
                    } else {
                        firstBlankOrdinal = null;
                    }
                    DictationModel lineDictation;
                    // A model that is present but off is passed as null, so ClozeLine falls back
                    // to tap-to-reveal blanks. The full firstBlank pair is still passed for field
                    // focus.
                    if (dictation2 != null && dictation2.isOn()) {
                        lineDictation = dictation2;
                    } else {
                        lineDictation = null;
                    }
                    // $dirty << 6 & 57344 moves ClozeBody's onToggleBlank bits (128/256/512) into
                    // ClozeLine's slot 13-15 (8192/16384/32768). Every other slot arrives as zero,
                    // so ClozeLine queries the composer for those itself.
                    ClozeLine(line, index, revealed, firstBlankOrdinal, onToggleBlank, lineDictation, firstBlank, $composer2, $dirty << 6 & 57344);
                    $composer2.p(false);
                }
                // The Chinese line needs cnVisible and a cn string that j0 does not flag.
                if (state.getCnVisible() && !ka.o_2.j0(row.getCn())) {
                    $composer2.W(639073419);
                    // strictMode repeats the hide-English test. When it holds, the Chinese line
                    // takes the body style: full BODY_SP, a 1.35 line height, the q color and the
                    // cloze-cn-body tag. Otherwise it is a smaller subline: 0.6 of BODY_SP, line
                    // height i3.o_2.c, the s color and the cloze-cn-sub tag.
                    boolean strictMode = state.getHintTier().getHidesEnglishLine() && (dictation2 == null || !dictation2.isOn());
                    String cn = row.getCn();
                    long bodySp = IntensiveLyricsKt.getBODY_SP();
                    if (!strictMode) {
                        ka.a_2.g(bodySp);
                        bodySp = n3.a_2.d(0.6F, bodySp, bodySp & 0xff00000000L);
                    }
                    long lineHeight;
                    if (strictMode) {
                        long baseSize = IntensiveLyricsKt.getBODY_SP();
                        ka.a_2.g(baseSize);
                        lineHeight = n3.a_2.d(1.35F, baseSize, baseSize & 0xff00000000L);
                    } else {
                        lineHeight = i3.o_2.c;
                    }
                    long cnColor;
                    if (strictMode) {
                        $composer2.W(-533557452);
                        cnColor = ((f0_2) $composer2.j(h0_2.a)).q;
                    } else {
                        $composer2.W(-533556133);
                        cnColor = ((f0_2) $composer2.j(h0_2.a)).s;
                    }
                    $composer2.p(false);
                    a6_2.b(cn, androidx.compose.ui.platform.a_2.a(modifier, strictMode ? "cloze-cn-body" : "cloze-cn-sub"), cnColor,
                            bodySp, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer2, 0, 0, 130032);
                } else {
                    $composer2.W(631668759);
                }
                // p(false) closes the Chinese-line group from either branch, and p(true) closes
                // this sentence's column node.
                $composer2.p(false);
                $composer2.p(true);
                index = nextIndex;
            }
            $composer2.p(false);
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        // The restart lambda captures dictation2 after defaulting, so a re-run passes the resolved
        // value along with the original $default bits.
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            DictationModel restartDictation = dictation2;
            endRestartGroup.d = (nextComposer, nextChanged) -> ClozeBody$lambda$3($receiver, state, onToggleBlank, onTapSentence,
                    restartDictation, $changed, $default, (o_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    /**
     * Click target for a sentence column; forwards the captured index to onTapSentence.
     */
    public static final Unit ClozeBody$lambda$2$0$0$0(Function1<? super Integer, Unit> onTapSentence, int index) {
        onTapSentence.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for ClozeBody; re-runs it with bit 0 of $changed set and the original
     * $default.
     */
    private static final Unit ClozeBody$lambda$3(w.v_2 $receiver, IntensiveUiState state, Function2<? super Integer, ? super Integer, Unit> onToggleBlank,
            Function1<? super Integer, Unit> onTapSentence, DictationModel dictation, int $changed, int $default, o_2 $composer, int $force) {
        ClozeBody($receiver, state, onToggleBlank, onTapSentence, dictation, $composer, a1.b_2.C($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Draws the tier bar as a full-width row. When a dictation model is given, the row starts with
     * its chip and a weighted spacer. A nested row then holds one chip per HintTier, and a tap on
     * one reports that tier through onTier.
     */
    public static final void ClozeHintTiers(IntensiveUiState state, Function1<? super ClozeText.HintTier, Unit> onTier, DictationModel dictation,
            o_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onTier, "onTier");
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(-451073189);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.h(onTier) ? 32 : 16;
        }
        // $default bit 4 marks the dictation argument as omitted. Its change bits 384 are then
        // preset, and dictation2 becomes null inside the body.
        int dictationDefaulted = $default & 4;
        DictationModel dictation2;
        if (dictationDefaulted != 0) {
            $dirty |= 384;
            dictation2 = dictation;
        } else if (($changed & 384) == 0) {
            dictation2 = dictation;
            $dirty |= $composer2.f(dictation) ? 256 : 128;
        } else {
            dictation2 = dictation;
        }
        // Mask 147 covers bit 0 and the three no-change bits. With state, onTier and dictation all
        // unchanged, $dirty & 147 == 146 and the body is skipped.
        if ($composer2.N($dirty & 1, ($dirty & 147) != 146)) {
            if (dictationDefaulted != 0) {
                dictation2 = null;
            }
            // clozeActionsEnabled is read once as adaptive. It sets the row's second b_2.j
            // argument (1.0 or 0.42) and is passed to every chip.
            boolean adaptive = state.getClozeActionsEnabled();
            m1.o_2 modifier = m1.o_2.a;
            Modifier rowModifier = android.support.v4.media.session.b_2.j(t2.n_2.b(d_2.d(modifier, 1.0F), false,
                    (Function1<z_2, Unit>) ClozeBodyKt::ClozeHintTiers$lambda$0), adaptive ? 1.0F : 0.42F);
            w.d_2 horizontalArrangement = w.k_2.b;
            m1.i_2 verticalAlignment = m1.c_2.t;
            n1_2 rowMeasurePolicy = l1_2.a(horizontalArrangement, verticalAlignment, $composer2, 54);
            int compoundKeyHash = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap = $composer2.l();
            Modifier materialized = m1.a_2.c($composer2, rowModifier);
            l2.i_2 nodeFactory = l2.j_2.b;
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(nodeFactory);
            } else {
                $composer2.j0();
            }
            l2.h_2 setMeasurePolicy = l2.j_2.f;
            a1.b_2.z($composer2, setMeasurePolicy, rowMeasurePolicy);
            l2.h_2 setLocalMap = l2.j_2.e;
            a1.b_2.z($composer2, setLocalMap, currentCompositionLocalMap);
            l2.h_2 setKeyHash = l2.j_2.g;
            if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                a0.s_2.v(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
            }
            l2.h_2 setModifier = l2.j_2.d;
            a1.b_2.z($composer2, setModifier, materialized);
            d1_2 empty = n_2.a;
            // The dictation chip and spacer exist only when a model was passed, and the chip shows
            // the model's isOn value. The else branch opens a W group so the shared p(false)
            // closes either one.
            if (dictation2 != null) {
                $composer2.W(-2080262118);
                boolean on = dictation2.isOn();
                // The toggle lambda is rebuilt when bits 7-9 equal 256, meaning the composer
                // reported the dictation argument as changed, or when the slot holds the sentinel.
                boolean dictationChanged = ($dirty & 896) == 256;
                Object toggleValue = $composer2.K();
                if (dictationChanged || toggleValue == empty) {
                    DictationModel toggled = dictation2;
                    toggleValue = (Function0<Unit>) () -> ClozeHintTiers$lambda$0$0$0(toggled);
                    $composer2.g0(toggleValue);
                }
                DictationUiKt.DictationChip(on, adaptive, (Function0) toggleValue, $composer2, 0);
                if (!(1.0F > 0.0)) {
                    x.a_2.a("invalid weight; must be greater than zero");
                }
                // The LayoutWeightElement with weight 1.0 and fill true sits between the chip and
                // the tier chips.
                w.e_2.d($composer2, new LayoutWeightElement(1.0F, true));
            } else {
                $composer2.W(-2091895829);
            }
            $composer2.p(false);
            Modifier tiersModifier = t2.n_2.b(modifier, false, (Function1<z_2, Unit>) ClozeBodyKt::ClozeHintTiers$lambda$1$1);
            n1_2 rowMeasurePolicy2 = l1_2.a(horizontalArrangement, verticalAlignment, $composer2, 54);
            int compoundKeyHash2 = Long.hashCode($composer2.T);
            a2_2 currentCompositionLocalMap2 = $composer2.l();
            Modifier materialized2 = m1.a_2.c($composer2, tiersModifier);
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(nodeFactory);
            } else {
                $composer2.j0();
            }
            a1.b_2.z($composer2, setMeasurePolicy, rowMeasurePolicy2);
            a1.b_2.z($composer2, setLocalMap, currentCompositionLocalMap2);
            if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash2)) {
                a0.s_2.v(compoundKeyHash2, $composer2, compoundKeyHash2, setKeyHash);
            }
            a1.b_2.z($composer2, setModifier, materialized2);
            $composer2.W(-539021322);
            // Chips follow the order of HintTier.getEntries. Exactly one is selected, the one
            // equal to state.getHintTier(), since equality is checked by identity against each
            // entry.
            for (ClozeText.HintTier t : (Iterable<ClozeText.HintTier>) ClozeText.HintTier.getEntries()) {
                String label = t.getLabel();
                boolean selected = t == state.getHintTier();
                // Each chip's callback is rebuilt when onTier's bits equal 32 (changed) or when
                // the tier ordinal reported by d changes.
                boolean tierChanged = ($dirty & 112) == 32 | $composer2.d(t.ordinal());
                Object selectValue = $composer2.K();
                if (tierChanged || selectValue == empty) {
                    selectValue = (ba.a_2<Unit>) () -> ClozeHintTiers$lambda$0$1$0$0$0(onTier, t);
                    $composer2.g0(selectValue);
                }
                // The constant true is passed as the chip's third argument for every tier;
                // adaptive follows state.
                IntensiveControlsKt.TmChip_ZDkf97M(label, selected, true, adaptive, 0, (ba.a_2) selectValue, $composer2, 384, 16);
            }
            // p(false) closes the chip loop's W group, the first p(true) closes the nested row and
            // the second closes the outer row.
            $composer2.p(false);
            $composer2.p(true);
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            DictationModel restartDictation = dictation2;
            endRestartGroup.d = (nextComposer, nextChanged) -> ClozeHintTiers$lambda$1(state, onTier, restartDictation, $changed, $default,
                    (o_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    /**
     * Empty semantics block for the outer row.
     */
    private static final Unit ClozeHintTiers$lambda$0(z_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        return Unit.INSTANCE;
    }

    /**
     * Chip action: calls toggle on the captured dictation model. The chip reads isOn again on the
     * next composition.
     */
    public static final Unit ClozeHintTiers$lambda$0$0$0(DictationModel $dictation) {
        $dictation.toggle();
        return Unit.INSTANCE;
    }

    /**
     * Empty semantics block for the nested tier row.
     */
    private static final Unit ClozeHintTiers$lambda$1$1(z_2 $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        return Unit.INSTANCE;
    }

    /**
     * Forwards a ba.c_2 callback and a tier to the same handler the tier chips use.
     */
    public static Unit HintBar$lambda$10$lambda$3$lambda$2$invokeTierCallback(ba.c_2 onTier, ClozeText.HintTier t) {
        return ClozeHintTiers$lambda$0$1$0$0$0(onTier, t);
    }

    /**
     * Chip action for a tier: invokes onTier with the tier captured at loop time.
     */
    public static final Unit ClozeHintTiers$lambda$0$1$0$0$0(Function1<? super ClozeText.HintTier, Unit> $onTier, ClozeText.HintTier $t) {
        $onTier.invoke($t);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for ClozeHintTiers; re-runs it with bit 0 of $changed set and the
     * original $default.
     */
    private static final Unit ClozeHintTiers$lambda$1(IntensiveUiState state, Function1<? super ClozeText.HintTier, Unit> onTier,
            DictationModel dictation, int $changed, int $default, o_2 $composer, int $force) {
        ClozeHintTiers(state, onTier, dictation, $composer, a1.b_2.C($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Lays out one sentence's tokens in a container, using spacings 5 and 10 from w.k_2.g and
     * content from ClozeLine$lambda$0. The seven parameters use three-bit slots, from bits 1-3 for
     * line up to bits 19-21 for firstBlank.
     */
    private static final void ClozeLine(List<? extends ClozeText.Token> line, int index, Set<ClozeKey> revealed, Integer firstBlankOrdinal,
            Function2<? super Integer, ? super Integer, Unit> onToggleBlank, DictationModel dictationModel, Pair firstBlank, o_2 $composer,
            int $changed) {
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(1612186140);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.h(line) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.d(index) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.h(revealed) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.f(firstBlankOrdinal) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.h(onToggleBlank) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.f(dictationModel) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.f(firstBlank) ? 1048576 : 524288;
        }
        // Mask 599187 is bit 0 plus the no-change bit of all seven slots
        // (2+16+128+1024+8192+65536+524288 = 599186). The container is emitted unless every slot
        // reports no change and bit 0 is clear.
        if ($composer2.N($dirty & 1, ($dirty & 599187) != 599186)) {
            // The content lambda is wrapped by i1.j_2.d under a fixed key. It captures every
            // parameter, so tokens, reveal state and callbacks are read when the content runs.
            w.e_2.b(null, w.k_2.g(5), w.k_2.g(10), null, 0, 0,
                    i1.j_2.d(1876381911, (Function3<Object, Object, Object, Unit>) (rowScope, rowComposer, rowChanged) ->
                            ClozeLine$lambda$0(line, dictationModel, revealed, index, firstBlank, firstBlankOrdinal, onToggleBlank,
                                    (w.n0_2) rowScope, (o_2) rowComposer, ((Number) rowChanged).intValue()), $composer2),
                    $composer2, 1573296, 57);
        } else {
            $composer2.Q();
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            // Restart lambda re-running ClozeLine with the same seven arguments and bit 0 of
            // $changed set.
            endRestartGroup.d = (nextComposer, nextChanged) -> ClozeLine$lambda$1(line, index, revealed, firstBlankOrdinal, onToggleBlank,
                    dictationModel, firstBlank, $changed, (o_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    /**
     * Emits each token of one line in order. Plain text becomes one text per word. A blank becomes
     * a small row: optional lead text, then either a dictation field or a tap Blank, then optional
     * tail text.
     */
    public static final Unit ClozeLine$lambda$0(List line, DictationModel dictationModel, Set revealed, int index, Pair firstBlank,
            Integer firstBlankOrdinal, Function2 onToggleBlank, w.n0_2 $this$FlowRow, o_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // The content is skipped only when bit 0 is clear and bits 4-5 equal 16, the no-change
        // mark for the scope.
        boolean parametersChanged = ($changed & 17) != 16;
        int forceFlag = $changed & 1;
        v_2 $composer2 = (v_2) $composer;
        if ($composer2.N(forceFlag, parametersChanged)) {
            for (ClozeText.Token t : (List<ClozeText.Token>) line) {
                if (t instanceof ClozeText.Token.Plain) {
                    $composer2.W(1340201791);
                    String text = ((ClozeText.Token.Plain) t).getText();
                    // Each non-empty piece becomes its own text. Example: the text "you and me"
                    // gives three texts, "you", "and" and "me", each in BODY_SP with a 1.35 line
                    // height and the theme's q color.
                    Iterable pieces = WHITESPACE.f(text);
                    ArrayList<String> words = new ArrayList<>();
                    for (Object pieceValue : pieces) {
                        String piece = (String) pieceValue;
                        if (!ka.o_2.j0(piece)) {
                            words.add(piece);
                        }
                    }
                    int size = words.size();
                    int wordIndex = 0;
                    while (wordIndex < size) {
                        String word = words.get(wordIndex);
                        wordIndex++;
                        long fontSize = IntensiveLyricsKt.getBODY_SP();
                        long baseSize = IntensiveLyricsKt.getBODY_SP();
                        ka.a_2.g(baseSize);
                        long lineHeight = n3.a_2.d(1.35F, baseSize, baseSize & 0xff00000000L);
                        l_2 weight = l_2.e;
                        a6_2.b(word, null, ((f0_2) $composer2.j(h0_2.a)).q, fontSize, weight, null, 0L, null, null, lineHeight, 0, false,
                                0, 0, null, $composer2, 199680, 0, 130002);
                    }
                    $composer2.p(false);
                } else {
                    // Only Plain and Blank tokens are handled. Any other Token type closes its
                    // group and then throws k7.c_2.
                    if (!(t instanceof ClozeText.Token.Blank)) {
                        $composer2.W(-788055905);
                        $composer2.p(false);
                        throw new k7.c_2();
                    }
                    $composer2.W(-788033165);
                    m1.i_2 rowAlignment = m1.c_2.u;
                    n1_2 rowMeasurePolicy = l1_2.a(w.k_2.a, rowAlignment, $composer2, 48);
                    int compoundKeyHash = Long.hashCode($composer2.T);
                    a2_2 currentCompositionLocalMap = $composer2.l();
                    Modifier materialized = m1.a_2.c($composer2, m1.o_2.a);
                    l2.i_2 nodeFactory = l2.j_2.b;
                    $composer2.Z();
                    if ($composer2.S) {
                        $composer2.k(nodeFactory);
                    } else {
                        $composer2.j0();
                    }
                    a1.b_2.z($composer2, l2.j_2.f, rowMeasurePolicy);
                    a1.b_2.z($composer2, l2.j_2.e, currentCompositionLocalMap);
                    l2.h_2 setKeyHash = l2.j_2.g;
                    if ($composer2.S || !Intrinsics.areEqual($composer2.K(), compoundKeyHash)) {
                        a0.s_2.v(compoundKeyHash, $composer2, compoundKeyHash, setKeyHash);
                    }
                    a1.b_2.z($composer2, l2.j_2.d, materialized);
                    // Lead and tail text appear only in tap mode, and only after this blank's
                    // ClozeKey of line index and ordinal is in revealed. In dictation mode they
                    // never show.
                    boolean showPunct = dictationModel == null
                            && revealed.contains(new ClozeKey(index, ((ClozeText.Token.Blank) t).getOrdinal()));
                    ClozeText.Token.Blank leadBlank;
                    // An empty lead string adds nothing. Either branch opens a W group, and the
                    // p(false) after the if closes it.
                    if (showPunct && (leadBlank = (ClozeText.Token.Blank) t).getLead().length() > 0) {
                        $composer2.W(-749279305);
                        Punct(leadBlank.getLead(), true, $composer2, 48, 0);
                    } else {
                        $composer2.W(-1768163470);
                    }
                    $composer2.p(false);
                    // Dictation mode: the blank becomes a DictationBlank holding line index,
                    // ordinal and answer, so it matches the entries clozeBlanksOf builds for the
                    // same state.
                    if (dictationModel != null) {
                        $composer2.W(-1752727578);
                        ClozeText.Token.Blank fieldBlank = (ClozeText.Token.Blank) t;
                        DictationBlank dictationBlank = new DictationBlank(index, fieldBlank.getOrdinal(), fieldBlank.getAnswer());
                        long sp = IntensiveLyricsKt.getBODY_SP();
                        boolean focused;
                        // focused is true only for the blank whose line index and ordinal both
                        // equal the firstBlank pair, so across all lines at most one field
                        // receives true unless a line repeats an ordinal.
                        if (firstBlank != null && ((Number) firstBlank.getFirst()).intValue() == index
                                && ((Number) firstBlank.getSecond()).intValue() == fieldBlank.getOrdinal()) {
                            focused = true;
                        } else {
                            focused = false;
                        }
                        DictationUiKt.DictationField_a5Y__hM(dictationModel, dictationBlank, sp, focused, $composer2, 384);
                        $composer2.p(false);
                    } else {
                        $composer2.W(-1752299189);
                        ClozeText.Token.Blank tapBlank = (ClozeText.Token.Blank) t;
                        String answer = tapBlank.getAnswer();
                        // Reveal state is looked up by a new ClozeKey of line index and ordinal,
                        // so it depends on ClozeKey's equality, not on the token object.
                        boolean isRevealed = revealed.contains(new ClozeKey(index, tapBlank.getOrdinal()));
                        int ordinal = tapBlank.getOrdinal();
                        boolean isFirstBlank;
                        // firstBlankOrdinal is non-null only on the first blank's line, so
                        // matching the ordinal alone is enough to mark that one blank for the
                        // hint.
                        if (firstBlankOrdinal == null || ordinal != firstBlankOrdinal.intValue()) {
                            isFirstBlank = false;
                        } else {
                            isFirstBlank = true;
                        }
                        // The toggle lambda captures onToggleBlank, the index and the token, and
                        // it is rebuilt when any of them reports a change.
                        boolean toggleChanged = $composer2.f(onToggleBlank) | $composer2.d(index) | $composer2.h(t);
                        Object toggleValue = $composer2.K();
                        if (toggleChanged || toggleValue == n_2.a) {
                            toggleValue = (Function0<Unit>) () -> ClozeLine$lambda$0$0$2$0$0(onToggleBlank, index, tapBlank);
                            $composer2.g0(toggleValue);
                        }
                        Blank(answer, isRevealed, isFirstBlank, (Function0) toggleValue, $composer2, 0);
                        $composer2.p(false);
                    }
                    ClozeText.Token.Blank tailBlank;
                    // Tail text uses the same rule as the lead: it is shown only with showPunct
                    // set and a non-empty tail.
                    if (showPunct && (tailBlank = (ClozeText.Token.Blank) t).getTail().length() > 0) {
                        $composer2.W(-749249385);
                        Punct(tailBlank.getTail(), true, $composer2, 48, 0);
                    } else {
                        $composer2.W(-1768163470);
                    }
                    $composer2.p(false);
                    // p(true) closes the blank's row node; the last p(false) closes the Blank
                    // group opened before the node.
                    $composer2.p(true);
                    $composer2.p(false);
                }
            }
        } else {
            $composer2.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tap action for a blank: reports the line index and the blank's ordinal to onToggleBlank; the
     * token must be a Blank or the cast fails.
     */
    public static final Unit ClozeLine$lambda$0$0$2$0$0(Function2 $onToggleBlank, int $index, ClozeText.Token $t) {
        $onToggleBlank.invoke(Integer.valueOf($index), Integer.valueOf(((ClozeText.Token.Blank) $t).getOrdinal()));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for ClozeLine; re-runs it with bit 0 of $changed set.
     */
    public static final Unit ClozeLine$lambda$1(List line, int index, Set revealed, Integer firstBlankOrdinal, Function2 onToggleBlank,
            DictationModel dictationModel, Pair firstBlank, int $changed, o_2 $composer, int $force) {
        ClozeLine(line, index, revealed, firstBlankOrdinal, onToggleBlank, dictationModel, firstBlank, $composer, a1.b_2.C($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a blank's lead or tail text in body size with a 1.35 line height. The color is
     * revealedWordColor when revealed is set, and the theme's q color otherwise.
     */
    private static final void Punct(String text, boolean revealed, o_2 $composer, int $changed, int $default) {
        v_2 $composer2 = (v_2) $composer;
        $composer2.X(-906030500);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // $default bit 2 means revealed was omitted; revealed then becomes false inside the body.
        // Both current callers pass 0 for $default and true for revealed.
        int revealedDefaulted = $default & 2;
        if (revealedDefaulted != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.g(revealed) ? 32 : 16;
        }
        if ($composer2.N($dirty & 1, ($dirty & 19) != 18)) {
            if (revealedDefaulted != 0) {
                revealed = false;
            }
            long fontSize = IntensiveLyricsKt.getBODY_SP();
            long baseSize = IntensiveLyricsKt.getBODY_SP();
            ka.a_2.g(baseSize);
            long lineHeight = n3.a_2.d(1.35F, baseSize, 0xff00000000L & baseSize);
            l_2 weight = l_2.e;
            long color;
            if (revealed) {
                $composer2.W(1183059087);
                color = revealedWordColor($composer2, 0);
            } else {
                $composer2.W(1183060709);
                color = ((f0_2) $composer2.j(h0_2.a)).q;
            }
            $composer2.p(false);
            // $dirty & 14 forwards the text's change bits to the text call's first slot.
            a6_2.b(text, null, color, fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, $composer2,
                    $dirty & 14 | 199680, 0, 130002);
        } else {
            $composer2.Q();
        }
        h2_2 endRestartGroup = $composer2.r();
        if (endRestartGroup != null) {
            boolean restartRevealed = revealed;
            endRestartGroup.d = (nextComposer, nextChanged) -> Punct$lambda$0(text, restartRevealed, $changed, $default,
                    (o_2) nextComposer, ((Number) nextChanged).intValue());
        }
    }

    public static final Unit Punct$lambda$0(String text, boolean revealed, int $changed, int $default, o_2 $composer, int $force) {
        Punct(text, revealed, $composer, a1.b_2.C($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Color of the blank underline: the theme's q color at 0.45 alpha, read through the h0_2.a
     * local.
     */
    public static final long blankLineColor(o_2 $composer, int $changed) {
        m3_2 local = h0_2.a;
        return t1.s_2.b(0.45F, ((f0_2) ((v_2) $composer).j(local)).q);
    }

    /**
     * Lists every blank in the state as DictationBlank entries, line by line and in token order
     * within a line. It recomputes the tokens through clozeTokensOf rather than reading values
     * stored by ClozeBody.
     */
    public static final List<DictationBlank> clozeBlanksOf(IntensiveUiState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable lines = clozeTokensOf(state);
        ArrayList<DictationBlank> blanks = new ArrayList<>();
        int index = 0;
        for (Object lineValue : lines) {
            int nextIndex = index + 1;
            // index goes negative only after Integer overflow; ea.a_2.d0 is called before the
            // throw.
            if (index < 0) {
                ea.a_2.d0();
                throw null;
            }
            Iterable line = (List) lineValue;
            ArrayList<Object> lineBlanks = new ArrayList<>();
            for (Object token : line) {
                if (token instanceof ClozeText.Token.Blank) {
                    lineBlanks.add(token);
                }
            }
            ArrayList<DictationBlank> mapped = new ArrayList<>(o9.n_2.m0(lineBlanks, 10));
            int size = lineBlanks.size();
            int blankIndex = 0;
            while (blankIndex < size) {
                Object blankValue = lineBlanks.get(blankIndex);
                blankIndex++;
                ClozeText.Token.Blank blank = (ClozeText.Token.Blank) blankValue;
                mapped.add(new DictationBlank(index, blank.getOrdinal(), blank.getAnswer()));
            }
            // Each line's mapped entries are handed to o9.r_2.o0 together with the result list; no
            // other call touches blanks before it is returned.
            o9.r_2.o0(blanks, mapped);
            index = nextIndex;
        }
        return blanks;
    }

    /**
     * Masks the state's English lines into one token list per sentence. The sentence order, hint
     * tier and lesson id are exactly the inputs ClozeBody watches before calling it again.
     */
    public static final List<List<ClozeText.Token>> clozeTokensOf(IntensiveUiState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ClozeText text = ClozeText.INSTANCE;
        Iterable sentences = state.getSentences();
        ArrayList<String> english = new ArrayList<>(o9.n_2.m0(sentences, 10));
        for (SentenceRow row : (Iterable<SentenceRow>) sentences) {
            english.add(row.getEn());
        }
        // The call passes only the getEn strings. The Chinese text and the other row fields play
        // no part in masking.
        return text.maskAll(english, state.getHintTier(), state.getLessonId());
    }

    /**
     * Color used for revealed answers and revealed lead and tail text: the theme's s field, read
     * through the h0_2.a local.
     */
    public static final long revealedWordColor(o_2 $composer, int $changed) {
        m3_2 local = h0_2.a;
        return ((f0_2) ((v_2) $composer).j(local)).s;
    }
}
