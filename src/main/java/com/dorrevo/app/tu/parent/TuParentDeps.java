/*
 * Hilt entry point that ParentHostKt resolves from the application context to reach app config,
 * courses, word cards and word speech.
 */
package com.dorrevo.app.tu.parent;

import com.dorrevo.app.core.config.AppConfigRepository;
import com.dorrevo.app.feature.lesson.CourseRepository;
import com.dorrevo.app.feature.vocabulary.WordCardStore;
import com.dorrevo.app.feature.vocabulary.WordSpeak;

/**
 * 家长区的依赖入口。
 */
public interface TuParentDeps {
    AppConfigRepository appConfig();
    CourseRepository courseRepository();

    /** 词卡音源。 */
    WordCardStore wordCards();

    /** 逐词朗读。 */
    WordSpeak wordSpeak();
}
