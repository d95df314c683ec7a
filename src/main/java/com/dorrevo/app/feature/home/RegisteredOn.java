package com.dorrevo.app.feature.home;

/**
 * The account's registration (first launch) day as an ISO date, or null when unknown. The home
 * screen passes it to the check-in calendar as the start of the make-up window.
 */
public interface RegisteredOn {
    String invoke();
}
