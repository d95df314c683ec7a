/*
 * Lets the games reach the stars repository, profile store, login state and current user id
 * through one interface.
 */
package com.dorrevo.app.tu.games;

import com.dorrevo.app.feature.auth.LoggedIn;
import com.dorrevo.app.feature.profile.TuProfileStore;
import com.dorrevo.app.feature.stars.StarsRepository;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;

/** Stars access for the games. */
public interface TuStarsDeps {
    StarsRepository starsRepository();
    TuProfileStore profileStore();
    LoggedIn loggedIn();
    CurrentUserId currentUserId();
}
