/*
 * Captures the arguments of one of two three-argument content functions and calls it when invoked
 * with p0, p1 and p2. Kind 0 forwards to a PayChannelSheetKt row content function and returns its
 * result; kind 1 forwards to DictationUiKt.blankContent and returns kotlin.Unit. The model, blank
 * and palette slots are Objects whose type is fixed by the constructor that set kind.
 */
package app.ui.bridge;

import app.runtime.internal.o_2;

import ba.e_2;
import ba.f_2;

import com.dorrevo.app.feature.entitlement.PayChannelSheetKt;
import com.dorrevo.app.tu.dictation.DictationBlank;
import com.dorrevo.app.tu.dictation.DictationModel;
import com.dorrevo.app.tu.dictation.DictationUiKt;
import com.dorrevo.app.tu.games.GamePalette;

import w.o1_2;

import w0.f0_2;

/**
 * Shared composable lambda; {@code kind} selects the content function that is called.
 */
public final class SheetContentLambda implements f_2 {
    public final long amount;
    public final int kind;
    public final Object model;
    public final Object blank;
    public final Object palette;
    public final boolean enabled;

    /**
     * Kind 0 stores two Strings in blank and palette, and invoke() casts them back to String.
     */
    public SheetContentLambda(boolean enabled, long amount, f0_2 model, String blank, String palette) {
        this.kind = 0;
        this.enabled = enabled;
        this.amount = amount;
        this.model = model;
        this.blank = blank;
        this.palette = palette;
    }

    public SheetContentLambda(DictationModel model, DictationBlank blank, GamePalette palette, boolean enabled, long amount) {
        this.kind = 1;
        this.model = model;
        this.blank = blank;
        this.palette = palette;
        this.enabled = enabled;
        this.amount = amount;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final int index = kind;
        switch (index) {
            case 0: {
                return PayChannelSheetKt.ChannelRow_euL9pac$lambda$0(enabled, amount, (f0_2) model, (String) blank, (String) palette, (o1_2) p0, (o_2) p1, (int) p2);
            }
            default: {
                // This branch ignores p2 and passes the literal 0 in its place. It also casts p0
                // to e_2, not to o1_2 as kind 0 does.
                DictationUiKt.blankContent(
                    (DictationModel) this.model,
                                (DictationBlank) this.blank,
                                (GamePalette) this.palette,
                    enabled,
                    amount,
                                (e_2) p0,
                                (o_2) p1,
                                0
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
