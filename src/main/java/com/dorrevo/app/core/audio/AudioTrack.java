/*
 * Immutable description of one playable track with value equality over all five fields. hashCode
 * calls hashCode on id, url, title and artist directly, so it expects them to be non-null.
 * coverUrl alone may be null and then contributes 0.
 */
package com.dorrevo.app.core.audio;

import java.util.Objects;

/**
 * 一条音轨：id、播放 url、标题、艺术家，以及可选的封面 url。
 */
public final class AudioTrack {
    private final String id;
    private final String url;
    private final String title;
    private final String artist;

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getArtist() {
        return this.artist;
    }

    /**
     * Optional cover url; null means no cover, toString prints it as null and equals treats two
     * null covers as equal.
     */
    private final String coverUrl;

    public AudioTrack(String id, String url, String title, String artist, String coverUrl) {
        super();
        this.id = id;
        this.url = url;
        this.title = title;
        this.artist = artist;
        this.coverUrl = coverUrl;
    }

    @Override
    public String toString() {
        String id = this.id;
        String url = this.url;
        String title = this.title;
        String artist = this.artist;
        return "AudioTrack(id=" + id + ", url=" + url + ", title=" + title + ", artist=" + artist + ", coverUrl=" + this.coverUrl + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, ((((id*31 + url)*31 +
        // title)*31 + artist)*31) + cover, using wrapping int arithmetic.
        int result = this.id.hashCode();
        result = (((result * 31 + this.url.hashCode()) * 31
                + this.title.hashCode()) * 31 + this.artist.hashCode()) * 31;
        String coverUrl = this.coverUrl;
        return result + (coverUrl == null
                ? 0
                : coverUrl.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioTrack)) {
            return false;
        } else {
            AudioTrack track = (AudioTrack) other;
            // Fields are compared with Objects.equals in the same order used for hashing, so equal
            // tracks always hash alike.
            if (!Objects.equals(this.id, track.id)) {
                return false;
            } else if (!Objects.equals(this.url, track.url)) {
                return false;
            } else if (!Objects.equals(this.title, track.title)) {
                return false;
            } else if (!Objects.equals(this.artist, track.artist)) {
                return false;
            } else {
                return Objects.equals(this.coverUrl, track.coverUrl);
            }
        }
    }
}
