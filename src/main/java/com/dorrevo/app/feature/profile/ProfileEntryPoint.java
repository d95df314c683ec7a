/*
 * Declares two accessors: one for the assessment-consent repository and one for the auth
 * repository.
 */
package com.dorrevo.app.feature.profile;

import com.dorrevo.app.feature.assess.AssessConsentRepository;
import com.dorrevo.app.feature.auth.AuthRepository;

public interface ProfileEntryPoint {
    AssessConsentRepository assessConsent();

    AuthRepository authRepository();
}
