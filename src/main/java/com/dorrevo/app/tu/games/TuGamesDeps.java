package com.dorrevo.app.tu.games;

import com.dorrevo.app.core.audio.LessonRecorder;
import com.dorrevo.app.core.config.AppConfigRepository;
import com.dorrevo.app.feature.assess.AssessConsentRepository;
import com.dorrevo.app.feature.assess.AssessRepository;

/** Gives the games access to the recorder, assessment repositories and config. */
public interface TuGamesDeps {
    /**
     * Each accessor returns one dependency. Nothing here says whether repeated calls share an
     * instance.
     */
    LessonRecorder lessonRecorder();
    AssessRepository assessRepository();
    AssessConsentRepository assessConsent();
    AppConfigRepository appConfig();
}
