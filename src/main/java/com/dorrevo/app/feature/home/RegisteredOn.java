package com.dorrevo.app.feature.home;

/**
 * It declares no members, so implementing it adds only the type itself.
 */
public interface RegisteredOn {
}
