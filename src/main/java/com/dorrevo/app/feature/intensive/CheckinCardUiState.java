/*
 * Immutable snapshot of the checkin card: the stats, a nick, an optional lesson title, a quote and
 * three flags, ready, failed and retrying. Stats, nick and quote are checked for null at
 * construction, while lessonTitle may be null. equals, hashCode and toString each cover every
 * field. The mask constructor lets callers leave out any argument and get a neutral default
 * instead.
 */
package com.dorrevo.app.feature.intensive;

import app.dispatch.StringBuilders;
import hash.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.dorrevo.app.feature.home.DailyQuote;
import com.dorrevo.app.feature.home.Quote;

/** 打卡卡片 UI 状态。 */
public final class CheckinCardUiState {
    private final CheckinCardStats stats;
    private final String nick;
    private final String lessonTitle;
    private final Quote quote;
    private final boolean ready;
    private final boolean failed;
    private final boolean retrying;

    /**
     * Throws if stats, nick or quote is null; lessonTitle is the one reference allowed to be null.
     */
    public CheckinCardUiState(CheckinCardStats stats, String nick, String lessonTitle, Quote quote, boolean ready, boolean failed, boolean retrying) {
        Intrinsics.checkNotNullParameter(stats, "stats");
        Intrinsics.checkNotNullParameter(nick, "nick");
        Intrinsics.checkNotNullParameter(quote, "quote");
        this.stats = stats;
        this.nick = nick;
        this.lessonTitle = lessonTitle;
        this.quote = quote;
        this.ready = ready;
        this.failed = failed;
        this.retrying = retrying;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckinCardUiState)) {
            return false;
        }
        CheckinCardUiState state = (CheckinCardUiState) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual lets the nullable lessonTitle match when both sides are null.
        if (!Intrinsics.areEqual(stats, state.stats)) {
            return false;
        }
        if (!Intrinsics.areEqual(nick, state.nick)) {
            return false;
        }
        if (!Intrinsics.areEqual(lessonTitle, state.lessonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(quote, state.quote)) {
            return false;
        }
        if (ready != state.ready) {
            return false;
        }
        if (failed != state.failed) {
            return false;
        }
        return retrying == state.retrying;
    }

    @Override
    public int hashCode() {
        int withNick = HashCombiner.mixString(stats.hashCode() * 31, 31, nick);
        String lessonTitle = this.lessonTitle;
        // A null lessonTitle adds 0 instead of calling hashCode, so hashing a card with no lesson
        // does not throw.
        int withTitle = (withNick + (lessonTitle == null ? 0 : lessonTitle.hashCode())) * 31;
        // The flags are folded in after the quote, in the same order equals checks them, and
        // retrying is added last with no further multiply.
        int withFlags = StringBuilders.mixBoolean(
                StringBuilders.mixBoolean((quote.hashCode() + withTitle) * 31, ready, 31), failed, 31);
        return Boolean.hashCode(retrying) + withFlags;
    }

    @Override
    public String toString() {
        CheckinCardStats stats = this.stats;
        String nick = this.nick;
        String lessonTitle = this.lessonTitle;
        Quote quote = this.quote;
        boolean ready = this.ready;
        boolean failed = this.failed;
        boolean retrying = this.retrying;
        StringBuilder builder = new StringBuilder("CheckinCardUiState(stats=");
        builder.append(stats);
        builder.append(", nick=");
        builder.append(nick);
        builder.append(", lessonTitle=");
        builder.append(lessonTitle);
        builder.append(", quote=");
        builder.append(quote);
        builder.append(", ready=");
        HashCombiner.appendTwoBooleans(builder, ready, ", failed=", failed, ", retrying=");
        return builder.append(retrying).append(")").toString();
    }

    /** Kotlin 默认参数构造：mask 中置位的参数取默认值，金句默认取内置列表第一条。 */
    public CheckinCardUiState(CheckinCardStats stats, String nick, String lessonTitle, Quote quote, boolean ready,
            boolean failed, boolean retrying, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick a default for each argument: 1 gives all-zero stats (via mask 7), 2 gives
        // an empty nick, 4 a null lessonTitle, 8 the quote, and 0x10, 0x20 and 0x40 set ready,
        // failed and retrying to false. Mask 127 sets all seven bits, as the view model's initial
        // state does, while mask 0x12 would only blank nick and clear ready.
        this((mask & 1) != 0 ? new CheckinCardStats(0, 0, 0, 7, null) : stats, (mask & 2) != 0 ? "" : nick,
                (mask & 4) != 0 ? null : lessonTitle,
                (mask & 8) != 0 ? (Quote) DailyQuote.INSTANCE.getBUILTIN().get(0) : quote,
                (mask & 0x10) != 0 ? false : ready, (mask & 0x20) != 0 ? false : failed,
                (mask & 0x40) != 0 ? false : retrying);
    }
}
