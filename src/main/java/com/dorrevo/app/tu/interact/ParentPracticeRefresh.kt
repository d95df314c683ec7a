/*
 * Does nothing when source or refresh is null, and otherwise calls refresh with isGuest and true.
 */
package com.dorrevo.app.tu.interact

import com.dorrevo.app.tu.parent.ParentPracticeSource

/** 刷新家长练习数据。 */
suspend fun refreshParentPractice(source: ParentPracticeSource?, isGuest: Boolean) {
    source?.refresh?.invoke(isGuest, true)
}
