/*
 * Chooses how playlist playback should start. It looks at the home state, the playback state, the
 * loaded lessons, the pool status and whether the request came from an entry point.
 * decideEntryAutoPlay returns one EntryAutoPlay value and uses isSounding as its only helper. The
 * entry lesson is matched by exact id against entries in list order, so with duplicate ids the
 * first match wins.
 */
package com.dorrevo.app.feature.playlist;

import ca.s_2;

import com.dorrevo.app.core.audio.PlaybackUiState;

import java.util.Iterator;
import java.util.List;

import k7.c_2;

public abstract class EntryAutoPlayKt {
    public static final EntryAutoPlay decideEntryAutoPlay(PlaylistHomeViewModel.UiState home, PlaybackUiState pb, List<PlaylistLesson> entries, PoolStatus pool, boolean isEntry) {
        PlaylistLesson playlistLesson;
        EntryAutoPlay.Play play;
        EntryAutoPlay.Play play2;
        s_2.e(home, "home");
        s_2.e(pb, "pb");
        s_2.e(entries, "entries");
        s_2.e(pool, "pool");
        // First branch: nothing is current, playback is not on the playlist queue, or the state is
        // 4. Here the result is only ever Play or Wait. Example: currentId null, entry resolved,
        // and entry id a found in entries gives Play(a); an id that is not found gives Wait.
        if (pb.getCurrentId() == null || !pb.getOnPlaylistQueue() || pb.getState() == 4) {
            if (!home.getEntryResolved()) {
                return EntryAutoPlay.Wait.INSTANCE;
            }
            String entryLessonId = home.getEntryLessonId();
            if (entryLessonId == null) {
                play = null;
            } else {
                // A linear scan that stops at the first lesson whose id equals the entry id.
                Iterator<PlaylistLesson> it = entries.iterator();
                while (true) {
                    playlistLesson = null;
                    if (it.hasNext()) {
                        PlaylistLesson next = it.next();
                        if (s_2.a(next.getId(), entryLessonId)) {
                            playlistLesson = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                play = playlistLesson == null ? null : new EntryAutoPlay.Play(playlistLesson);
            }
            if (play == null) {
                return EntryAutoPlay.Wait.INSTANCE;
            }
            return play;
        }
        // From here pb has a current id on the playlist queue and a state other than 4.
        if (!isEntry) {
            // Sounding playback takes priority over pool status. Example: announcing true gives
            // Adopt even while the pool is Loading.
            if (isSounding(pb)) {
                return EntryAutoPlay.Adopt.INSTANCE;
            }
            switch (pool) {
                case Loading:
                    return EntryAutoPlay.Wait.INSTANCE;
                case Failed:
                    return EntryAutoPlay.Resume.INSTANCE;
                case Ready:
                    // The current id goes through PlaylistLesson.Companion.rawId before it is
                    // compared with lesson ids. An empty list, or no match, falls through to the
                    // entry-based choice below.
                    if (!entries.isEmpty()) {
                        Iterator<PlaylistLesson> it3 = entries.iterator();
                        while (it3.hasNext()) {
                            if (s_2.a(it3.next().getId(), PlaylistLesson.Companion.rawId(pb.getCurrentId()))) {
                                return EntryAutoPlay.Resume.INSTANCE;
                            }
                        }
                    }
                    break;
                default:
                    // Reached only for a PoolStatus constant that none of the cases above handle.
                    throw new c_2();
            }
        }
        // 入口请求，或池子就绪但当前课不在其中：按入口课决定
        if (!home.getEntryResolved()) {
            // Unlike the first branch, an unresolved entry or a missing lesson yields Drop here
            // instead of Wait.
            return EntryAutoPlay.Drop.INSTANCE;
        }
        String entryLessonId2 = home.getEntryLessonId();
        if (entryLessonId2 == null) {
            play2 = null;
        } else {
            Iterator<PlaylistLesson> it2 = entries.iterator();
            while (true) {
                playlistLesson = null;
                if (it2.hasNext()) {
                    PlaylistLesson next2 = it2.next();
                    if (s_2.a(next2.getId(), entryLessonId2)) {
                        playlistLesson = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            play2 = playlistLesson == null ? null : new EntryAutoPlay.Play(playlistLesson);
        }
        if (play2 == null) {
            return EntryAutoPlay.Drop.INSTANCE;
        }
        return play2;
    }

    /**
     * True when announcing, or when playWhenReady is set and the state is 2 or 3. Example: state 3
     * with playWhenReady false and announcing false gives false.
     */
    private static final boolean isSounding(PlaybackUiState playbackUiState) {
        return playbackUiState.getAnnouncing() || (playbackUiState.getPlayWhenReady() && (playbackUiState.getState() == 3 || playbackUiState.getState() == 2));
    }
}
