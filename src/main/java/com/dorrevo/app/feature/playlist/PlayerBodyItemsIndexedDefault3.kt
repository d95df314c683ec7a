/*
 * Builds the row for items[index] in the playlist body. The item is cast to Manifest.Sentence and
 * its active state and seekability are worked out. CopyableSentenceRow then receives the English
 * and Chinese text, a tap callback, and a PlayerBodyCopyableSentenceRowContent carrying the same
 * sentence state as its body. The callback is a SentenceTap held through impl.K and impl.g0,
 * reused unless key is true.
 */
package com.dorrevo.app.feature.playlist

import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.ui.CopySentenceMenuKt.CopyableSentenceRow
import com.dorrevo.app.ui.theme.TmTheme

class PlayerBodyItemsIndexedDefault3(
    private val items: List<Any?>,
    private val announcing: Boolean,
    private val currentSentence: Int,
    private val starts: List<Double>,
    private val onTapSentence: (Int) -> Unit,
    private val karaoke: Boolean,
    private val positionMs: Long,
    private val durationMs: Long,
    private val onTapWord: (String, Manifest.Sentence) -> Unit,
    private val cnVisible: Boolean,
) : (y.d_2?, Int, a1.o_2?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: y.d_2?, index: Int, composer: a1.o_2?, changed: Int) {
        // Fill in the changed flags for the item scope and the index.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as a1.v_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as a1.v_2).d(index)) 32 else 16)
        }
        val impl = composer as a1.v_2
        if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // Every entry of items must be a Manifest.Sentence; any other value, null included,
            // makes this cast throw.
            val sentence = items[index] as Manifest.Sentence
            impl.W(-1940980288)
            val active =
                !announcing && (currentSentence < 0 || index == currentSentence)
            val extra = TmTheme.INSTANCE.getExtra(impl, 6)
            val en = sentence.en
            val cn = sentence.cn
            val seekable = o9.m_2.y0(
                index,
                starts,
            ) != null
            val modifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.d(m1.o_2.a, 1.0f),
                0.0f,
                0.0f,
                0.0f,
                16.0f,
                7
            )
            // The outer or does not short-circuit, so impl.f(onTapSentence) always runs.
            // impl.d(index) runs only when bit 0x40 is set: 0x50 xor 0x30 = 96 > 32, while 0x30 or
            // 0x20 give 0 or 16. Bits 0x30 equal to 32 make key true on their own.
            val key =
                impl.f(onTapSentence) or ((((dirty and 0x70) xor 0x30) > 32 && impl.d(index)) || (dirty and 0x30) == 32)
            var obj = impl.K()
            if (key || obj === a1.n_2.a) {
                obj = SentenceTap(onTapSentence, index)
                impl.g0(obj)
            }
            CopyableSentenceRow(
                en,
                cn,
                ba.a_2<Unit>(obj as () -> Unit),
                modifier,
                seekable,
                "跳到这一句",
                (null),
                i1.j_2.d(
                    -1155321882, PlayerBodyCopyableSentenceRowContent(
                    active,
                    sentence,
                    karaoke,
                    starts,
                    index,
                    positionMs,
                    durationMs,
                    extra,
                    onTapWord,
                    cnVisible,
                ), impl),
                impl,
                12782592,
                64,
            )
            impl.p(false)
        } else {
            impl.Q()
        }
    }
}
