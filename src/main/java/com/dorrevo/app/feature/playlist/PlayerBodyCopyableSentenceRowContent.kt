/*
 * Supplies the body of one copyable sentence row: it forwards its ten values unchanged into a
 * PlayerBodyTextColumnContent, wraps that with i1.j_2.d under a fixed key and passes the result to
 * PlaylistTextColumn. PlayerBodyItemsIndexedDefault3 builds one of these for each row.
 */
package com.dorrevo.app.feature.playlist

import com.dorrevo.app.core.content.Manifest
import com.dorrevo.app.ui.theme.TmExtraColors

internal class PlayerBodyCopyableSentenceRowContent(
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
    override fun invoke(scope: w.v_2, composer: a1.o_2?, changed: Int) {
        val impl = composer as a1.v_2
        // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, so changed
        // = 16 gives false while 0 or 17 give true.
        if (impl.N(changed and 1, (changed and 0x11) != 16)) {
            PlaylistTextColumn(
                i1.j_2.d(
                    876333108,
                    PlayerBodyTextColumnContent(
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
                    ),
                    impl
                ),
                impl,
                6,
            )
        } else {
            impl.Q()
        }
    }
}
