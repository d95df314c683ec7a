/*
 * Builds two composables that attach a long-press copy menu to their content: CopyOnLongPress
 * takes a list of label and text pairs, and CopyableSentenceRow takes an English string, a Chinese
 * string and a click handler. Each keeps one remembered Boolean, named gameSession, that a long
 * press or the accessibility action sets to true and that dismiss or any copy sets to false. Its
 * value goes to p_2.a together with the menu body. That body passes through c or h, which wrap
 * PadScaleKt.PadScaledWindow around renderCopyItems or renderSentenceMenuItems, whose items write
 * text to the clipboard manager read from s1_2.e. After composing, each composable registers a
 * restart lambda that calls itself again with the same arguments.
 */
package com.dorrevo.app.ui;

import app.runtime.internal.a2_2;
import app.runtime.internal.b_2;
import app.runtime.internal.d1_2;
import app.runtime.internal.h2_2;
import app.runtime.internal.l1_2;
import app.runtime.internal.n_2;
import app.runtime.internal.o_2;
import app.runtime.internal.v_2;

import androidx.compose.foundation.layout.d_2;

import ba.c_2;
import ba.f_2;

import ca.s_2;

import java.util.ArrayList;
import java.util.List;

import l2.i_2;

import androidx.compose.ui.Modifier;

import m2.o1_2;
import m2.s1_2;

import n9.d0_2;
import n9.j_2;

import t2.x_2;
import t2.z_2;

import w.k_2;
import w.t_2;
import w.u_2;
import w.w_2;

import w0.a6_2;
import w0.p_2;

/**
 * 长按弹出「复制到剪贴板」菜单的公共 UI 片段。
 *
 * 两种用法：
 * - [CopyableSentenceRow]：可点击的一行，长按后可复制英文，中文非空时也可复制中文。
 * - [CopyOnLongPress]：容器级长按弹菜单，菜单按 [items] 逐项给出，每项显示第一个值、复制第二个值；
 *   第二个值为空白的项会被略过，全部为空白时不挂长按。
 */
public abstract class CopySentenceMenuKt {
    /**
     * Draws content in a layout node and then the menu. $changed packs two bits per parameter
     * (items 4/2, modifier 32/16, content 256/128), and $default bit 2 marks modifier as omitted.
     * The menu lists only items whose second value fails ka.o_2.j0; with none left, no long-press
     * handling is attached.
     */
    public static final void CopyOnLongPress(List<j_2> items, Modifier modifier, f_2 content, o_2 $composer, int $changed,
            int $default) {
        v_2 composerImpl = (v_2) $composer;
        composerImpl.X(1361199220);
        int dirty;
        if (($changed & 6) == 0) {
            // When the caller left items' slot (6) empty, dirty gets 4 if h(items) is true and 2
            // otherwise.
            dirty = (composerImpl.h(items) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            // An omitted modifier sets both slot bits (48), and actualModifier becomes companion
            // only once composing goes ahead.
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composerImpl.h(content) ? 256 : 128;
        }
        // 147 keeps bit 1 and the low bit of each slot (2, 16, 128), so the second argument is
        // false only when dirty & 147 equals 146. For example, $changed = 146 leaves dirty at 146,
        // and the else branch calls Q instead of composing.
        if (composerImpl.N(dirty & 1, (dirty & 147) != 146)) {
            m1.o_2 companion = m1.o_2.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            Object remembered = composerImpl.K();
            d1_2 empty = n_2.a;
            // A new FALSE flag is made only when the value read equals n_2.a, and it is then
            // stored with g0. Otherwise the earlier object is cast and reused, so the menu starts
            // closed and an open menu keeps its flag across passes.
            if (remembered == empty) {
                remembered = b_2.u(Boolean.FALSE);
                composerImpl.g0(remembered);
            }
            l1_2 gameSession = (l1_2) remembered;
            o1_2 clipboardManager = (o1_2) composerImpl.j(s1_2.e);
            b2.a_2 clickAction = (b2.a_2) composerImpl.j(s1_2.l);
            List<j_2> list = items;
            // arrayList is rebuilt from items on every pass and keeps their order; the menu lambda
            // below captures this copy, not items.
            ArrayList<j_2> arrayList = new ArrayList<>();
            for (j_2 qaItem : list) {
                if (!ka.o_2.j0((CharSequence) qaItem.b)) {
                    arrayList.add(qaItem);
                }
            }
            Modifier containerModifier;
            // With no usable item, the container keeps only the caller's modifier: no long-press
            // handler, no accessibility action and no menu entries.
            if (arrayList.isEmpty()) {
                composerImpl.W(-1852554500);
                composerImpl.p(false);
                containerModifier = actualModifier;
            } else {
                composerImpl.W(-1852542398);
                // The long-press chain starts from d_2.d(companion, 1.0f), and the caller's
                // modifier is appended with then only after the semantics step, so it comes last
                // in the chain.
                Modifier sizedModifier = d_2.d(companion, 1.0f);
                // onLongPress captures clickAction, so it is rebuilt whenever hapticChanged is
                // true; an old lambda would keep calling a previous clickAction.
                boolean hapticChanged = composerImpl.h(clickAction);
                Object onLongPress = composerImpl.K();
                if (hapticChanged || onLongPress == empty) {
                    // 长按：先给触感反馈，再展开菜单
                    onLongPress = (ba.a_2) () -> onLongPressTriggered(clickAction, gameSession);
                    composerImpl.g0(onLongPress);
                }
                Modifier longPressModifier = LongPressGuardKt.longPressAware(sizedModifier, (ba.a_2) onLongPress);
                Object semantics = composerImpl.K();
                // This lambda captures only the remembered gameSession, so it is built only when
                // the slot read returns the empty marker.
                if (semantics == empty) {
                    // 无障碍：提供「复制」长按动作，同样展开菜单
                    semantics = (c_2) receiver -> e(gameSession, (z_2) receiver);
                    composerImpl.g0(semantics);
                }
                containerModifier = t2.n_2.b(longPressModifier, false, (c_2) semantics).then(actualModifier);
                composerImpl.p(false);
            }
            u_2 measurePolicy = t_2.a(k_2.c, m1.c_2.v, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            a2_2 compositionLocalMapL = composerImpl.l();
            Modifier materializedModifier = m1.a_2.c(composerImpl, containerModifier);
            i_2 composeFactory = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(composeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, l2.j_2.f, measurePolicy);
            b_2.z(composerImpl, l2.j_2.e, compositionLocalMapL);
            l2.h_2 hashUpdater = l2.j_2.g;
            // hashUpdater runs only when S is set or the stored value is not equal to hashCode, so
            // an unchanged hashCode is not written again.
            if (composerImpl.S || !s_2.a(composerImpl.K(), Integer.valueOf(hashCode))) {
                a0.s_2.v(hashCode, composerImpl, hashCode, hashUpdater);
            }
            b_2.z(composerImpl, l2.j_2.d, materializedModifier);
            // Content's change bits sit at 128/256 in dirty; shifting right by 3 moves them to
            // 16/32, and 6 fills the first slot. Example: a changed content gives 256 >> 3 = 32,
            // so content receives 38.
            content.invoke(w_2.a, composerImpl, Integer.valueOf(((dirty >> 3) & 112) | 6));
            // The current flag value becomes p_2.a's first argument, and onDismiss, its second,
            // only clears the flag.
            boolean zBooleanValue = ((Boolean) gameSession.getValue()).booleanValue();
            Object onDismiss = composerImpl.K();
            if (onDismiss == empty) {
                onDismiss = (ba.a_2) () -> {
                    gameSession.setValue(false);
                    return d0_2.a;
                };
                composerImpl.g0(onDismiss);
            }
            // The menu body lambda captures this pass's arrayList and clipboardManager and hands
            // them to c together with the flag; 48 is the changed value passed to p_2.a.
            p_2.a(zBooleanValue, (ba.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    i1.j_2.d(-1112666161, (f_2) (menuScope, menuComposer, menuChanged) -> c(arrayList, clipboardManager,
                            gameSession, menuScope, (o_2) menuComposer, (Integer) menuChanged), composerImpl), composerImpl, 48);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        // A restart lambda is installed only when r() returns a scope. It reruns the composable
        // with $changed | 1 and the original $default, so an omitted modifier is defaulted again.
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            // actualModifier is reassigned above, so Java cannot capture it in a lambda;
            // finalModifier is its effectively final copy.
            Modifier finalModifier = actualModifier;
            scope.d = (ba.e_2) (nextComposer, nextChanged) -> {
                CopyOnLongPress(items, finalModifier, content, (o_2) nextComposer, b_2.C($changed | 1), $default);
                return d0_2.a;
            };
        }
    }

    /** 可点击的句子行：内容由调用方给出，长按弹出复制英文/中文的菜单。 */
    public static final void CopyableSentenceRow(String en, String cn, ba.a_2 onClick, Modifier modifier, boolean roundedBg,
            String background, w.j_2 verticalArrangement, f_2 content, o_2 $composer, int $changed, int $default) {
        // Slot bits: en 4/2, cn 32/16, onClick 256/128, modifier 2048/1024, roundedBg 16384/8192,
        // background 131072/65536, verticalArrangement 1048576/524288, content 8388608/4194304.
        // $default bits 8, 16, 32 and 64 mark modifier, roundedBg, background and
        // verticalArrangement as omitted.
        v_2 composerImpl = (v_2) $composer;
        composerImpl.X(36042348);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composerImpl.f(en) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= composerImpl.f(cn) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composerImpl.h(onClick) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        int roundedBgDefault = $default & 16;
        boolean actualRoundedBg = roundedBg;
        if (roundedBgDefault != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= composerImpl.g(roundedBg) ? 16384 : 8192;
        }
        int backgroundDefault = $default & 32;
        String actualBackground = background;
        if (backgroundDefault != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= composerImpl.f(background) ? 131072 : 65536;
        }
        int arrangementDefault = $default & 64;
        w.j_2 actualArrangement = verticalArrangement;
        if (arrangementDefault != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= composerImpl.f(verticalArrangement) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= composerImpl.h(content) ? 8388608 : 4194304;
        }
        // 4793491 is bit 1 plus the low bit of all eight slots (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304), so the body is skipped only when dirty holds exactly those low bits
        // with bit 1 clear, which is 4793490.
        if (composerImpl.N(dirty & 1, (4793491 & dirty) != 4793490)) {
            m1.o_2 companion = m1.o_2.a;
            // Omitted parameters become companion, true, null and k_2.c, and only after the skip
            // check has passed.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (roundedBgDefault != 0) {
                actualRoundedBg = true;
            }
            if (backgroundDefault != 0) {
                actualBackground = null;
            }
            if (arrangementDefault != 0) {
                actualArrangement = k_2.c;
            }
            Object remembered = composerImpl.K();
            d1_2 empty = n_2.a;
            if (remembered == empty) {
                remembered = b_2.u(Boolean.FALSE);
                composerImpl.g0(remembered);
            }
            l1_2 gameSession = (l1_2) remembered;
            o1_2 clipboardManager = (o1_2) composerImpl.j(s1_2.e);
            b2.a_2 clickAction = (b2.a_2) composerImpl.j(s1_2.l);
            boolean hapticChanged = composerImpl.h(clickAction);
            Object onLongPress = composerImpl.K();
            // As in CopyOnLongPress, this lambda captures clickAction and is refreshed whenever
            // hapticChanged is true.
            if (hapticChanged || onLongPress == empty) {
                // 长按：先给触感反馈，再展开菜单
                onLongPress = (ba.a_2) () -> onCopySentenceTriggered(clickAction, gameSession);
                composerImpl.g0(onLongPress);
            }
            // The long-press modifier wraps companion and is the receiver of a_2.d, which also
            // gets actualRoundedBg, actualBackground, onClick and 12. The caller's modifier is
            // joined only after semantics, at the end.
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(
                    LongPressGuardKt.longPressAware(companion, (ba.a_2) onLongPress), actualRoundedBg,
                    actualBackground, null, onClick, 12);
            Object semantics = composerImpl.K();
            if (semantics == empty) {
                // 无障碍：提供「复制这一句」长按动作，同样展开菜单
                semantics = (c_2) receiver -> g(gameSession, (z_2) receiver);
                composerImpl.g0(semantics);
            }
            Modifier modifierC = t2.n_2.b(clickableModifier, false, (c_2) semantics).then(actualModifier);
            // Arrangement's bits 524288/1048576 become 16/32 after >> 15, survive & 0x70, and
            // become 2/4 after >> 3. Example: a default arrangement's 1572864 gives 48, then 6,
            // which & 0xe keeps. Background's bits land at 2/4 after the first shift and are
            // dropped by 0x70.
            u_2 measurePolicy = t_2.a(actualArrangement, m1.c_2.v, composerImpl, (dirty >> 15 & 0x70) >> 3 & 0xe);
            int hashCode = Long.hashCode(composerImpl.T);
            a2_2 compositionLocalMapL = composerImpl.l();
            Modifier materializedModifier = m1.a_2.c(composerImpl, modifierC);
            i_2 composeFactory = l2.j_2.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(composeFactory);
            } else {
                composerImpl.j0();
            }
            b_2.z(composerImpl, l2.j_2.f, measurePolicy);
            b_2.z(composerImpl, l2.j_2.e, compositionLocalMapL);
            l2.h_2 hashUpdater = l2.j_2.g;
            if (composerImpl.S || !s_2.a(composerImpl.K(), Integer.valueOf(hashCode))) {
                a0.s_2.v(hashCode, composerImpl, hashCode, hashUpdater);
            }
            b_2.z(composerImpl, l2.j_2.d, materializedModifier);
            // Content's bits 4194304/8388608 shifted right by 18 become 16/32; arrangement's bits
            // land at 4/8 and are masked out by 112. A changed content therefore passes 32 | 6 =
            // 38.
            content.invoke(w_2.a, composerImpl, Integer.valueOf(((dirty >> 18) & 112) | 6));
            boolean zBooleanValue2 = ((Boolean) gameSession.getValue()).booleanValue();
            Object onDismiss = composerImpl.K();
            if (onDismiss == empty) {
                onDismiss = (ba.a_2) () -> {
                    gameSession.setValue(false);
                    return d0_2.a;
                };
                composerImpl.g0(onDismiss);
            }
            // The sentence menu body captures en and cn from this pass, so its items copy the
            // strings current when the row last composed.
            p_2.a(zBooleanValue2, (ba.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    i1.j_2.d(1579536817, (f_2) (menuScope, menuComposer, menuChanged) -> h(clipboardManager, en, cn,
                            gameSession, menuScope, (o_2) menuComposer, (Integer) menuChanged), composerImpl), composerImpl, 48);
            composerImpl.p(true);
        } else {
            composerImpl.Q();
        }
        h2_2 scope = composerImpl.r();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            boolean finalRoundedBg = actualRoundedBg;
            String finalBackground = actualBackground;
            w.j_2 finalArrangement = actualArrangement;
            // Every value the defaults may have replaced is copied to a final local so the restart
            // lambda can capture it; r then reruns this composable with $changed | 1 and the
            // original $default.
            scope.d = (ba.e_2) (nextComposer, nextChanged) -> r(en, cn, onClick, finalModifier, finalRoundedBg,
                    finalBackground, finalArrangement, content, $changed, $default, (o_2) nextComposer, (Integer) nextChanged);
        }
    }

    // Bodies of the menu's callbacks, named for the lambda classes (app.compose.adapters.CopyMenuLambda,
    // CopyMenuActionLambda, StateCallbackLambda) that call them.
    public static kotlin.Unit onLongPressTriggered(b2.a_2 clickAction, l1_2 gameSession) {
        // clickAction.a(0) runs before the flag becomes true, and the result is always d0_2.a.
        clickAction.a(0);
        gameSession.setValue(true);
        return d0_2.a;
    }

    /**
     * The same two steps as onLongPressTriggered, used by CopyableSentenceRow's long press.
     */
    public static kotlin.Unit onCopySentenceTriggered(b2.a_2 clickAction, l1_2 gameSession) {
        clickAction.a(0);
        gameSession.setValue(true);
        return d0_2.a;
    }

    /**
     * Adds one action to receiver through x_2.d. Running it sets the flag to true without calling
     * clickAction and returns true.
     */
    public static kotlin.Unit e(l1_2 gameSession, z_2 receiver) {
        x_2.d(receiver, "\u590d\u5236", (ba.a_2) () -> {
            gameSession.setValue(true);
            return true;
        });
        return d0_2.a;
    }

    /**
     * Same as e but with a different label string; CopyableSentenceRow uses it.
     */
    public static kotlin.Unit g(l1_2 gameSession, z_2 receiver) {
        x_2.d(receiver, "\u590d\u5236\u8fd9\u4e00\u53e5", (ba.a_2) () -> {
            gameSession.setValue(true);
            return true;
        });
        return d0_2.a;
    }

    /**
     * The text is wrapped in a w2.g_2 and passed to the clipboard manager cast to m2.i_2, and then
     * the flag is cleared, so the menu closes after each copy. The cast throws ClassCastException
     * if the manager is not an m2.i_2.
     */
    public static kotlin.Unit copyTextAndDismiss(o1_2 clipboardManager, String text, l1_2 gameSession) {
        w2.g_2 annotated = new w2.g_2(text);
        ((m2.i_2) clipboardManager).a(annotated);
        gameSession.setValue(false);
        return d0_2.a;
    }

    /**
     * The same steps as copyTextAndDismiss, applied to the English string by the first
     * sentence-menu item.
     */
    public static kotlin.Unit copyEnglishSentence(o1_2 clipboardManager, String en, l1_2 gameSession) {
        w2.g_2 annotated = new w2.g_2(en);
        ((m2.i_2) clipboardManager).a(annotated);
        gameSession.setValue(false);
        return d0_2.a;
    }

    /**
     * The same steps for cn, reachable only when cn failed ka.o_2.j0 in renderSentenceMenuItems.
     */
    public static kotlin.Unit copyChineseSentence(o1_2 clipboardManager, String cn, l1_2 gameSession) {
        w2.g_2 annotated = new w2.g_2(cn);
        ((m2.i_2) clipboardManager).a(annotated);
        gameSession.setValue(false);
        return d0_2.a;
    }

    // Composable bodies of the copy menus, named for the lambda classes that call them
    // (TripleSlotLambda c, ScreenContentLambda renderCopyItems, StringSlotLambda p, ScreenSlotLambda h,
    // SettingsSlotLambda r).
    public static kotlin.Unit c(ArrayList<j_2> arrayList, o1_2 clipboardManager, l1_2 gameSession, Object menuScope,
            o_2 menuComposer, int menuChanged) {
        int menuBits = menuChanged;
        v_2 menuComposerImpl = (v_2) menuComposer;
        // 17 keeps bit 1 and bit 16, so the window is composed unless menuBits & 17 equals 16; for
        // example, menuChanged = 16 goes straight to Q.
        if (menuComposerImpl.N(menuBits & 1, (menuBits & 17) != 16)) {
            PadScaleKt.PadScaledWindow(i1.j_2.d(-1390026083, (ba.e_2) (windowComposer, windowChanged) ->
                    renderCopyItems(arrayList, clipboardManager, gameSession, (o_2) windowComposer, (Integer) windowChanged), menuComposerImpl), menuComposerImpl, 6);
        } else {
            menuComposerImpl.Q();
        }
        return d0_2.a;
    }

    /**
     * Walks the list in order and emits one p_2.b item per pair: the label lambda shows a and the
     * copy lambda copies b. Both values are cast to String, so a pair holding another type throws
     * ClassCastException here.
     */
    public static kotlin.Unit renderCopyItems(List<j_2> arrayList, o1_2 clipboardManager, l1_2 gameSession,
            o_2 windowComposer, Integer windowChanged) {
        int windowBits = windowChanged;
        v_2 windowComposerImpl = (v_2) windowComposer;
        if (windowComposerImpl.N(windowBits & 1, (windowBits & 3) != 2)) {
            for (j_2 pair : arrayList) {
                String label = (String) pair.a;
                String text = (String) pair.b;
                i1.d_2 labelContent = i1.j_2.d(-166729178,
                        (ba.e_2) (labelComposer, labelChanged) -> p(label, (o_2) labelComposer, (Integer) labelChanged), windowComposerImpl);
                // onCopy is rebuilt when clipboardManager or this item's text changes, which keeps
                // the copied string in step with the current pair.
                boolean copyKeysChanged = windowComposerImpl.h(clipboardManager)
                        | windowComposerImpl.f(text);
                Object onCopy = windowComposerImpl.K();
                if (copyKeysChanged || onCopy == n_2.a) {
                    onCopy = (ba.a_2) () -> copyTextAndDismiss(clipboardManager, text, gameSession);
                    windowComposerImpl.g0(onCopy);
                }
                p_2.b(labelContent, (ba.a_2) onCopy, null, false, null, null,
                        windowComposerImpl, 6);
            }
        } else {
            windowComposerImpl.Q();
        }
        return d0_2.a;
    }

    public static kotlin.Unit p(String label, o_2 labelComposer, int labelChanged) {
        int labelBits = labelChanged;
        v_2 labelComposerImpl = (v_2) labelComposer;
        // 3 keeps bit 1 and bit 2, so labelChanged = 2 skips to Q; otherwise label goes to a6_2.b
        // with the other arguments fixed.
        if (labelComposerImpl.N(labelBits & 1, (labelBits & 3) != 2)) {
            a6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelComposerImpl, 0, 0, 131070);
        } else {
            labelComposerImpl.Q();
        }
        return d0_2.a;
    }

    public static kotlin.Unit h(o1_2 clipboardManager, String en, String cn, l1_2 gameSession, Object menuScope,
            o_2 menuComposer, int menuChanged) {
        int menuBits = menuChanged;
        v_2 menuComposerImpl = (v_2) menuComposer;
        // Same shape as c, but the window content is renderSentenceMenuItems and the captured
        // values are en and cn instead of a list.
        if (menuComposerImpl.N(menuBits & 1, (menuBits & 17) != 16)) {
            PadScaleKt.PadScaledWindow(i1.j_2.d(-2019163869, (ba.e_2) (windowComposer, windowChanged) ->
                    renderSentenceMenuItems(clipboardManager, en, cn, gameSession, (o_2) windowComposer, (Integer) windowChanged),
                    menuComposerImpl), menuComposerImpl, 6);
        } else {
            menuComposerImpl.Q();
        }
        return d0_2.a;
    }

    /** The sentence menu's window content: copy English, and copy Chinese when there is any. */
    public static kotlin.Unit renderSentenceMenuItems(o1_2 clipboardManager, String en, String cn, l1_2 gameSession,
            o_2 windowComposer, int windowChanged) {
        int windowBits = windowChanged;
        v_2 windowComposerImpl = (v_2) windowComposer;
        if (windowComposerImpl.N(windowBits & 1, (windowBits & 3) != 2)) {
            ComposableSingletons$CopySentenceMenuKt singletons =
                    ComposableSingletons$CopySentenceMenuKt.INSTANCE;
            // The English item's text comes from a shared singleton lambda, so only its click
            // action depends on en.
            ba.e_2 enItemText = singletons.getLambda$_494699693$app_storeRelease();
            // The copy-English lambda is rebuilt only when clipboardManager or en changes;
            // otherwise the earlier one is reused.
            boolean enKeysChanged = windowComposerImpl.h(clipboardManager)
                    | windowComposerImpl.f(en);
            Object copyEn = windowComposerImpl.K();
            d1_2 emptyValue = n_2.a;
            if (enKeysChanged || copyEn == emptyValue) {
                copyEn = (ba.a_2) () -> copyEnglishSentence(clipboardManager, en, gameSession);
                windowComposerImpl.g0(copyEn);
            }
            p_2.b(enItemText, (ba.a_2) copyEn, null, false, null, null, windowComposerImpl, 6);
            // 中文为空白时不提供复制中文
            if (!ka.o_2.j0(cn)) {
                windowComposerImpl.W(-1893409904);
                // The Chinese item also takes its text from a singleton lambda, and its copy
                // action is rebuilt when clipboardManager or cn changes.
                ba.e_2 cnItemText = singletons.getLambda$_810489896$app_storeRelease();
                boolean cnKeysChanged = windowComposerImpl.h(clipboardManager)
                        | windowComposerImpl.f(cn);
                Object copyCn = windowComposerImpl.K();
                if (cnKeysChanged || copyCn == emptyValue) {
                    copyCn = (ba.a_2) () -> copyChineseSentence(clipboardManager, cn, gameSession);
                    windowComposerImpl.g0(copyCn);
                }
                p_2.b(cnItemText, (ba.a_2) copyCn, null, false, null, null,
                        windowComposerImpl, 6);
            } else {
                windowComposerImpl.W(-1899051873);
            }
            windowComposerImpl.p(false);
        } else {
            windowComposerImpl.Q();
        }
        return d0_2.a;
    }

    public static kotlin.Unit r(String en, String cn, ba.a_2 onClick, Modifier finalModifier, boolean finalRoundedBg,
            String finalBackground, w.j_2 finalArrangement, f_2 content, int $changed, int $default, o_2 nextComposer,
            int nextChanged) {
        // The change bits come from $changed | 1 passed through b_2.C, and $default is passed back
        // unchanged.
        CopyableSentenceRow(en, cn, onClick, finalModifier, finalRoundedBg, finalBackground, finalArrangement,
                content, (o_2) nextComposer, b_2.C($changed | 1), $default);
        return d0_2.a;
    }

    /** The long-press copy menu's dismiss: closes it. */
    public static kotlin.Unit firstMenuValue(l1_2 menuOpen) {
        // Same effect as the onDismiss lambdas in both composables, returning
        // kotlin.Unit.INSTANCE.
        menuOpen.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    /** The sentence row's copy menu dismiss: closes it. */
    public static kotlin.Unit secondMenuValue(l1_2 menuOpen) {
        // Body identical to firstMenuValue.
        menuOpen.setValue(false);
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the long-press copy menu (a long press without the click feedback). */
    public static kotlin.Unit thirdMenuValue(l1_2 menuOpen) {
        // Sets the flag only; unlike onLongPressTriggered, it does not call clickAction.a(0).
        menuOpen.setValue(true);
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the sentence row's copy menu (a long press without the click feedback). */
    public static kotlin.Unit fourthMenuValue(l1_2 menuOpen) {
        menuOpen.setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
