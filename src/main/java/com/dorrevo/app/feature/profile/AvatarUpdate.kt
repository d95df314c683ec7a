/*
 * Saves a new avatar id by handing it straight to the profile store.
 */
package com.dorrevo.app.feature.profile

suspend fun saveAvatar(profileStore: TuProfileStore, newId: String) {
    profileStore.putAvatar(newId)
}
