// Stands for androidx.compose.ui.graphics.drawscope.ContentDrawScope (minified as v1.c_2): extends the real interface and v1.e_2. Box = a real scope as this type.
package v1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface c_2 : ContentDrawScope, e_2 {
    class Box(@JvmField val real: ContentDrawScope) : c_2, ContentDrawScope by real
}
