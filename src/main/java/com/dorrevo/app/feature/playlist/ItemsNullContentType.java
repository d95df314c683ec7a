/*
 * A single shared instance that returns null for any item, so every item gets the same null
 * content type.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.functions.Function1;

public final class ItemsNullContentType implements ba.c_2 {
    public static final ItemsNullContentType INSTANCE = new ItemsNullContentType();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
