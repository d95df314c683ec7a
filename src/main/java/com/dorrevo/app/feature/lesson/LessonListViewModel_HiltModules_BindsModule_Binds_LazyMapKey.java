package com.dorrevo.app.feature.lesson;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of LessonListViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class LessonListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.lesson.LessonListViewModel";

    @KeepFieldType
    LessonListViewModel keepFieldType;
}
