/*
 * Checks and cleans seven-character referral codes drawn from a 31-character alphabet.
 * isWellFormed takes a weighted sum of the first six characters' lookup values, starting from 17,
 * and compares it modulo 31 with the seventh character's value. normalize uppercases, filters to
 * the alphabet and truncates, but does not verify the check character.
 */
package com.dorrevo.app.feature.refcode;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import text.TextUtilsKt;

public final class ReferralCode {
    public static final ReferralCode INSTANCE = new ReferralCode();

    private ReferralCode() {
    }

    public final boolean isWellFormed(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        // Any length other than 7, including empty, is rejected before any lookup.
        if (code.length() != 7) {
            return false;
        }
        int index = 0;
        int checksum = 17;
        // The first six characters are weighted by their 1-based position; the seventh is the check character.
        while (index < 6) {
            // A negative lookup result marks a character outside the alphabet and fails the code.
            int digit = TextUtilsKt.indexOf("23456789ABCDEFGHJKMNPQRSTUVWXYZ", code.charAt(index), 0, 6);
            if (digit < 0) {
                return false;
            }
            int position = index + 1;
            // For example, if every lookup value is 0, the sum stays at 17 and the check value
            // must then be 17.
            checksum = (digit * position) + checksum;
            index = position;
        }
        // The alphabet has 31 characters, so checksum % 31 always falls within its index range.
        return TextUtilsKt.indexOf("23456789ABCDEFGHJKMNPQRSTUVWXYZ", code.charAt(6), 0, 6) == checksum % 31;
    }

    public final String normalize(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Locale.ROOT keeps case mapping the same on every device locale.
        String upperCase = raw.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        StringBuilder builder = new StringBuilder();
        int length = upperCase.length();
        for (int i = 0; i < length; i++) {
            char charAt = upperCase.charAt(i);
            if (TextUtilsKt.contains("23456789ABCDEFGHJKMNPQRSTUVWXYZ", charAt)) {
                builder.append(charAt);
            }
        }
        String filtered = builder.toString();
        // The result can be shorter than 7 or fail isWellFormed, so callers still need to validate
        // it.
        return TextUtilsKt.take(filtered, 7);
    }
}
