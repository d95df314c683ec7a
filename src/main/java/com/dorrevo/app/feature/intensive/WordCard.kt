/*
 * Immutable state of a word lookup card, holding its context sentences and flags for lookup and
 * saving.
 */
package com.dorrevo.app.feature.intensive

data class WordCard(
    val result: WordLookup.Result,
    val looking: Boolean = false,
    val contextEn: String,
    val contextZh: String,
    val saved: Boolean = false,
    val saving: Boolean = false,
)
