/*
 * Insert adapter for WordLemmaRow that writes variant and base with INSERT OR REPLACE, so a
 * repeated variant replaces its earlier base.
 */
package com.dorrevo.app.core.dict;

import app.room.InsertAdapter;

import app.sqlite.SqlCursor;

import kotlin.jvm.internal.Intrinsics;

public final class WordDictDao_Impl$2 extends InsertAdapter {
    @Override // app.room.InsertAdapter
    public void bind(SqlCursor sqlCursor, Object obj) {
        // The untyped override casts and forwards to the typed bind below; a row of another type
        // fails the cast.
        bind(sqlCursor, (WordLemmaRow) obj);
    }

    @Override // app.room.InsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `word_lemma` (`variant`,`base`) VALUES (?,?)";
    }

    public void bind(SqlCursor sqlCursor, WordLemmaRow wordLemmaRow) {
        Intrinsics.checkNotNullParameter(sqlCursor, "statement");
        Intrinsics.checkNotNullParameter(wordLemmaRow, "entity");
        sqlCursor.bindString(1, wordLemmaRow.getVariant());
        sqlCursor.bindString(2, wordLemmaRow.getBase());
    }
}
