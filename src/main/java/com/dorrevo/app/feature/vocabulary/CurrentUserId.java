/*
 * Declares a single invoke method that returns the current user's identifier as a boxed Long.
 */
package com.dorrevo.app.feature.vocabulary;

public interface CurrentUserId {
    Long invoke();
}
