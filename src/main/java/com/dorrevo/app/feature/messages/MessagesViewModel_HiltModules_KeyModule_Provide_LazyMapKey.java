package com.dorrevo.app.feature.messages;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/** The key of MessagesViewModel in Hilt's lazy class-key maps: the class name, not the class. */
@IdentifierNameString
public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dorrevo.app.feature.messages.MessagesViewModel";

    @KeepFieldType
    MessagesViewModel keepFieldType;
}
