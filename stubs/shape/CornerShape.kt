// Stands for androidx.compose.foundation.shape.RoundedCornerShape (readable name in a made-up package): alias of d0.d_2, as shape.CornerShapes hands it out.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape

class CornerShape(real: RoundedCornerShape) : d0.d_2(real)
