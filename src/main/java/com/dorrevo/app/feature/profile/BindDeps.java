/*
 * Holds the AuthRepository passed at construction and hands it out through getAuth; the reference
 * is never reassigned.
 */
package com.dorrevo.app.feature.profile;

import ca.s_2;

import com.dorrevo.app.feature.auth.AuthRepository;

final class BindDeps {
    private final AuthRepository auth;

    public BindDeps(AuthRepository auth) {
        s_2.e(auth, "auth");
        this.auth = auth;
    }

    public final AuthRepository getAuth() {
        return this.auth;
    }
}
