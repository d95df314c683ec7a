package com.dorrevo.app.core.content;

import java.util.Set;

/**
 * Source of the lesson content bundled with the app: a catalog snapshot plus per-lesson manifests.
 */
public interface BundledContentSource {
    /** Raw bytes of the bundled catalog snapshot. */
    byte[] catalogSnapshot();

    /** Ids of the bundled lessons. */
    Set<String> bundledIds();

    /** Raw bytes of the bundled manifest for a lesson id. */
    byte[] manifest(String id);
}
