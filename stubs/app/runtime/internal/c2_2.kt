// Stands for androidx.compose.runtime.ProduceStateScope (minified as app.runtime.internal.c2_2), its value type left open (Any?).
package app.runtime.internal

import androidx.compose.runtime.ProduceStateScope

interface c2_2 : ProduceStateScope<Any?>
