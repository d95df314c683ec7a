/*
 * Immutable value describing one playback error: a numeric code with its name, the message, and
 * the root cause's class, message and location. equals and hashCode compare all six fields, and
 * toString renders them as one compact log line.
 */
package com.dorrevo.app.core.audio;

import kotlin.jvm.internal.Intrinsics;

/**
 * 播放错误细节快照：code 为播放器错误码，codeName 为其常量名，另带错误消息与
 * 根因（类名 / 消息 / 位置）。
 */
public final class PlaybackErrorDetail {
    private final int code;
    private final String codeName;
    private final String causeAt;
    private final String causeClass;
    private final String causeMessage;
    private final String message;

    /**
     * codeName must be non-null because hashCode calls its hashCode directly; the other four
     * strings may be null.
     */
    public PlaybackErrorDetail(int code, String codeName, String message, String causeClass, String causeMessage, String causeAt) {
        this.code = code;
        this.codeName = codeName;
        this.message = message;
        this.causeClass = causeClass;
        this.causeMessage = causeMessage;
        this.causeAt = causeAt;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackErrorDetail)) {
            return false;
        }
        PlaybackErrorDetail playbackErrorDetail = (PlaybackErrorDetail) other;
        if (this.code != playbackErrorDetail.code) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.codeName, playbackErrorDetail.codeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, playbackErrorDetail.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.causeClass, playbackErrorDetail.causeClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.causeMessage, playbackErrorDetail.causeMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.causeAt, playbackErrorDetail.causeAt);
    }

    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null field adds 0.
        int result = (Integer.hashCode(this.code) * 31 + this.codeName.hashCode()) * 31;
        String message = this.message;
        int hashCode = (result + (message == null ? 0 : message.hashCode())) * 31;
        String causeClass = this.causeClass;
        int hashCode2 = (hashCode + (causeClass == null ? 0 : causeClass.hashCode())) * 31;
        String causeMessage = this.causeMessage;
        int hashCode3 = (hashCode2 + (causeMessage == null ? 0 : causeMessage.hashCode())) * 31;
        String causeAt = this.causeAt;
        return hashCode3 + (causeAt != null ? causeAt.hashCode() : 0);
    }

    public String toString() {
        int code = this.code;
        String codeName = this.codeName;
        String message = this.message;
        String causeClass = this.causeClass;
        String causeMessage = this.causeMessage;
        String causeAt = this.causeAt;
        // Example: code 2004, name ERROR_CODE_IO_BAD_HTTP_STATUS, message "Response code: 404" and
        // no cause give "exo=2004/ERROR_CODE_IO_BAD_HTTP_STATUS msg=Response code: 404
        // cause=null/null at=null".
        StringBuilder sb = new StringBuilder("exo=");
        sb.append(code);
        sb.append("/");
        sb.append(codeName);
        sb.append(" msg=");
        sb.append(message);
        sb.append(" cause=");
        sb.append(causeClass);
        sb.append("/");
        sb.append(causeMessage);
        sb.append(" at=");
        sb.append(causeAt);
        return sb.toString();
    }
}
