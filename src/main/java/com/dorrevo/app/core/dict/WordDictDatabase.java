/*
 * Abstract database handle that exposes the dictionary DAO through dao(). WordDictDatabase_Impl
 * supplies that DAO and the table schema.
 */
package com.dorrevo.app.core.dict;

import app.room.DatabaseHandle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WordDictDatabase extends DatabaseHandle {
    public static final int $stable;
    public static final Companion Companion = new Companion(null);

    public abstract WordDictDao dao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        $stable = 8;
    }
}
