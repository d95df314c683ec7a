/*
 * Holds the latest bytes written, up to a fixed capacity, in a circular array and copies them out
 * oldest first. pos is the next write index and total counts every byte ever written. cleanAt
 * marks a point on that count, with -1 meaning no mark, and snapshot and bytesUntilClean both
 * measure from it. All methods synchronize on the instance.
 */
package com.dorrevo.app.core.audio;

import ca.Intrinsics;

import d2.c_2;

/**
 * 固定容量的环形字节缓冲，保留最近写入的数据
 */
public final class PrerollRing {
    private final byte buf[];
    private int pos;
    private long total;
    private long cleanAt;

    public PrerollRing(int capacity) {
        this.buf = new byte[capacity];
        this.cleanAt = -1L;
    }

    public final synchronized void write(byte[] data, int length) {
        Intrinsics.e(data, "data");
        if (length <= 0) {
            return;
        }
        // 超出容量时只保留末尾 buf.length 字节
        int skip = length > this.buf.length ? length - this.buf.length : 0;
        int kept = length - skip;
        int firstPart = Math.min(kept, this.buf.length - this.pos);
        System.arraycopy(data, skip, this.buf, this.pos, firstPart);
        if (kept > firstPart) {
            System.arraycopy(data, skip + firstPart, this.buf, 0, kept - firstPart);
        }
        this.pos = (this.pos + kept) % this.buf.length;
        this.total += (long) length;
    }

    public final synchronized byte[] snapshot() {
        byte[] out;
        int count = available();
        int start;
        int firstPart;
        // 标记过 cleanAt 时，只返回其后写入的字节
        if (this.cleanAt >= 0L) {
            count = (int) c_2.s(this.total - this.cleanAt, 0, count);
        }
        if (count <= 0) {
            out = new byte[0];
        } else {
            out = new byte[count];
            // Adding buf.length before the second modulo keeps start non-negative when count
            // exceeds pos; pos 1, count 3 and length 4 give 2.
            start = ((this.pos - count) % this.buf.length + this.buf.length) % this.buf.length;
            firstPart = Math.min(count, this.buf.length - start);
            System.arraycopy(this.buf, start, out, 0, firstPart);
            if (count > firstPart) {
                System.arraycopy(this.buf, 0, out, firstPart, count - firstPart);
            }
        }
        return out;
    }

    public final synchronized int bytesUntilClean() {
        // Before any mark cleanAt is -1, so this returns 0; after markDirty the gap is capped at
        // Integer.MAX_VALUE.
        long n = this.cleanAt - this.total;
        return (int) (n < 0 ? 0 : Math.min(n, Integer.MAX_VALUE));
    }

    public final synchronized void markClean(int runwayBytes) {
        this.cleanAt = this.total + (long) runwayBytes;
    }

    public final synchronized void markDirty() {
        this.cleanAt = Long.MAX_VALUE;
    }

    public final synchronized void reset() {
        this.pos = 0;
        this.total = 0L;
        this.cleanAt = -1L;
    }

    public final synchronized int available() {
        return (int) Math.min(this.total, this.buf.length);
    }
}
