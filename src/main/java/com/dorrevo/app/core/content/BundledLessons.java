/*
 * Copies lesson files shipped in the APK assets into filesDir/lessons-seeded and decides whether
 * an on-disk copy may be used. boot stores the application context and the set of asset lesson
 * ids. When that set is not empty, it also registers localUri with LessonAudio and starts a daemon
 * thread that calls ensureSeeded for each id. ensureSeeded caches accepted directories in a
 * concurrent map. On a cache miss it compares the directory with the asset manifest through
 * trust$app_storeRelease, then keeps the copy, recopies it or gives up. boot must run first: until
 * then appContext is null and the id set is empty, so ensureSeeded returns null.
 */
package com.dorrevo.app.core.content;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import kotlin.jvm.functions.Function1;

import ca.Intrinsics;

import ha.b_2;
import ha.c_2;
import ha.d_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import ka.StringsKt__StringsJVMKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import o9.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptySet;

import x3.ByteStreamsKt;

import kotlin.io.CloseableKt;

import y9.FilesKt;

/**
 * APK 内置课程制品：从 assets 种入 filesDir/lessons-seeded，经信任判定后供本地读取与播放。
 */
public final class BundledLessons {

    private BundledLessons() {
    }

    /** 后台种入线程入口：逐个种入内置课。 */
    public static void seedAll() {
        seedBundledLessons();
    }

    // ---- 种入 ----

    public static final BundledLessons INSTANCE = new BundledLessons();
    public static final int $stable = 8;

    /** APK assets 中含制品的课 id。 */
    private static volatile Set<String> bundledIds = (Set) EmptySet.INSTANCE;
    /**
     * Application context stored by boot; ensureSeeded refuses to work while this is null.
     */
    private static volatile Context appContext;
    /**
     * Lesson id to a seeded directory that passed the trust check; localUri reads only this map,
     * so a lesson resolves locally only after ensureSeeded has accepted it.
     */
    private static final ConcurrentHashMap<String, File> trusted = new ConcurrentHashMap<>();

    private static void seedBundledLessons() {
        // Each id is seeded on its own; a failure is logged and the loop continues with the next
        // id.
        for (String id : bundledIds) {
            try {
                INSTANCE.ensureSeeded(id);
            } catch (Throwable t) {
                Log.w("TmBundled", "预载课种失败: " + id, t);
            }
        }
    }

    /**
     * 内置制品指纹：manifest 字节 SHA-256 前 8 字节的十六进制 + "-vc16"；读取失败为 null。
     */
    private String bundledFingerprint(Context c, String id) {
        try {
            byte[] manifest = readAsset(c, id + "/manifest.json");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(manifest);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The value changes whenever the bundled manifest bytes change, so a stored .bundled
            // value from a different manifest no longer matches and the trust check answers
            // NEEDS_RESEED.
            return CollectionsKt___CollectionsKt.B0(ArraysKt.take(digest, 8), "", null, null,
                    (Function1<Byte, CharSequence>) BundledLessons::hexByte, 30) + "-vc16";
        } catch (Throwable t) {
            // null makes ensureSeeded give up on the lesson without touching the disk.
            return null;
        }
    }

    private static CharSequence hexByte(byte b) {
        // Two lowercase hex digits per byte, e.g. byte -1 gives "ff" and 10 gives "0a"; the 8
        // taken digest bytes therefore give 16 characters.
        return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
    }

    /** 递归拷贝 asset 目录树到 out。 */
    private void copyAssetDir(Context c, String assetPath, File out) throws IOException {
        // AssetManager.list returns no entries for a file path, so an empty child list is handled
        // as a leaf file; a null list is treated the same way.
        String[] children = c.getAssets().list(assetPath);
        if (children == null) {
            children = new String[0];
        }
        if (children.length == 0) {
            /* 叶(文件)：先建父目录，再拷贝。 */
            File parent = out.getParentFile();
            if (parent != null) {
                // The parent is created first so FileOutputStream can open out inside a tree that
                // does not exist yet.
                parent.mkdirs();
            }
            InputStream input = c.getAssets().open(assetPath);
            try {
                FileOutputStream output = new FileOutputStream(out);
                try {
                    Intrinsics.checkNotNull(input);
                    ByteStreamsKt.a(input, output);
                } catch (Throwable t) {
                    // On failure the output is closed while the original exception is kept, and
                    // the exception is rethrown; the outer handler then closes input the same way.
                    CloseableKt.closeFinally(output, t);
                    throw t;
                }
                output.close();
            } catch (Throwable t) {
                CloseableKt.closeFinally(input, t);
                throw t;
            }
            input.close();
            return;
        }
        out.mkdirs();
        for (String child : children) {
            // Asset paths are joined with "/", and the matching File is built under out with the
            // same child name.
            copyAssetDir(c, assetPath + "/" + child, new File(out, child));
        }
    }

    /** 已种且可信 → 课目录；否则按信任判定重种或放弃（null）。 */
    private File ensureSeeded(String lessonId) {
        // Read once into a local so the whole call works with one context value.
        Context context = appContext;
        // Ids that were not found in assets are rejected before any disk work.
        if (context == null || !bundledIds.contains(lessonId)) {
            return null;
        }
        File path = trusted.get(lessonId);
        // Lock-free fast path: a cached directory is returned while its manifest.json is still a
        // file; otherwise the entry is dropped and the locked path checks the disk again.
        if (path != null) {
            boolean z = new File(path, "manifest.json").isFile();
            if (z) {
                return path;
            }
            trusted.remove(lessonId);
        }
        File path2;
        // Serializes check and copy so the seed thread and a caller such as manifestPlaintext do
        // not seed the same lesson at once; the map is read again inside the lock because another
        // thread may have finished meanwhile.
        synchronized (this) {
            path2 = trusted.get(lessonId);
            if (path2 == null) {
                BundledLessons lessons = INSTANCE;
                File outDir = new File(new File(context.getFilesDir(), "lessons-seeded"), lessonId);
                String bundledFingerprint = lessons.bundledFingerprint(context, lessonId);
                if (bundledFingerprint == null) {
                    return null;
                }
                byte[] bytes;
                try {
                    // The manifest bytes are read again for the byte comparison in the trust
                    // check; a read failure abandons the lesson.
                    bytes = lessons.readAsset(context, lessonId + "/manifest.json");
                } catch (Throwable t) {
                    bytes = null;
                }
                if (bytes == null) {
                    return null;
                }
                // YES caches and returns outDir without copying; NEEDS_RESEED deletes the old copy
                // and falls through to seed; ABSENT seeds directly; FOREIGN leaves the directory
                // as it is and returns null.
                switch (lessons.trust$app_storeRelease(outDir, bytes, bundledFingerprint)) {
                    case YES:
                        trusted.put(lessonId, outDir);
                        return outDir;
                    case NEEDS_RESEED:
                        FilesKt.deleteRecursively(outDir);
                        break;
                    case FOREIGN:
                        return null;
                    case ABSENT:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // seed cleans up and returns null on any failure, so nothing is cached in that
                // case.
                File seeded = lessons.seed(context, lessonId, outDir, bundledFingerprint);
                if (seeded == null) {
                    return null;
                }
                trusted.put(lessonId, seeded);
                return seeded;
            }
        }
        // Reached only when another thread cached the lesson between the fast path and taking the
        // lock.
        return path2;
    }

    private byte[] readAsset(Context c, String assetPath) throws IOException {
        InputStream input = c.getAssets().open(assetPath);
        byte[] readBytes;
        try {
            Intrinsics.checkNotNull(input);
            // The initial buffer is at least 8192 bytes, or larger when available() reports more.
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, input.available()));
            ByteStreamsKt.a(input, out);
            readBytes = out.toByteArray();
            Intrinsics.checkNotNullExpressionValue(readBytes, "toByteArray(...)");
        } catch (Throwable t) {
            CloseableKt.closeFinally(input, t);
            throw t;
        }
        input.close();
        return readBytes;
    }

    /** 拷到 .part → 改名；任一步败 → 清 .part + dir，放弃本课(不进 trust)。 */
    private File seed(Context c, String id, File dir, String fp) {
        // The staging directory is a sibling, e.g. lessons-seeded/X.part for directory X, so the
        // finished tree moves into place with one rename.
        File part = new File(dir.getParentFile(), dir.getName() + ".part");
        // Leftovers from an earlier interrupted run are removed before copying.
        FilesKt.deleteRecursively(part);
        try {
            copyAssetDir(c, id, part);
            // A copy without manifest.json is rejected, because the trust check would otherwise
            // report ABSENT on every later call.
            if (!new File(part, "manifest.json").isFile()) {
                throw new IllegalStateException("种完没有 manifest");
            }
            // The old directory is removed so the rename has a free target.
            FilesKt.deleteRecursively(dir);
            if (!part.renameTo(dir)) {
                throw new IllegalStateException("改名失败");
            }
            /* dir 内:先 .complete 后 .bundled——两写间掉电 → 下次无指纹时按 manifest 字节比对。 */
            FilesKt.M(new File(dir, ".complete"), "");
            FilesKt.M(new File(dir, ".bundled"), fp);
            Log.i("TmBundled", "预载课已种: " + id);
            return dir;
        } catch (Throwable t) {
            Log.w("TmBundled", "种失败: " + id, t);
            FilesKt.deleteRecursively(part);
            // Both the staging and the final directory are removed, so no half-written lesson
            // remains for the trust check.
            FilesKt.deleteRecursively(dir);
            return null;
        }
    }

    /**
     * 信任判定：
     *   · 无 manifest.json 或无 .complete → ABSENT。
     *   · 有 .bundled(指纹) → 等于当前指纹 YES，否则 NEEDS_RESEED。
     *   · 无 .bundled 但 manifest 字节 == 内置字节 → 补写指纹 → YES；否则 FOREIGN(不碰)。
     */
    public enum Trust { YES, NEEDS_RESEED, FOREIGN, ABSENT }

    public Trust trust$app_storeRelease(File dir, byte[] bundledManifest, String current) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(bundledManifest, "bundledManifest");
        Intrinsics.checkNotNullParameter(current, "current");
        // manifest.json and .complete are checked first, so a copy interrupted before .complete
        // was written counts as ABSENT and is seeded again rather than compared.
        File file = new File(dir, "manifest.json");
        if (!file.isFile()) {
            return Trust.ABSENT;
        }
        if (!new File(dir, ".complete").isFile()) {
            return Trust.ABSENT;
        }
        String str;
        try {
            // Any exception on this step counts as having no fingerprint and sends the check to
            // the byte comparison below.
            str = FilesKt.L(new File(dir, ".bundled"));
        } catch (Throwable t) {
            str = null;
        }
        if (str != null) {
            // Exact string match; e.g. a fingerprint stored from a different bundled manifest
            // gives NEEDS_RESEED.
            return Intrinsics.areEqual(str, current) ? Trust.YES : Trust.NEEDS_RESEED;
        }
        boolean same;
        try {
            // A read failure counts as different, so the directory is judged FOREIGN and left
            // alone.
            same = Arrays.equals(FilesKt.readBytes(file), bundledManifest);
        } catch (Throwable t) {
            same = false;
        }
        if (same) {/* 内容 == 内置:补写指纹 */
            try {
                FilesKt.M(new File(dir, ".bundled"), current);
            } catch (Throwable t) {
                // 指纹写不成不影响本次判定
            }
            return Trust.YES;
        }
        // Content that matches neither the fingerprint nor the bundled bytes stays in place, and
        // ensureSeeded returns null for it.
        return Trust.FOREIGN;
    }

    /** 登记本地解析器，并在后台线程种入内置课。 */
    public final void boot(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is kept, so an Activity passed in is not held in static
        // state.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        Intrinsics.checkNotNull(applicationContext);
        // Assigned before the thread starts so seedAll iterates the new set.
        bundledIds = listBundledIds(applicationContext);
        // With no bundled lessons, neither the resolver nor the seed thread is set up.
        if (bundledIds.isEmpty()) {
            return;
        }
        // localUri answers only from the trusted map, so it returns null for a lesson until that
        // lesson has been seeded or accepted.
        LessonAudio.INSTANCE.setLocalResolver(this::localUri);
        Thread t = new Thread(BundledLessons::seedAll);
        // Daemon, so the seed thread does not keep the JVM alive.
        t.setDaemon(true);
        t.setName("tm-lesson-seed");
        t.start();
    }

    /** 本课制品是否随 APK 内置（只读内存集合）。 */
    public final boolean isBundled(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        // True as soon as boot has listed the id, even before the lesson has been seeded.
        return bundledIds.contains(lessonId);
    }

    /** APK asset 中真实存在制品的课 id；候选为第 1–100 天，空目录不算内置。 */
    public final Set<String> listBundledIds(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            AssetManager assets = context.getApplicationContext().getAssets();
            b_2 days = new d_2(1, 100, 1);
            TuLessonId tuLessonId = TuLessonId.INSTANCE;
            ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            c_2 it = (c_2) days.iterator();
            while (it.hasNext()) {
                destination.add(tuLessonId.bundleIdOf(it.nextInt()));
            }
            ArrayList<String> arrayList = new ArrayList<>();
            for (String id : destination) {
                // A candidate id counts only if its asset directory lists at least one entry.
                String[] list = assets.list(id);
                if (list == null) {
                    list = new String[0];
                }
                if (list.length != 0) {
                    arrayList.add(id);
                }
            }
            return CollectionsKt___CollectionsKt.toSet(arrayList);
        } catch (Throwable t) {
            // Any asset error empties the whole result, which makes boot skip all bundled
            // handling.
            return (Set) EmptySet.INSTANCE;
        }
    }

    /**
     * 本地解析：已种且可信 → file:// 绝对 URI；否则 null。
     */
    public final String localUri(String lessonId, String relPath) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(relPath, "relPath");
        // Does not seed on demand; only directories already accepted are served.
        File dir = trusted.get(lessonId);
        if (dir == null) {
            return null;
        }
        File media = new File(dir, relPath);
        if (media.isFile()) {
            return "file://" + media.getAbsolutePath();
        }
        return null;
    }

    /** 已种内置课的 manifest 文本；未种、读不到或为空白时为 null。 */
    public final String manifestPlaintext(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        // Unlike localUri, this seeds on demand and may wait on the seeding lock while the
        // background thread is copying.
        File dir = ensureSeeded(lessonId);
        if (dir == null) {
            return null;
        }
        String json;
        try {
            json = FilesKt.L(new File(dir, "manifest.json"));
        } catch (Throwable t) {
            json = null;
        }
        // Text that is blank is treated the same as a missing manifest.
        return (json == null || StringsKt__StringsJVMKt.isBlank(json)) ? null : json;
    }

    /** asset 中课程目录快照的字节；读不到时为 null。 */
    public final byte[] readBundledCatalogSnapshot(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            // Read straight from assets on every call, with no caching.
            return readAsset(applicationContext, "lesson-catalog.json");
        } catch (Throwable t) {
            return null;
        }
    }

    public final byte[] readBundledManifest(Context context, String lessonId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        // Ids that TuLessonId does not recognise as bundle ids return null without touching
        // assets; bundledIds is not consulted here.
        if (!TuLessonId.INSTANCE.isBundleId(lessonId)) {
            return null;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return readAsset(applicationContext, lessonId.concat("/manifest.json"));
        } catch (Throwable t) {
            return null;
        }
    }
}
