/*
 * Draws the text of one sentence row. When active, the English text goes to KaraokeLine with a
 * progress value, the lyricFocus and lyricInactive colours and a cached WordTap built from
 * onTapWord and sentence. Otherwise it is drawn as plain text at PLAYLIST_SUBTITLE_SP in the
 * lyricInactive colour, with a line height derived from that size. A Chinese line at
 * PLAYLIST_SUBTITLE_CN_SP can follow either form, coloured through t1.s_2.b with 0.8f when active
 * and lyricInactive otherwise.
 */
package com.dorrevo.app.feature.playlist

import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.ui.theme.TmExtraColors

internal class PlayerBodyTextColumnContent(
    private val active: Boolean,
    private val sentence: Manifest.Sentence,
    private val karaoke: Boolean,
    private val starts: List<Double>,
    private val index: Int,
    private val positionMs: Long,
    private val durationMs: Long,
    private val extra: TmExtraColors,
    private val onTapWord: (String, Manifest.Sentence) -> Unit,
    private val cnVisible: Boolean,
) : (w.v_2, a1.o_2?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: w.v_2, composer: a1.o_2?, changed: Int) {
        val impl = composer as a1.v_2
        // Recompose unless the changed flags allow skipping.
        if (impl.N(changed and 1, (changed and 0x11) != 16)) {
            if (active) {
                impl.W(2028459357)
                val en = sentence.en
                // Without karaoke, or with an empty starts list, lineProgress is not called and
                // KaraokeLine receives 1.0f.
                val progress = if (karaoke && starts.isNotEmpty()) {
                    lineProgress(
                        starts,
                        index,
                        positionMs,
                        durationMs,
                    )
                } else {
                    1.0f
                }
                val focus = extra.lyricFocus_0d7_KjU
                val inactive = extra.lyricInactive_0d7_KjU
                // The non-short-circuiting or calls both impl.f(onTapWord) and impl.h(sentence). A
                // new WordTap is stored through impl.g0 when either returns true or impl.K()
                // yields a1.n_2.a; otherwise the held one is reused.
                val key = impl.f(onTapWord) or impl.h(sentence)
                var obj = impl.K()
                if (key || obj === a1.n_2.a) {
                    obj = WordTap(onTapWord, sentence)
                    impl.g0(obj)
                }
                KaraokeLine(
                    en,
                    progress,
                    focus,
                    inactive,
                    obj as (String) -> Unit,
                    impl,
                    0,
                )
                impl.p(false)
            } else {
                // Each branch, and each choice of Chinese colour below, passes its own distinct
                // integer to impl.W and ends with impl.p(false), so the calls stay paired on every
                // path.
                impl.W(2029444258)
                val en = sentence.en
                val fontSize = textunit.TextUnits.packed(PLAYLIST_SUBTITLE_SP)
                val lineHeightBase = textunit.TextUnits.packed(PLAYLIST_SUBTITLE_SP)
                ka.a_2.g(lineHeightBase)
                // Line height is 1.35 times the font size, keeping its unit type.
                val lineHeight = n3.a_2.d(1.35f, lineHeightBase, lineHeightBase and 0xff00000000L)
                val color = if (active) {
                    extra.lyricFocus_0d7_KjU
                } else {
                    extra.lyricInactive_0d7_KjU
                }
                w0.a6_2.b(
                    en,
                    (null),
                    color,
                    fontSize,
                    a3.l_2.e,
                    (null),
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    impl,
                    199680,
                    0,
                    130002,
                )
                impl.p(false)
            }
            // The Chinese line is added below either English form, so whether it shows depends
            // only on cnVisible and sentence.cn, not on active.
            if (cnVisible && !ka.o_2.j0(sentence.cn)) {
                impl.W(2029985394)
                w.e_2.d(impl, androidx.compose.foundation.layout.d_2.e(m1.o_2.a, 3.0f))
                val cn = sentence.cn
                val fontSize = textunit.TextUnits.packed(PLAYLIST_SUBTITLE_CN_SP)
                val lineHeightBase = textunit.TextUnits.packed(PLAYLIST_SUBTITLE_CN_SP)
                ka.a_2.g(lineHeightBase)
                // Same derivation as the English line height, applied to PLAYLIST_SUBTITLE_CN_SP.
                val lineHeight = n3.a_2.d(1.35f, lineHeightBase, lineHeightBase and 0xff00000000L)
                val cnColor = if (active) {
                    impl.W(342594950)
                    val color = t1.s_2.b(0.8f, (impl.j(w0.h0_2.a) as w0.f0_2).q)
                    impl.p(false)
                    color
                } else {
                    impl.W(342596801)
                    impl.p(false)
                    extra.lyricInactive_0d7_KjU
                }
                w0.a6_2.b(
                    cn,
                    (null),
                    cnColor,
                    fontSize,
                    (null),
                    (null),
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    impl,
                    3072,
                    0,
                    130034,
                )
            } else {
                impl.W(2004435566)
            }
            // Runs after both outcomes of the cnVisible check, so it matches whichever impl.W call
            // ran there; the else branch has no impl.p of its own.
            impl.p(false)
        } else {
            impl.Q()
        }
    }
}
