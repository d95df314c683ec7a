package com.dorrevo.app.feature.vocabulary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of VocabularyViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class VocabularyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.vocabulary.VocabularyViewModel";

    @KeepFieldType
    VocabularyViewModel keepFieldType;
}
