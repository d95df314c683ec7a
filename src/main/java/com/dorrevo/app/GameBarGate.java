package com.dorrevo.app;

import androidx.compose.runtime.MutableState;

import app.runtime.internal.SnapshotStates;

import com.dorrevo.app.ui.TmTab;

import kotlin.jvm.internal.Intrinsics;

/**
 * 游戏相对底栏的显隐状态机。
 *
 * <p>底栏平时显示；互动页游戏可见时隐藏让位。状态仅 UI 瞬态（可观察的 mutableState），由游戏侧在可见性翻转时驱动：
 * <ul>
 *   <li>{@link #onGameVisibleChange}：{@code false→true} 隐藏，{@code true→false} 恢复；</li>
 *   <li>值与当前状态相同即早退，不重复写入。</li>
 * </ul>
 * 纯状态、无 IO/协程/Context。
 */
public final class GameBarGate {
    /**
     * Starts uncovered, so the bar shows until the game first reports visible. Writes go through
     * observable snapshot state, so readers of getCovering see each change.
     */
    private final MutableState coveringState = SnapshotStates.mutableStateOf(Boolean.FALSE);

    private void setCovering(boolean b) {
        coveringState.setValue(b);
    }

    /** 观察态：当前是否遮挡底栏。 */
    public final boolean getCovering() {
        return (Boolean) coveringState.getValue();
    }

    /** 该标签下底栏是否隐藏：仅互动页且处于遮挡时为真。 */
    public final boolean hidesBar(TmTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        return tab == TmTab.Interact && getCovering();
    }

    /** 游戏可见性变化；{@code visible=true} 遮挡底栏，{@code false} 解除。幂等。 */
    public final void onGameVisibleChange(boolean visible) {
        // Equal values return early, so repeated calls with the same visibility cause no extra
        // state write.
        if (getCovering() != visible) {
            setCovering(visible);
        }
    }

    /** 强制解除遮挡。 */
    public final void reset() {
        setCovering(false);
    }
}
