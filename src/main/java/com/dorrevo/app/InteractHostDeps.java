package com.dorrevo.app;

import com.dorrevo.app.core.config.AppConfigRepository;
import com.dorrevo.app.feature.entitlement.EntitlementRepository;
import com.dorrevo.app.feature.lesson.CourseRepository;
import com.dorrevo.app.feature.vocabulary.WordCardStore;

/**
 * App-level dependencies of the interact host, read through a Hilt entry point.
 */
public interface InteractHostDeps {
    /**
     * The singleton component implements this interface, so each call returns that component's
     * app-wide binding.
     */
    AppConfigRepository appConfig();

    CourseRepository courseRepository();

    EntitlementRepository entitlementRepository();

    /** 生词本存储。 */
    WordCardStore wordCardStore();
}
