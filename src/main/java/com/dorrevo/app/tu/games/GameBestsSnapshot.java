/*
 * Pairs a uid with a map from GameStarStore.Level to an Integer value, with equality and hashing
 * over both.
 */
package com.dorrevo.app.tu.games;

import ca.s_2;

import java.util.Map;

public final class GameBestsSnapshot {
    private final String uid;
    private final Map<GameStarStore.Level, Integer> byLevel;

    public GameBestsSnapshot(String uid, Map<GameStarStore.Level, Integer> byLevel) {
        s_2.e(uid, "uid");
        s_2.e(byLevel, "byLevel");
        this.uid = uid;
        // The caller's map reference is kept as given, so later changes to that map show up in
        // toString, equals and hashCode.
        this.byLevel = byLevel;
    }

    public final String getUid() {
        return this.uid;
    }

    public final Map<GameStarStore.Level, Integer> getByLevel() {
        return this.byLevel;
    }

    public String toString() {
        return "GameBestsSnapshot(uid=" + this.uid + ", byLevel=" + this.byLevel + ")";
    }

    public int hashCode() {
        int n = this.uid.hashCode();
        // hash = uid.hashCode() * 31 + byLevel.hashCode(), so snapshots with equal uids and equal
        // map contents hash alike.
        return n * 31 + this.byLevel.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameBestsSnapshot)) {
            return false;
        }
        GameBestsSnapshot gameBestsSnapshot = (GameBestsSnapshot)object;
        if (!s_2.a(this.uid, gameBestsSnapshot.uid)) {
            return false;
        }
        return s_2.a(this.byLevel, gameBestsSnapshot.byLevel);
    }
}
