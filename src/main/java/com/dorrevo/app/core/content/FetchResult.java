/*
 * Outcome of one fetch. Success is the shared Done instance. A failure is a Failed object that
 * carries a Kind (Network, Content or Disk), a progressed flag and an optional cause. Failed
 * compares all three fields, so two failures with equal cause objects are equal.
 */
package com.dorrevo.app.core.content;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ca.Intrinsics;

/** 一次抓取的结果。 */
public interface FetchResult {
    /** 抓取完成。 */
    final class Done implements FetchResult {

        /**
         * Done has one shared instance, and any Done equals any other.
         */
        public static final FetchResult.Done INSTANCE = new FetchResult.Done();

        private Done() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchResult.Done)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -443937950;
        }

        public String toString() {
            return "Done";
        }
    }

    final class Failed implements FetchResult {
        private final FetchResult.Kind kind;
        private final boolean progressed;
        /**
         * The cause may be null; two nulls compare equal.
         */
        private final Throwable error;

        public Failed(FetchResult.Kind kind, boolean progressed, Throwable error) {
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.kind = kind;
            this.progressed = progressed;
            this.error = error;
        }

        public final FetchResult.Kind getKind() {
            return this.kind;
        }

        public final boolean getProgressed() {
            return this.progressed;
        }

        public final Throwable getError() {
            return this.error;
        }

        public Failed(FetchResult.Kind kind, boolean progressed, Throwable error, int mask, DefaultConstructorMarker marker) {
            // Default-argument constructor: when bit 4 of mask is set, error is replaced by null.
            this(kind, progressed, (mask & 4) != 0 ? null : error);
        }

        public int hashCode() {
            // Combines kind, progressed and error with the multiplier 31, using 0 for a null
            // error, so it matches equals.
            int result = ((this.kind.hashCode() * 31) + Boolean.hashCode(this.progressed)) * 31;
            Throwable error = this.error;
            return result + (error == null ? 0 : error.hashCode());
        }

        public String toString() {
            FetchResult.Kind kind = this.kind;
            boolean progressed = this.progressed;
            Throwable error = this.error;
            return "Failed(kind=" + kind + ", progressed=" + progressed + ", error=" + error + ")";
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FetchResult.Failed)) {
                return false;
            }
            FetchResult.Failed failed = (FetchResult.Failed) other;
            // Kind is an enum, so comparing by identity is enough.
            if (this.kind != failed.kind) {
                return false;
            }
            return this.progressed == failed.progressed && Intrinsics.areEqual(this.error, failed.error);
        }
    }

    enum Kind {
        Network,
        Content,
        Disk
    }
}
