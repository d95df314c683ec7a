// Stands for androidx.compose.ui.graphics.GraphicsLayerScope (minified as t1.x_2): extends the real interface. Box = a real scope as this type (made where a graphicsLayer block reaches Java).
package t1

import androidx.compose.ui.graphics.GraphicsLayerScope

interface x_2 : GraphicsLayerScope {
    class Box(@JvmField val real: GraphicsLayerScope) : x_2, GraphicsLayerScope by real
}
