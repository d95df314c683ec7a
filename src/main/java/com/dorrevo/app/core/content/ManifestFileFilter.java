/*
 * Delegates every accept decision to ManifestRepository$8.acceptFile and adds no filtering of its
 * own.
 */
package com.dorrevo.app.core.content;

import java.io.File;
import java.io.FileFilter;

public final class ManifestFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return ManifestRepository$8.acceptFile(file);
    }
}
