package com.dorrevo.app.core.content

import java.io.File

/**
 * The accept rule of [ManifestFileFilter], under the name it calls: the startup scan of
 * ManifestRepository keeps only directories named with a bundle id.
 */
@Suppress("ClassName")
internal object `ManifestRepository$8` {
    @JvmStatic
    fun acceptFile(file: File): Boolean = file.isDirectory && TuLessonId.INSTANCE.isBundleId(file.name)
}
