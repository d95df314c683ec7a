/*
 * Single-method callback whose invoke() returns a boolean answer.
 */
package com.dorrevo.app.feature.auth;

public interface LoggedIn {
    boolean invoke();
}
