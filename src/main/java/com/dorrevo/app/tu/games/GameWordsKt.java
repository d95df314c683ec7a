/*
 * Holds one helper that hashes a string to a long from its UTF-8 bytes.
 */
package com.dorrevo.app.tu.games;

import ca.Intrinsics;

import kotlin.text.Charsets;

public abstract class GameWordsKt {
    /** 64 位 FNV-1a 哈希（按 UTF-8 字节）。 */
    public static final long stableHash(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        long j = -3750763034362895579L;
        for (byte b : bytes) {
            // Each byte is masked to 0–255 before the XOR, and the multiply wraps on long
            // overflow.
            j = (j ^ (b & 0xffL)) * 1099511628211L;
        }
        return j;
    }
}
