// Stands for androidx.compose.foundation.layout.Arrangement.Vertical (minified as w.j_2): the real interface. Every vertical arrangement the stubs hand out (w.k_2, layout.Arrangement) is one of these.
package w

import androidx.compose.foundation.layout.Arrangement

interface j_2 : Arrangement.Vertical
