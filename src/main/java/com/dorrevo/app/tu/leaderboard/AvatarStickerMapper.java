/*
 * Adapts a one-argument call by casting the argument to Long and returning what
 * LeaderboardScreenKt.avatarFrameTime gives for it.
 */
package com.dorrevo.app.tu.leaderboard;

import kotlin.jvm.functions.Function1;

public final class AvatarStickerMapper implements ba.c_2 {
    @Override
    public final Object invoke(Object obj) {
        return LeaderboardScreenKt.avatarFrameTime((Long) obj);
    }
}
