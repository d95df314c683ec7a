/*
 * Loads Eggy growth artwork from app assets as Compose ImageBitmaps and keeps them in one shared
 * cache, bounded by size and ordered by access. load goes through decode, which returns a cached
 * entry or calls decodeAndStore. decodeAndStore reads the bounds, picks a power-of-two sample with
 * sampleSizeFor$app_storeRelease, decodes, stores the result and trims with trimLocked. peek only
 * reads the cache. All cache and byte-count access happens under lock, while asset decoding runs
 * outside it, and stages that fail are cached without a bitmap so load and peek can fall back to
 * stage 0.
 */
package com.dorrevo.app.tu.eggy;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.io.CloseableKt;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import result.ResultUnwrapKt;

import stdlib.ResultUtils;

/**
 * Eggy 成长图的解码 + LRU 缓存。
 *
 * 解码尺寸上限：
 * - COVER：768px
 * - GRID：256px
 *
 * 缓存 key = stageIndex + sizeTag；总内存上限 16MB，超过 LRU 淘汰。
 */
public final class EggyArtwork {

    public static final EggyArtwork INSTANCE = new EggyArtwork();

    private EggyArtwork() {
    }

    public enum Size {
        /** 封面主图：768 */
        COVER(768),
        /** 格子：256 */
        GRID(256);

        /**
         * The smallest long side a decode tries to keep; it feeds the sample-size calculation.
         */
        private final int targetPx;

        Size(int targetPx) {
            this.targetPx = targetPx;
        }

        public int getTargetPx() {
            return targetPx;
        }
    }

    /**
     * A stage that failed to load is stored with a null bitmap and 0 bytes, so it holds a key but
     * none of the budget.
     */
    public static final class Entry {
        private final ImageBitmap bitmap;
        private final long bytes;

        public Entry(ImageBitmap bitmap, long bytes) {
            this.bitmap = bitmap;
            this.bytes = bytes;
        }

        public ImageBitmap getBitmap() {
            return bitmap;
        }

        public long getBytes() {
            return bytes;
        }
    }

    // LinkedHashMap(accessOrder=true) 即可保证 LRU 语义
    private static final LinkedHashMap<String, Entry> cache = new LinkedHashMap<String, Entry>(16, 0.75f, true);
    private static final long MAX_BYTES = 16L * 1024 * 1024;
    /**
     * Sum of bytes over all cache entries, changed only under lock by decodeAndStore and
     * trimLocked.
     */
    private static long cachedBytes = 0;
    private static final Object lock = new Object();

    /** 取图的统一入口：命中缓存直接返回，否则同步解码并入缓存 */
    public ImageBitmap load(Context context, int stageIndex, Size size) {
        // Null here covers both a fresh failure and a cached failure entry; only positive stages
        // retry at stage 0, so a failed 5@COVER falls back to 0@COVER, while stage 0 or below
        // returns null.
        ImageBitmap hit = decode(context, stageIndex, size);
        if (hit != null) return hit;
        // 成长图读不到时回落到 eggy_base 再试一次
        if (stageIndex > 0) return decode(context, 0, size);
        return null;
    }

    /**
     * 只读缓存探针：若图已解码在内存则返回，否则返回 null【且不触发解码】。
     * 若该图已在缓存中但读不到，则回落到缓存里的 eggy_base。
     */
    public ImageBitmap peek(Context context, int stageIndex, Size size) {
        synchronized (lock) {
            // Unlike load, a stage with no entry at all returns null even when the base image is
            // cached; the base is used only when this stage is cached as a failure.
            Entry hit = cache.get(key(stageIndex, size));
            if (hit != null) {
                ImageBitmap bitmap = hit.getBitmap();
                if (bitmap != null) return bitmap;
                // 该图读不到：回落到 eggy_base（只查缓存）
                if (stageIndex > 0) {
                    Entry baseHit = cache.get(key(0, size));
                    return baseHit != null ? baseHit.getBitmap() : null;
                }
                return null;
            }
            return null;
        }
    }

    /** 内部解码：两次 decodeStream（inJustDecodeBounds 探边 → 按 targetPx 算 inSampleSize）→ 入缓存 */
    private ImageBitmap decodeAndStore(Context context, int stageIndex, Size size) {
        String cacheKey = key(stageIndex, size);

        String assetName = EggyStage.INSTANCE.assetNameOf(stageIndex);
        // 两次 decode：探边界（inJustDecodeBounds=true 返回 null，只填 outWidth/outHeight） → 算 sample → 真解码
        Object u = null;
        // Any throw, including a missing asset from open, is caught below and turned into a
        // failure value instead of propagating.
        try {
            AssetManager assets = context.getApplicationContext().getAssets();
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream in1 = assets.open(assetName);
            Throwable cause1 = null;
            try {
                BitmapFactory.decodeStream(in1, null, bounds);
            } catch (Throwable e) {
                cause1 = e;
                throw e;
            } finally {
                // closeFinally closes the stream whether or not decoding threw, as Kotlin's use
                // does.
                CloseableKt.closeFinally(in1, cause1);
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSizeFor$app_storeRelease(bounds.outWidth, bounds.outHeight, size.getTargetPx());
            // The asset is reopened because the bounds pass has already read the first stream.
            InputStream in2 = assets.open(assetName);
            Throwable cause2 = null;
            try {
                u = BitmapFactory.decodeStream(in2, null, opts);
            } catch (Throwable e) {
                cause2 = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(in2, cause2);
            }
        } catch (Throwable e) {
            u = ResultUtils.createFailure(e);
        }
        // exceptionOrNull tells a wrapped failure apart from the decoded Bitmap in u; a failure is
        // only logged and leaves bitmap null.
        Throwable throwable = ResultUnwrapKt.exceptionOrNull(u);
        Bitmap bitmap = null;
        if (throwable != null) {
            Log.d("TuEggy", "成长图读不到 " + assetName + "：" + throwable.getMessage());
        } else {
            bitmap = (Bitmap) u;
        }

        ImageBitmap imageBitmap = bitmap != null ? androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap) : null;
        long bytes = bitmap == null ? 0 : bitmap.getByteCount();

        synchronized (lock) {
            // If the key already has an entry, its bytes are subtracted first, so a stage decoded
            // twice is counted once.
            Entry prev = cache.put(cacheKey, new Entry(imageBitmap, bytes));
            if (prev != null) cachedBytes -= prev.getBytes();
            cachedBytes += bytes;
            trimLocked();
        }
        return imageBitmap;
    }

    /** 先查缓存，未命中则解码并入缓存 */
    private ImageBitmap decode(Context context, int stageIndex, Size size) {
        synchronized (lock) {
            Entry hit = cache.get(key(stageIndex, size));
            // Returns the cached bitmap even when it is null, so a failed stage is not decoded
            // again.
            if (hit != null) return hit.getBitmap();
        }
        return decodeAndStore(context, stageIndex, size);
    }

    /**
     * For example, stage 3 at GRID gives "3@GRID", so each size of a stage is cached on its own.
     */
    private String key(int stageIndex, Size size) {
        return stageIndex + "@" + size.name();
    }

    /**
     * inSampleSize 算法：最大边除到接近目标时停，保证解码后尺寸不低于目标尺寸。
     *
     * 例：原图 2269 边 → target 768 → sample 2（decode 后 1134px ≥ 768 ✓）
     *     原图 2269 边 → target 256 → sample 8（decode 后 283px ≥ 256 ✓）
     */
    public int sampleSizeFor$app_storeRelease(int srcW, int srcH, int targetPx) {
        int longSide = Math.max(srcW, srcH);
        // A non-positive dimension or target gives 1 instead of running the loop on bad bounds.
        if (longSide <= 0 || targetPx <= 0) return 1;
        int sample = 1;
        // Doubles while one more halving still leaves the long side at or above the target: with
        // 1000 and 256, 500 ≥ 256 gives sample 2, then 250 < 256 stops.
        while (longSide / (sample * 2) >= targetPx) {
            sample *= 2;
        }
        return sample;
    }

    /** 超过总内存上限时按访问顺序淘汰最旧的条目；调用方需持有 lock */
    private void trimLocked() {
        if (cachedBytes <= MAX_BYTES) return;
        Iterator<Map.Entry<String, Entry>> it = cache.entrySet().iterator();
        // The map uses access order, so iteration starts with the least recently used entry; the
        // entry just stored comes last and is removed only if the total still exceeds the budget
        // after all older entries are gone.
        while (it.hasNext() && cachedBytes > MAX_BYTES) {
            Map.Entry<String, EggyArtwork.Entry> oldest = it.next();
            cachedBytes -= oldest.getValue().getBytes();
            it.remove();
        }
    }
}
