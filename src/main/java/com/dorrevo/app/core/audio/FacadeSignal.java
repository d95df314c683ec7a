/*
 * Tracks a sounding flag and a paused flag and reports changes to an optional callback, which
 * always receives the current sounding value.
 */
package com.dorrevo.app.core.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 播放态门面：记录「是否在发声」与「是否暂停」，状态变化时回调 onChanged（参数为当前是否在发声）。
 */
public final class FacadeSignal {
    private volatile boolean sounding;
    private volatile boolean paused;
    private volatile Function1<? super Boolean, Unit> onChanged;

    public final boolean getSounding() {
        return this.sounding;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final Function1<? super Boolean, Unit> getOnChanged() {
        return this.onChanged;
    }

    public final void setOnChanged(Function1<? super Boolean, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    /**
     * An unchanged value does nothing; switching sound on also clears paused. The callback is read
     * once into a local, so a concurrent setOnChanged cannot null it between the check and the
     * call.
     */
    public final void set(boolean active) {
        if (this.sounding != active) {
            this.sounding = active;
            if (active) {
                this.paused = false;
            }

            Function1<? super Boolean, Unit> onChanged = this.onChanged;
            if (onChanged != null) {
                onChanged.invoke(active);
            }
        }
    }

    /**
     * Null is ignored; otherwise paused becomes the inverse of playing, and the callback fires
     * even when nothing changed, with sounding rather than paused as its argument.
     */
    public final void setPaused(Boolean playing) {
        if (playing != null) {
            this.paused = !playing;
            Function1<? super Boolean, Unit> onChanged = this.onChanged;
            if (onChanged != null) {
                onChanged.invoke(this.sounding);
            }
        }
    }
}
