/*
 * Draws one lazy-list item. Given the item scope and an index, it takes the PickerRow at that
 * index from items and passes it, with titles and onAdd, to
 * PlaylistAddCourseScreenKt.PickerRowItem inside its own replace group. Before that, it compares
 * the scope and the index so that unchanged items can be skipped.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.jvm.functions.Function1;
import functions.ResultCallback;

import java.util.List;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.runtime.internal.Composer;
import app.runtime.internal.ComposerImpl;

import kotlin.Unit;

public final class ItemsContentFunction implements ResultCallback {
    final List items;
    final Map titles;
    final Function1 onAdd;

    public ItemsContentFunction(List items, Map titles, Function1 onAdd) {
        this.items = items;
        this.titles = titles;
        this.onAdd = onAdd;
    }

    /**
     * Unboxes index and changed from Number, forwards them to the typed overload and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The item is skipped only when dirty & 147 equals 146: bit 0 is clear and the 'same' bit
        // is set in the scope slot, the index slot and a third slot, which comes from changed as
        // given. Example: a changed index sets 32 and leaves bit 16 clear, so the item redraws.
        boolean shouldRun = (dirty & 147) != 146;
        int skipBit = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            PlaylistHomeViewModel.PickerRow row = (PlaylistHomeViewModel.PickerRow) items.get(index);
            composerImpl.startReplaceGroup(-1957874874);
            PlaylistAddCourseScreenKt.PickerRowItem(row, titles, onAdd, composerImpl, 0);
            composerImpl.end(false);
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
