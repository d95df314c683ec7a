/*
 * Lists the four providers the leaderboard reads from its host container: the current user id, the
 * profile store, the v0_2 returned by retrofit(), and the stars repository.
 */
package com.dorrevo.app.tu.leaderboard;

import com.dorrevo.app.feature.profile.TuProfileStore;
import com.dorrevo.app.feature.stars.StarsRepository;
import com.dorrevo.app.feature.vocabulary.CurrentUserId;

import rb.v0_2;

/** What the leaderboard needs from the app's container. */
public interface TuLeaderboardDeps {
    CurrentUserId currentUserId();

    TuProfileStore profileStore();

    v0_2 retrofit();

    StarsRepository starsRepository();
}
