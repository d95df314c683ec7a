/*
 * Maps a lazy-list index to a content type by applying contentType to items.get(index), and the
 * Object overload first unboxes the index from Number. An index outside items throws from
 * List.get.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemsContentTypeFunction implements ba.c_2 {
    final Function1 contentType;
    final List items;

    public ItemsContentTypeFunction(Function1 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    public final Object invoke(int index) {
        return contentType.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
