/*
 * Converts referral data into display strings. clean accepts only plain decimal point values, and
 * total and rowPoints build on it to show or hide zero amounts. rule swaps unsuitable rule text
 * for a caller-given fallback, checked against the bannedWords list. lineLabel accepts only labels
 * in knownLabels. The remaining helpers format a code, a date slice and a pay-count prefix.
 */
package com.dorrevo.app.feature.referral;

import app.dispatch.StringBuilders;

import ca.Intrinsics;

import com.dorrevo.app.feature.refcode.ReferralCode;

import ea.a_2;

import java.util.List;
import java.util.Set;

import ka.o_2;

import o9.a0_2;

// 积分文本安全化：只放行纯数字积分；规则文案为空、过长、多行或含货币/提现等词时退回默认文案。
public final class SharePoints {
    public static final SharePoints INSTANCE;
    public static final int $stable;
    private static final List<String> bannedWords;
    private static final Set<String> knownLabels;

    static {
        SharePoints sharePoints = new SharePoints();
        INSTANCE = sharePoints;
        bannedWords = a_2.M(new String[]{"提现", "结算", "兑换", "支付宝", "返佣", "佣金", "现金", "元", "网页", "官网",
                "¥", "￥", "$", "RMB", "rmb", "人民币", "钱", "红包", "转账", "打款",
                "http", "www", ".net", ".com", ".cn", "微信"});
        knownLabels = a0_2.a0(new String[]{"月卡", "季卡", "半年卡", "年卡", "终身", "会员"});
        $stable = 8;
    }

    private SharePoints() {
    }

    private final boolean isAsciiDigit(char c) {
        // ':' is the character right after '9', so this accepts exactly '0' to '9'.
        return '0' <= c && c < ':';
    }

    /**
     * True when s holds nothing but '0' and '.', so "0", "0.0" and "00" all count as zero.
     */
    private final boolean isZero(String s) {
        for (int i = 0; i < s.length(); i++) {
            char charAt = s.charAt(i);
            if (charAt != '0' && charAt != '.') {
                return false;
            }
        }
        return true;
    }

    public final String clean(String s) {
        List<String> parts;
        if (s == null) {
            return null;
        }
        String trimmed = o_2.z0(s).toString();
        // Rejects empty text, text over 12 characters, and any result with more than two parts for
        // '.'.
        if (trimmed.length() == 0 || trimmed.length() > 12 || (parts = o_2.r0(trimmed, new char[]{'.'})).size() > 2) {
            return null;
        }
        String whole = parts.get(0);
        if (whole.length() == 0) {
            return null;
        }
        for (int i = 0; i < whole.length(); i++) {
            if (!isAsciiDigit(whole.charAt(i))) {
                return null;
            }
        }
        // A leading zero is allowed only when it is the whole integer part: "0" passes, "012"
        // fails.
        if (whole.length() > 1 && whole.charAt(0) == '0') {
            return null;
        }
        if (parts.size() == 2) {
            String fraction = parts.get(1);
            int length = fraction.length();
            // A fractional part must have 1 or 2 digits, so three digits or an empty fraction
            // returns null.
            if (1 > length || length >= 3) {
                return null;
            }
            for (int j = 0; j < fraction.length(); j++) {
                if (!isAsciiDigit(fraction.charAt(j))) {
                    return null;
                }
            }
        }
        // Returns the value produced by o_2.z0 rather than the raw input.
        return trimmed;
    }

    public final boolean containsBanned(String t) {
        Intrinsics.e(t, "t");
        for (String word : bannedWords) {
            // Returns on the first banned word found, and bannedWords is checked in list order.
            if (o_2.b0(t, word)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isExpandable(ReferralItem referralItem) {
        Intrinsics.e(referralItem, "it");
        return !referralItem.getRewards().isEmpty();
    }

    public final String lineLabel(ReferralRewardLine referralRewardLine) {
        String trimmed;
        Intrinsics.e(referralRewardLine, "l");
        String label = referralRewardLine.getLabel();
        // A null label, or one whose o_2.z0 form is not in knownLabels, shows as "会员".
        return (label == null || (trimmed = o_2.z0(label).toString()) == null || !knownLabels.contains(trimmed)) ? "会员" : trimmed;
    }

    public final String linePoints(ReferralRewardLine referralRewardLine) {
        Intrinsics.e(referralRewardLine, "l");
        return clean(referralRewardLine.getCoinsText());
    }

    public final String mmdd(String s) {
        if (s != null) {
            // Input shorter than 10 characters shows "—". Otherwise the result is the five
            // characters at indices 5 through 9.
            if (s.length() < 10) {
                s = null;
            }
            if (s != null) {
                String substring = s.substring(5, 10);
                Intrinsics.d(substring, "substring(...)");
                return substring;
            }
        }
        return "—";
    }

    public final String myCode(ReferralSummary referralSummary) {
        String myCode;
        // A code that fails ReferralCode.isWellFormed is hidden exactly like a missing one.
        if (referralSummary == null || (myCode = referralSummary.getMyCode()) == null || !ReferralCode.INSTANCE.isWellFormed(myCode)) {
            return null;
        }
        return myCode;
    }

    public final String payCountPrefix(ReferralItem referralItem) {
        Intrinsics.e(referralItem, "it");
        Integer payCount = referralItem.getPayCount();
        // A count of null, 0 or 1 gives no prefix. Only 2 or more are wrapped with "已订阅 " and " 次
        // · ".
        if (payCount == null || payCount.intValue() <= 1) {
            return "";
        }
        return StringBuilders.wrapInt(payCount.intValue(), "已订阅 ", " 次 · ");
    }

    public final String rowPoints(ReferralItem referralItem) {
        Intrinsics.e(referralItem, "it");
        String clean = clean(referralItem.getCoinsText());
        // Unlike total, a zero or invalid amount returns null here instead of "0".
        if (clean == null || isZero(clean)) {
            return null;
        }
        return clean;
    }

    public final String rule(String s, String fallback) {
        Intrinsics.e(fallback, "fallback");
        String trimmed = s != null ? o_2.z0(s).toString() : null;
        // Falls back when the text is null, empty, over 60 characters, matched by o_2.a0 against
        // '\n', or contains a banned word.
        return (trimmed == null || trimmed.length() == 0 || trimmed.length() > 60 || o_2.a0(trimmed, '\n') || containsBanned(trimmed)) ? fallback : trimmed;
    }

    public final String total(ReferralSummary referralSummary) {
        String clean = clean(referralSummary != null ? referralSummary.getCoinsTotalText() : null);
        // Invalid or zero totals display as "0". Example: "0.00" passes clean but isZero maps it
        // to "0".
        return (clean == null || isZero(clean)) ? "0" : clean;
    }
}
