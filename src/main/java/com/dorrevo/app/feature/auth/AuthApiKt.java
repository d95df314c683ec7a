/*
 * Converts a boolean force option to the string "true", or to null when false.
 */
package com.dorrevo.app.feature.auth;

public abstract class AuthApiKt {
    public static final String bindForceFlag(boolean force) {
        if (force) {
            return "true";
        }
        return null;
    }
}
