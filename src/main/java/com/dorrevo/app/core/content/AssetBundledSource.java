/*
 * Adapts BundledLessons to BundledContentSource for one Context. The id set is computed through a
 * Lazy and reused by bundledIds, while the catalog snapshot and each manifest are fetched from
 * BundledLessons on every call.
 */
package com.dorrevo.app.core.content;

import android.content.Context;

import ca.Intrinsics;

import java.util.Set;

import kotlin.Lazy;

/** Reads the catalog snapshot and lesson manifests bundled with the app. */
public final class AssetBundledSource implements BundledContentSource {
    private final Context context;
    private final Lazy ids$delegate;

    public AssetBundledSource(Context context) {
        Intrinsics.e(context, "context");
        this.context = context;
        this.ids$delegate = d2.c_2.G(() -> ids_delegate$lambda$0(this));
    }

    private final Set<String> getIds() {
        return (Set) this.ids$delegate.getValue();
    }

    /** The lazy id set of [source], by name. */
    public static Set readIds(AssetBundledSource source) {
        // Calls the listing lambda directly instead of going through the Lazy, so each call lists
        // the ids again and neither fills nor reads the cached set.
        return ids_delegate$lambda$0(source);
    }

    private static final Set ids_delegate$lambda$0(AssetBundledSource assetBundledSource) {
        return BundledLessons.INSTANCE.listBundledIds(assetBundledSource.context);
    }

    @Override
    public Set<String> bundledIds() {
        return getIds();
    }

    @Override
    public byte[] catalogSnapshot() {
        return BundledLessons.INSTANCE.readBundledCatalogSnapshot(this.context);
    }

    @Override
    public byte[] manifest(String id) {
        Intrinsics.e(id, "id");
        return BundledLessons.INSTANCE.readBundledManifest(this.context, id);
    }
}
