/*
 * Draws one row of the detail list: a divider above every row but the first, then a DetailRow
 * expanded when its index is in the set, whose click hands that index to onToggle.
 */
package com.dorrevo.app.feature.referral

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * 明细区中的一行：除第一行外先画一条分隔线，再画可展开的明细行。
 */
@Composable
fun ColumnScope.DetailSlabContent(
    index: Int,
    item: ReferralItem,
    expanded: Set<Int>,
    onToggle: (Int) -> Unit,
) {
    if (index > 0) {
        // 行与行之间的分隔线
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    }
    DetailRow(
        item = item,
        expanded = index in expanded,
        onClick = { onToggle(index) },
    )
}
