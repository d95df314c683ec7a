/*
 * Picks the quote for a day by cycling through a supplied list, falling back to three built-in
 * quotes when that list is empty.
 */
package com.dorrevo.app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import arrays.ResultUtils;

import java.util.List;

/** 每日箴言：内置库（列表为空时兜底）+ 按序号轮转。 */
public final class DailyQuote {
    public static final int $stable = 8;
    private static final List<Quote> BUILTIN;
    public static final DailyQuote INSTANCE = new DailyQuote();

    private DailyQuote() {
    }

    static {
        List<Quote> quotes = ResultUtils.listOf(new Quote[]{new Quote("Less is more.", "少即是多。"), new Quote("Show up every day.", "每天都要出现。"), new Quote("You become what you repeat.", "你重复什么，就成为什么。")});
        BUILTIN = quotes;
    }

    public final List<Quote> getBUILTIN() {
        return BUILTIN;
    }

    public final Quote at(List<Quote> quotes, int dayIndex) {
        Intrinsics.checkNotNullParameter(quotes, "quotes");
        if (quotes.isEmpty()) {
            quotes = BUILTIN;
        }
        if (quotes.isEmpty()) {
            return null;
        }
        // The index is wrapped into range even for negative days. With three quotes, day 7 gives
        // 1, and day -1 gives -1, which is shifted to 2.
        int i = dayIndex % quotes.size();
        return (Quote) quotes.get(i + (i < 0 ? quotes.size() : 0));
    }
}
