/*
 * Turns a numeric user id into a letter code: "TU", the id plus an offset written in base-26
 * letters, and a weighted checksum letter.
 */
package com.dorrevo.app.feature.entitlement;

public abstract class UserCodeKt {
    private static final int[] WEIGHTS;
    static {
        WEIGHTS = new int[]{1, 3, 5, 7, 9, 11, 15, 17, 19, 21, 23, 25};
    }
    public static final String displayUserCode(String profileUserCode, Long userId) {
        return userIdCode(userId);
    }
    public static final String userIdCode(Long userId) {
        if (userId == null || userId < 0) {
            return null;
        }
        // Example: userId 0 gives base 100000, whose base-26 digits 5, 17, 24, 4 read "FRYE". The
        // weighted sum 5·1 + 17·3 + 24·5 + 4·7 = 204, and 204 % 26 = 22 = 'W', giving "TUFRYEW".
        // Because of the offset, every code has at least four digit letters.
        long base = userId + 100000;
        StringBuilder order = new StringBuilder();
        // Base-26 digits written as the letters A..Z
        while (base > 0) {
            order.insert(0, (char) ('A' + (int) (base % 26)));
            base /= 26;
        }
        String encoded = order.toString();
        // Weighted checksum letter appended after the digits
        int sum = 0;
        int length = encoded.length();
        for (int i = 0; i < length; i++) {
            int[] weights = WEIGHTS;
            int weight = weights[i % weights.length];
            sum += (((int) encoded.charAt(i)) - 'A') * weight;
        }
        return "TU".concat(encoded + (char) ((sum % 26) + 'A'));
    }
}
