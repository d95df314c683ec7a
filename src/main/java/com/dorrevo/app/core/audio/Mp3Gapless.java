/*
 * Computes the exact playable duration of an MP3 from its leading bytes. It skips an ID3v2 tag and
 * requires an MPEG Layer III frame header to start right after it. From that header it takes the
 * sample rate and samples per frame, then reads the total frame count from the Xing/Info block
 * that follows the side info. If a known encoder tag follows the Xing fields, its delay and
 * padding samples are subtracted before dividing by the sample rate. Any malformed or truncated
 * input returns null.
 */
package com.dorrevo.app.core.audio;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * Mp3Gapless — MP3 Xing/LAME 头解析器。
 *
 * 返回由**第一帧 Xing/Info 头带的精确总帧数**换算出的播放秒数，并扣除编码器标签
 * （LAME 等）记录的编码延迟与填充样本。ID3v2 标签会被跳过；找不到 Xing/Info 头
 * 即返回 null。
 */
public final class Mp3Gapless {

    public static final Mp3Gapless INSTANCE = new Mp3Gapless();

    /** 已知编码器标签：Xing 区之后带其中之一时读取编码延迟/填充 */
    private static final List<String> ENCODERS =
            CollectionsKt.listOf("LAME", "Lavc", "Lavf", "L3.9", "GOGO");

    private Mp3Gapless() {}

    /** 跳过 ID3v2 标签，返回其总字节数；非 ID3v2 返回 0，长度不全返回 null。 */
    private Integer id3Size(byte[] u) {
        if (u.length < 10) return null;
        if (u[0] != 0x49 || u[1] != 0x44 || u[2] != 0x33) return 0;
        // The size is a 28-bit syncsafe integer: only the low 7 bits of each byte count, so bytes
        // 00 00 02 01 give 2*128+1 = 257.
        int size = ((u[6] & 0x7f) << 21) | ((u[7] & 0x7f) << 14) | ((u[8] & 0x7f) << 7) | (u[9] & 0x7f);
        int flags = u[5] & 0xff;
        boolean footer = (flags & 0x10) != 0;
        int total = 10 + size + (footer ? 10 : 0);
        // A tag that reaches or passes the buffer end gives null, because the frame header after
        // it is not in the buffer.
        return total < u.length ? total : null;
    }

    private boolean startsWith(byte[] u, int off, String tag) {
        for (int i = 0; i < tag.length(); i++) {
            if (off + i >= u.length || u[off + i] != (byte) tag.charAt(i)) return false;
        }
        return true;
    }

    private int readU32(byte[] u, int o) {
        return ((u[o] & 0xff) << 24) | ((u[o + 1] & 0xff) << 16)
                | ((u[o + 2] & 0xff) << 8) | (u[o + 3] & 0xff);
    }

    /**
     * 从一段 MP3 头字节（至少覆盖 ID3v2 + 第一帧头 + Xing 区）算出精确时长（秒）；
     * 找不到 Xing 头返回 null。
     */
    public Double exactSeconds(byte[] u) {
        Integer id3 = id3Size(u);
        if (id3 == null) return null;
        int f = id3; // MPEG 帧同步应紧跟 ID3 标签末尾（Xing 紧随首帧头）

        if (f + 4 > u.length) return null;
        int h = readU32(u, f);
        // The top 11 bits of the header must all be set.
        if (((h >>> 21) & 0x7ff) != 0x7ff) return null; // 不是帧同步
        int ver = (h >>> 19) & 0x3;
        // Version value 1 is reserved, so there is no sample rate table for it.
        if (ver == 1) return null;
        if (((h >>> 17) & 0x3) != 1) return null; // Layer III

        int[] rateTable;
        switch (ver) {
            case 3: rateTable = new int[]{44100, 48000, 32000}; break; // MPEG1
            case 2: rateTable = new int[]{22050, 24000, 16000}; break; // MPEG2
            default: rateTable = new int[]{11025, 12000, 8000}; break; // MPEG2.5
        }
        if (((h >>> 10) & 0x3) == 3) return null;
        int sampleRate = rateTable[(h >>> 10) & 0x3];
        boolean mono = ((h >>> 6) & 0x3) == 0x3;
        int spf = ver == 3 ? 1152 : 576;

        // The Xing tag sits right after the side info, whose length depends on version and channel
        // mode. For example, MPEG1 stereo puts it at f+4+32.
        int sideInfo = ver == 3 ? (mono ? 17 : 32) : (mono ? 9 : 17);
        int pos = f + 4 + sideInfo;
        if (pos + 8 > u.length) return null;
        String tag = new String(u, pos, 4, Charsets.UTF_8);
        if (!tag.equals("Xing") && !tag.equals("Info")) return null;

        int flags = readU32(u, pos + 4);
        if ((flags & 0x1) == 0) return null; // 没带总帧数字段
        int o = pos + 8;
        if (o + 4 > u.length) return null;
        long frames = readU32(u, o) & 0xffffffffL;
        o += 4;
        if ((flags & 0x2) != 0) o += 4; // 跳过总字节数
        if ((flags & 0x4) != 0) o += 100; // 跳过 TOC 目录
        if ((flags & 0x8) != 0) o += 4; // 跳过质量指示

        int encDelay = 0;
        int encPadding = 0;
        if (o + 24 <= u.length) {
            for (String enc : ENCODERS) {
                if (startsWith(u, o, enc)) {
                    // Delay and padding are two 12-bit values packed into the three bytes at
                    // offsets 21 to 23. Bytes 24 02 40 give delay 0x240 = 576 and padding 0x240 =
                    // 576.
                    encDelay = (u[o + 21] & 0xff) << 4 | ((u[o + 22] & 0xff) >>> 4);
                    encPadding = (u[o + 22] & 0xf) << 8 | (u[o + 23] & 0xff);
                    break;
                }
            }
        }

        // Example: 1000 MPEG1 frames with delay 576 and padding 576 give 1152000-1152 = 1150848
        // samples, which is about 26.10 s at 44100 Hz.
        long playable = frames * spf - encDelay - encPadding; // 解码后可播放样本数
        if (playable <= 0) return null;
        return (double) playable / sampleRate;
    }
}
