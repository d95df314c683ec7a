/*
 * Sets each of a PlaybackService's thirteen collaborators by writing the given object straight
 * into the matching field, with one static method per dependency. The methods share no state and
 * impose no order among themselves. A field keeps its previous value until its method is called,
 * and a later call simply replaces it.
 */
package com.dorrevo.app.core.audio;

import com.dorrevo.app.core.content.ContentSignRepository;

/**
 * Abstract and holding only static methods, so it serves as a namespace rather than an object.
 */
public abstract class PlaybackService_MembersInjector {

  /**
   * No null check is made here, so passing null leaves the field null.
   */
  public static void injectTelemetry(PlaybackService instance, PlaybackTelemetry telemetry) {
    instance.telemetry = telemetry;
  }

  public static void injectSignRepo(PlaybackService instance, ContentSignRepository signRepo) {
    instance.signRepo = signRepo;
  }

  public static void injectPlayedClock(PlaybackService instance, PlayedClock playedClock) {
    instance.playedClock = playedClock;
  }

  public static void injectFacadeSignal(PlaybackService instance, FacadeSignal facadeSignal) {
    instance.facadeSignal = facadeSignal;
  }

  public static void injectSnapshot(PlaybackService instance, EngineSnapshot snapshot) {
    instance.snapshot = snapshot;
  }

  public static void injectEvents(PlaybackService instance, PlaybackEvents events) {
    instance.events = events;
  }

  public static void injectResumeStore(PlaybackService instance, PlaybackResumeStore resumeStore) {
    instance.resumeStore = resumeStore;
  }

  public static void injectKickedMark(PlaybackService instance, KickedQueueMark kickedMark) {
    instance.kickedMark = kickedMark;
  }

  public static void injectMediaCache(PlaybackService instance, MediaCache mediaCache) {
    instance.mediaCache = mediaCache;
  }

  public static void injectSentenceLoop(PlaybackService instance, SentenceLoopState sentenceLoop) {
    instance.sentenceLoop = sentenceLoop;
  }

  public static void injectClips(PlaybackService instance, ClipPlayer clips) {
    instance.clips = clips;
  }

  public static void injectSentenceCue(PlaybackService instance, SentenceCue sentenceCue) {
    instance.sentenceCue = sentenceCue;
  }

  public static void injectPlaybackController(PlaybackService instance,
      PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }
}
