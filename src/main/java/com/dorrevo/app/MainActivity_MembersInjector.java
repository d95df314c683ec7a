/*
 * Static setters that assign MainActivity's injected fields directly, one setter per dependency.
 * Each stores the given instance unchecked, so these fields must be visible within this package.
 */
package com.dorrevo.app;

import com.dorrevo.app.feature.auth.AuthRepository;
import com.dorrevo.app.feature.entitlement.EntitlementRepository;
import com.dorrevo.app.feature.intensive.GuestLessonReplay;

public abstract class MainActivity_MembersInjector {
    public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
        instance.authRepository = authRepository;
    }

    public static void injectEntitlementRepository(MainActivity instance, EntitlementRepository entitlementRepository) {
        instance.entitlementRepository = entitlementRepository;
    }

    public static void injectGuestLessonReplay(MainActivity instance, GuestLessonReplay guestLessonReplay) {
        instance.guestLessonReplay = guestLessonReplay;
    }
}
