package com.dorrevo.app.feature.lesson;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of LessonDetailViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class LessonDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.lesson.LessonDetailViewModel";

    @KeepFieldType
    LessonDetailViewModel keepFieldType;
}
