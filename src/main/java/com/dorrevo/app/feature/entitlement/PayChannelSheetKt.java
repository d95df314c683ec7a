/*
 * Builds the payment channel sheet and reports the user's pick through onPick as the key "wechat"
 * or "alipay". PayChannelSheet passes onDismiss and a content lambda to d2_2.a. That content runs
 * PadScaleKt.PadScaledWindow, whose body lays out a heading, an optional price line and two
 * ChannelRow calls. Each ChannelRow draws one full-width row whose border and text colours follow
 * enabled, holding a colour dot, the title and an optional subtitle. Both composables register a
 * restart lambda that calls them again with the same arguments, and the only shared state is the
 * two colour constants.
 */
package com.dorrevo.app.feature.entitlement;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import a3.l_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import ba.a_2;

import com.dorrevo.app.ui.PadScaleKt;

import d0.e_2;

import i1.j_2;

import l2.h_2;

import m1.i_2;
import androidx.compose.ui.Modifier;

import n4.c_2;

import n9.d0_2;

import t1.m0_2;

import w.k_2;
import w.l1_2;
import w.n1_2;
import w.o1_2;

import w0.a6_2;
import w0.d2_2;
import w0.e6_2;
import w0.f0_2;
import w0.f6_2;
import w0.h0_2;
import w0.m3_2;

import w2.p0_2;

public abstract class PayChannelSheetKt {
    /**
     * Dot colours for the two channel rows. A row shows its own colour only while enabled and uses
     * colors.B otherwise.
     */
    private static final long WechatGreen = m0_2.d(4278698336L);
    private static final long AlipayBlue = m0_2.d(4279662591L);

    /**
     * changed carries three flag bits per parameter, starting at bit 1: color in bits 1-3, title
     * 4-6, enabled 7-9, subtitle 10-12 and onClick 13-15. Each group is tested through its two
     * lower bits. Bit 0 is set only on the restart path.
     */
    private static final void ChannelRow_euL9pac(long color, String title, boolean enabled, String subtitle,
            a_2 onClick, o_2 composer, int changed) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(1842110914);
        int dirty;
        // Each group the caller left at zero is filled here: the first parameter gets 4 or 2, the
        // second 32 or 16, and so on, by the check result. For example, the second row is called
        // with 3510, which already sets the groups for color, title, enabled and subtitle, so only
        // onClick is checked.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(subtitle) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composerImpl.h(onClick) ? 16384 : 8192) : dirty;
        // 0x2493 keeps bit 0 plus the lowest bit of each group. The second argument to N is false
        // only when all five of those bits (2, 16, 128, 1024 and 8192, summing to 9362) are set
        // and bit 0 is clear. With bit 0 set the masked value is 9363, so it is true.
        if (composerImpl.N(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            f0_2 colors = (f0_2) composerImpl.j(h0_2.a);
            Modifier modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(m1.o_2.a, 1.0F), 56);
            d0.d_2 shape = e_2.b(14);
            float borderWidth = 1;
            long borderColor;
            // Enabled rows take their border colour from colors.A and disabled ones from colors.B.
            // colors.B is also the dot colour of a disabled row, so a disabled row uses one colour
            // for both.
            if (enabled) {
                borderColor = colors.A;
            } else {
                borderColor = colors.B;
            }
            // Flags for m3_2.g are rebuilt from dirtyAll. The >> 12 & 0xe step moves onClick's
            // group from bits 13-15 to bits 1-3, because onClick is the first argument there. The
            // & 0x380 step keeps enabled's group at bits 7-9, since enabled is also the third
            // argument.
            m3_2.g(onClick, modifier, enabled, shape, null, c_2.a(borderWidth, borderColor), null,
                    j_2.d(-1512505200,
                            (ba.f_2) (rowScope, rowComposer, rowChanged) -> ChannelRow_euL9pac$lambda$0(enabled, color,
                                    colors, title, subtitle, (o1_2) rowScope, (o_2) rowComposer, (Integer) rowChanged),
                            composerImpl),
                    composerImpl, dirtyAll >> 12 & 0xe | 0x30000030 | dirtyAll & 0x380, 432);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // Restarts this row when it has to be recomposed
            scope.d = (ba.e_2) (restartComposer, force) -> ChannelRow_euL9pac$lambda$1(color, title, enabled,
                    subtitle, onClick, changed, (o_2) restartComposer, (Integer) force);
        }
    }

    /**
     * Row content: the colour dot, the title, a weighted element taking the free width, and the
     * subtitle at the far end when it is non-null. The second argument to N is false only when bit
     * 4 is set and bit 0 is clear.
     */
    public static final kotlin.Unit ChannelRow_euL9pac$lambda$0(boolean enabled, long color, f0_2 colors, String title,
            String subtitle, o1_2 $this$OutlinedButton, o_2 composer, int changed) {
        ca.s_2.e($this$OutlinedButton, "$this$OutlinedButton");
        boolean shouldCompose = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changedBit, shouldCompose)) {
            m1.o_2 modifierBase = m1.o_2.a;
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifierBase, 1.0F);
            i_2 verticalAlignment = m1.c_2.t;
            n1_2 measurePolicy = l1_2.a(k_2.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, rowModifier);
            l2.k_2.m.getClass();
            l2.i_2 nodeFactory = l2.j_2.b;
            composerImpl.Z();
            // Branches on S: when it is true a node is made from nodeFactory, otherwise j0 runs.
            // The measure policy, local map and materialized modifier are then written in that
            // order. The key hash is written only when S is true or the stored value differs from
            // compositeKeyHash.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, l2.j_2.f, measurePolicy);
            b_2.z(composerImpl, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !ca.s_2.a(composerImpl.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            b_2.z(composerImpl, l2.j_2.d, materialized);
            // Colored dot, also used as the gap before the title
            float dotSize = 12;
            w.o_2.a(androidx.compose.foundation.a_2.b(d2.c_2.k(androidx.compose.foundation.layout.d_2.j(modifierBase, dotSize), e_2.a), enabled ? color : colors.B,
                    m0_2.a), composerImpl, 0);
            Modifier titleModifier = androidx.compose.foundation.layout.a_2.p(modifierBase, dotSize, 0.0F, 0.0F, 0.0F, 14);
            long fontSize = ka.a_2.u(16);
            l_2 titleWeight = l_2.d;
            // Title colour follows enabled: colors.q when enabled and colors.s otherwise. colors.s
            // is also the subtitle colour, so a disabled title matches the subtitle text.
            a6_2.b(title, titleModifier, enabled ? colors.q : colors.s, fontSize, titleWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composerImpl, 199728, 0, 131024);
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            w.o_2.a(new LayoutWeightElement(1.0F, true), composerImpl, 0);
            // Each branch calls W with its own key before the shared p(false) that follows the if.
            if (subtitle != null) {
                composerImpl.W(258557032);
                p0_2 subtitleStyle = ((e6_2) composerImpl.j(f6_2.a)).l;
                a6_2.b(subtitle, null, colors.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle,
                        composerImpl, 0, 0, 65530);
            } else {
                composerImpl.W(252700078);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Restart entry for a row. changed | 1 sets bit 0 before the value goes through b_2.C, so 54
     * becomes 55.
     */
    public static final kotlin.Unit ChannelRow_euL9pac$lambda$1(long color, String title, boolean enabled, String subtitle,
            a_2 onClick, int changed, o_2 composer, int force) {
        ChannelRow_euL9pac(color, title, enabled, subtitle, onClick, composer, b_2.C(changed | 1));
        return d0_2.a;
    }

    /**
     * price may be null, and wechatInstalled decides whether the first row is enabled. changed
     * uses the same three-bit groups as ChannelRow: price in bits 1-3, wechatInstalled 4-6, onPick
     * 7-9 and onDismiss 10-12.
     */
    public static final void PayChannelSheet(String price, boolean wechatInstalled, ba.c_2 onPick, a_2 onDismiss,
            o_2 composer, int changed) {
        ca.s_2.e(onPick, "onPick");
        ca.s_2.e(onDismiss, "onDismiss");
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-161451478);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(price) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(wechatInstalled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onPick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each group's lowest bit. The second argument to N is false only
        // when 2, 16, 128 and 1024 are all set (1170) and bit 0 is clear.
        if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // The >> 9 & 0xe step moves onDismiss's group from bits 10-12 to bits 1-3, because
            // onDismiss is the first argument of d2_2.a. The content lambda captures only price,
            // wechatInstalled and onPick.
            d2_2.a(onDismiss, null, d2_2.f(null, 0, composerImpl, 3), PadScaleKt.padSheetMaxWidth(composerImpl, 0),
                    null, 0L, 0L, 0.0F, 0L,
                    ComposableSingletons$PayChannelSheetKt.INSTANCE.getLambda$1522397037$app_storeRelease(), null, null,
                    j_2.d(-1644370771,
                            (ba.f_2) (sheetScope, sheetComposer, sheetChanged) -> PayChannelSheet$lambda$0(price,
                                    wechatInstalled, onPick, (w.v_2) sheetScope, (o_2) sheetComposer,
                                    (Integer) sheetChanged),
                            composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x30000000, 3570);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // Restarts the sheet when it has to be recomposed
            scope.d = (ba.e_2) (restartComposer, force) -> PayChannelSheet$lambda$1(price, wechatInstalled, onPick,
                    onDismiss, changed, (o_2) restartComposer, (Integer) force);
        }
    }

    public static final kotlin.Unit PayChannelSheet$lambda$0(String price, boolean wechatInstalled, ba.c_2 onPick,
            w.v_2 $this$ModalBottomSheet, o_2 composer, int changed) {
        ca.s_2.e($this$ModalBottomSheet, "$this$ModalBottomSheet");
        boolean shouldCompose = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changedBit, shouldCompose)) {
            PadScaleKt.PadScaledWindow(j_2.d(-1236814945,
                    (ba.e_2) (windowComposer, windowChanged) -> PayChannelSheet$lambda$0$0(price, wechatInstalled,
                            onPick, (o_2) windowComposer, (Integer) windowChanged),
                    composerImpl), composerImpl, 6);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Builds a full-width column with horizontalPadding 20 at both side positions. It holds, in
     * order, the heading, the price line when one is given, the first channel row and then the
     * second.
     */
    private static final kotlin.Unit PayChannelSheet$lambda$0$0(String price, boolean wechatInstalled, ba.c_2 onPick,
            o_2 composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.N(changedBit, shouldCompose)) {
            Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(m1.o_2.a, 1.0F);
            float horizontalPadding = 20;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 28, 2);
            w.u_2 measurePolicy = w.t_2.a(k_2.g(12), m1.c_2.v, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            a2_2 localMap = composerImpl.l();
            Modifier materialized = m1.a_2.c(composerImpl, columnModifier);
            l2.k_2.m.getClass();
            l2.i_2 nodeFactory = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, l2.j_2.f, measurePolicy);
            b_2.z(composerImpl, l2.j_2.e, localMap);
            h_2 setKeyHash = l2.j_2.g;
            if (composerImpl.S || !ca.s_2.a(composerImpl.K(), compositeKeyHash)) {
                a0.s_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            b_2.z(composerImpl, l2.j_2.d, materialized);
            a1.m3_2 typographyLocal = f6_2.a;
            p0_2 headingStyle = ((e6_2) composerImpl.j(typographyLocal)).g;
            // Fixed heading asking the user to choose a payment method, drawn in the typography's
            // g style.
            a6_2.b("选择支付方式", null, 0L, 0L, l_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle,
                    composerImpl, 196614, 0, 65502);
            // The price line is skipped for a null price and for any price the ka.o_2.j0 check
            // accepts. When shown it is the fixed prefix joined to price, so "9.9" gives "需支付
            // 9.9", drawn in colors.s.
            if (price != null && !ka.o_2.j0(price)) {
                composerImpl.W(499868626);
                String priceText = "需支付 ".concat(price);
                p0_2 priceStyle = ((e6_2) composerImpl.j(typographyLocal)).k;
                a6_2.b(priceText, null, ((f0_2) composerImpl.j(h0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, priceStyle, composerImpl, 0, 0, 65530);
            } else {
                composerImpl.W(496154361);
            }
            composerImpl.p(false);
            long wechatColor = WechatGreen;
            // The first row is enabled only when wechatInstalled is true. Otherwise it is disabled
            // and carries a not-installed notice as its subtitle.
            String wechatSubtitle = wechatInstalled ? null : "未安装微信";
            // The value read by K() is reused as the click lambda. A new lambda is built and
            // written with g0 only when the onPick check is true or the value equals the marker
            // n_2.a, so repeated passes with the same onPick hand ChannelRow the same lambda.
            boolean wechatChanged = composerImpl.f(onPick);
            Object wechatClick = composerImpl.K();
            d1_2 emptySlot = n_2.a;
            if (wechatChanged || wechatClick == emptySlot) {
                wechatClick = (a_2) () -> PayChannelSheet$lambda$0$0$0$0$0(onPick);
                composerImpl.g0(wechatClick);
            }
            // changed 54 marks color and title as already known, so ChannelRow checks only
            // enabled, subtitle and onClick itself.
            ChannelRow_euL9pac(wechatColor, "微信支付", wechatInstalled, wechatSubtitle, (a_2) wechatClick,
                    composerImpl, 54);
            long alipayColor = AlipayBlue;
            // The second row repeats the same reuse check with its own lambda.
            boolean alipayChanged = composerImpl.f(onPick);
            Object alipayClick = composerImpl.K();
            if (alipayChanged || alipayClick == emptySlot) {
                alipayClick = (a_2) () -> PayChannelSheet$lambda$0$0$0$1$0(onPick);
                composerImpl.g0(alipayClick);
            }
            // The second row is always enabled and has no subtitle. 3510 marks color, title,
            // enabled and subtitle as known, leaving only onClick for ChannelRow to check.
            ChannelRow_euL9pac(alipayColor, "支付宝", true, null, (a_2) alipayClick, composerImpl, 3510);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Channel keys passed to onPick are "wechat" here and "alipay" in the next method. "alipay" is
     * also the channel PendingOrder falls back to when none is decoded.
     */
    public static final kotlin.Unit PayChannelSheet$lambda$0$0$0$0$0(ba.c_2 onPick) {
        onPick.invoke("wechat");
        return d0_2.a;
    }

    public static final kotlin.Unit PayChannelSheet$lambda$0$0$0$1$0(ba.c_2 onPick) {
        onPick.invoke("alipay");
        return d0_2.a;
    }

    /**
     * Restart entry for the sheet. Like the row's, it sets bit 0 with changed | 1 before b_2.C.
     */
    public static final kotlin.Unit PayChannelSheet$lambda$1(String price, boolean wechatInstalled, ba.c_2 onPick,
            a_2 onDismiss, int changed, o_2 composer, int force) {
        PayChannelSheet(price, wechatInstalled, onPick, onDismiss, composer, b_2.C(changed | 1));
        return d0_2.a;
    }
}
