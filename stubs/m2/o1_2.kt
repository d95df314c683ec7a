// Stands for androidx.compose.ui.platform.ClipboardManager (minified as m2.o1_2): extends the real interface. Values are m2.i_2.Box wrappers (see m2.s1_2).
package m2

import androidx.compose.ui.platform.ClipboardManager

interface o1_2 : ClipboardManager
