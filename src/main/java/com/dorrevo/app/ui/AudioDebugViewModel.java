/*
 * Holds a playback controller, an event source and a sign repository, and reads the controller's
 * state flow once so that the ViewModel keeps one flow reference.
 */
package com.dorrevo.app.ui;

import androidx.lifecycle.ViewModel;

import com.dorrevo.app.core.audio.PlaybackController;
import com.dorrevo.app.core.audio.PlaybackEvents;
import com.dorrevo.app.core.content.ContentSignRepository;


public final class AudioDebugViewModel extends ViewModel {

    private final PlaybackController controller;

    private final PlaybackEvents events;

    private final ContentSignRepository signRepo;

    private final kotlinx.coroutines.flow.StateFlow<com.dorrevo.app.core.audio.PlaybackUiState> state;

    public AudioDebugViewModel(PlaybackController controller, PlaybackEvents events, ContentSignRepository signRepo) {
        super();
        this.controller = controller;
        this.events = events;
        this.signRepo = signRepo;
        // The flow is fetched once in the constructor, so every reader of this field shares the
        // same instance for the ViewModel's lifetime.
        this.state = controller.getState();
    }
}
