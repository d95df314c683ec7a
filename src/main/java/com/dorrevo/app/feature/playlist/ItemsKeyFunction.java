/*
 * Maps a lazy-list index to an item key by applying key to items.get(index), and the Object
 * overload first unboxes the index from Number. An index outside items throws from List.get.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemsKeyFunction implements ba.c_2 {
    final Function1 key;
    final List items;

    public ItemsKeyFunction(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int index) {
        return key.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
