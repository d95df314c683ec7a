/*
 * Validates and normalizes login identifiers and SMS codes against three regular expressions. The
 * validators return null when the input is acceptable and an error message otherwise, and account
 * picks the phone or email check according to the Credential. normalizeIdentifier turns raw input
 * into a canonical form, and kindOf then classifies that form as EMAIL, PHONE or neither.
 */
package com.dorrevo.app.feature.auth;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import text.GestureLambdaTwo;
import text.StringsKt;
import text.TextUtilsKt;

public final class AuthValidation {
    private static final GestureLambdaTwo CODE;
    private static final GestureLambdaTwo EMAIL_SHAPE;
    public static final int $stable;
    public static final AuthValidation INSTANCE = new AuthValidation();
    /**
     * Eleven digits, starting with 1 and then a digit from 3 to 9: 13812345678 matches, while
     * 12812345678 and 1381234567 do not.
     */
    private static final GestureLambdaTwo PHONE = new GestureLambdaTwo("^1[3-9]\\d{9}$");

    static {
        // CODE accepts exactly six digits; EMAIL_SHAPE needs text without @ or whitespace, one @,
        // then a domain containing a dot.
        CODE = new GestureLambdaTwo("^\\d{6}$");
        EMAIL_SHAPE = new GestureLambdaTwo("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
        $stable = 8;
    }

    private AuthValidation() {
    }

    public final String account(Credential kind, String v) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(v, "v");
        switch (kind) {
            case PHONE:
                return phone(v);
            case EMAIL:
                return email(v);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String code(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (CODE.matches(v)) {
            return null;
        }
        return "验证码为 6 位数字";
    }

    public final String email(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Checks in order for blank input, more than 254 characters and a bad shape, and returns
        // the message for the first failure.
        return TextUtilsKt.isBlank(v) ? "请输入邮箱" : v.length() > 254 ? "邮箱过长" : !EMAIL_SHAPE.matches(v) ? "请输入正确的邮箱" : null;
    }

    public final Credential kindOf(String normalized) {
        Intrinsics.checkNotNullParameter(normalized, "normalized");
        // Any @ commits to email: a string with @ that fails email() yields null and is never
        // tested as a phone.
        if (TextUtilsKt.contains(normalized, '@')) {
            return email(normalized) == null ? Credential.EMAIL : null;
        }
        if (PHONE.matches(normalized)) {
            return Credential.PHONE;
        }
        return null;
    }

    public final String normalizeIdentifier(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        StringBuilder sb = new StringBuilder(raw.length());
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char ch = raw.charAt(i);
            // Full-width ASCII forms and the ideographic space become their half-width counterparts.
            if ('！' <= ch && ch < 65375) {
                // For example 'Ａ' (65313) minus 65248 gives 'A' (65).
                ch = (char) (ch - 65248);
            } else if (ch == 12288) {
                ch = ' ';
            }
            sb.append(ch);
        }
        String trimmed = TextUtilsKt.trim(sb.toString()).toString();
        if (TextUtilsKt.contains(trimmed, '@')) {
            // Identifiers containing @ are lowercased with Locale.ROOT and keep any inner spaces
            // and dashes.
            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        // Phone input loses spaces and dashes first: +86 138-1234-5678 becomes +8613812345678,
        // then 13812345678 below.
        String digits = StringsKt.replace(StringsKt.replace(trimmed, " ", ""), "-", "");
        // Strip the +86 / 86 country code from phone numbers.
        if (StringsKt.startsWith(digits, "+86", false)) {
            return TextUtilsKt.removePrefix(digits, "+86");
        }
        // A bare 86 is dropped only when the whole string has 13 characters: 8613812345678 becomes
        // 13812345678, while 86123 is left unchanged.
        return (!StringsKt.startsWith(digits, "86", false) || digits.length() != 13) ? digits : TextUtilsKt.removePrefix(digits, "86");
    }

    public final String phone(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (PHONE.matches(v)) {
            return null;
        }
        return "请输入正确的手机号";
    }
}
