/*
 * Enumerates three cache scopes: the app itself, recordings, and recordings of other accounts.
 */
package com.dorrevo.app.feature.profile;

import android.support.v4.media.session.b_2;

import u9.a_2;

public enum CacheScope {
    App,
    Recordings,
    OtherAccountsRecordings;

    private static final a_2 $ENTRIES = b_2.w(values());
}
