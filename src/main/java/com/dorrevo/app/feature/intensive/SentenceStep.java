/*
 * Enumerates six per-sentence states in the order Idle to AwaitingRecord; reordering them changes
 * their ordinals.
 */
package com.dorrevo.app.feature.intensive;

/** Per-sentence state. */
public enum SentenceStep {
    Idle,
    Playing,
    Recording,
    Stopping,
    Replaying,
    AwaitingRecord
}
