/*
 * Translates between game enums: kind maps each GameStarStore.Level to the GameKind constant of
 * the same name, and wire turns a GameAwardResult.Reason into a fixed lowercase string. Each
 * switch throws c_2 for a value with no case, so a constant added to either enum reaches that
 * throw until a case is added here.
 */
package com.dorrevo.app.tu.games;

import ca.s_2;

import com.dorrevo.app.feature.stars.GameAwardResult;
import com.dorrevo.app.feature.stars.GameKind;

import k7.c_2;

public abstract class StarsGameBackendKt {
    public static final GameKind kind(GameStarStore.Level level) {
        s_2.e(level, "<this>");
        switch (level) {
            case POP: {
                return GameKind.POP;
            }
            case WHACK: {
                return GameKind.WHACK;
            }
            case MATCH: {
                return GameKind.MATCH;
            }
            case PHONICS: {
                return GameKind.PHONICS;
            }
            default: {
                throw new c_2();
            }
        }
    }

    /**
     * OK, DUPLICATE, DAILY_CAPPED and UNKNOWN become "ok", "duplicate", "daily_capped" and
     * "unknown"; there is no s_2.e check here, so a null reason throws NullPointerException when
     * the switch runs.
     */
    static final String wire(GameAwardResult.Reason reason) {
        switch (reason) {
            case OK: {
                return "ok";
            }
            case DUPLICATE: {
                return "duplicate";
            }
            case DAILY_CAPPED: {
                return "daily_capped";
            }
            case UNKNOWN: {
                return "unknown";
            }
            default: {
                throw new c_2();
            }
        }
    }

}
