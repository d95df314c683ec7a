/*
 * Holds a list and a selector, and on a one-argument invoke passes both to a static helper.
 * Selector 0 treats the argument as a MediaController for PlaybackController.applyReorder, and any
 * other value treats it as a LessonPrefetcher.Item for containsItemId.
 */
package app.wiring.core;

import java.util.List;

import androidx.media3.session.MediaController;

public final class PlaybackPrefetchTransform implements ba.c_2 {
    public final int selector;
    /**
     * The constructor stores the caller's list reference as given, so both helpers see the
     * caller's list at invoke time.
     */
    public final List items;

    public PlaybackPrefetchTransform(int selector, List items) {
        this.selector = selector;
        this.items = items;
    }

    @Override

    public final Object invoke(Object arg) {
        return switch (selector) {
            case 0 -> com.dorrevo.app.core.audio.PlaybackController.applyReorder(items, (MediaController) arg);
            default -> com.dorrevo.app.core.content.LessonPrefetcher.containsItemId(items, (com.dorrevo.app.core.content.LessonPrefetcher.Item) arg);
        };
    }
}
