// Stands for androidx.compose.ui.graphics.PathEffect (minified as t1.j0_2): extends the real interface; values are t1.i_2 (unwrap with real before drawing).
package t1

import androidx.compose.ui.graphics.PathEffect

interface j0_2 : PathEffect
