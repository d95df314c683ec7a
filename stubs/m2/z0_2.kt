// Stands for androidx.compose.ui.platform.UriHandler (minified as m2.z0_2): extends the real interface; a(uri) = openUri. Box = a real UriHandler as this type.
package m2

import androidx.compose.ui.platform.UriHandler

interface z0_2 : UriHandler {
    fun a(uri: String) = openUri(uri)

    class Box(@JvmField val real: UriHandler) : z0_2, UriHandler by real
}
