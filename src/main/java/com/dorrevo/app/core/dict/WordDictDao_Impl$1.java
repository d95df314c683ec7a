/*
 * Insert adapter for WordDictRow. Its statement is INSERT OR REPLACE, so a row whose word already
 * exists overwrites the stored row. bind fills the four placeholders from the row's getters.
 */
package com.dorrevo.app.core.dict;

import app.room.InsertAdapter;

import app.sqlite.SqlCursor;

import kotlin.jvm.internal.Intrinsics;

public final class WordDictDao_Impl$1 extends InsertAdapter {
    @Override // app.room.InsertAdapter
    public void bind(SqlCursor sqlCursor, Object obj) {
        // The untyped override casts and forwards to the typed bind below.
        bind(sqlCursor, (WordDictRow) obj);
    }

    @Override // app.room.InsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `word_dict` (`word`,`p`,`m`,`d`) VALUES (?,?,?,?)";
    }

    public void bind(SqlCursor sqlCursor, WordDictRow wordDictRow) {
        Intrinsics.checkNotNullParameter(sqlCursor, "statement");
        Intrinsics.checkNotNullParameter(wordDictRow, "entity");
        // Placeholder indices are 1-based and follow the column list in createQuery: word, p, m,
        // d.
        sqlCursor.bindString(1, wordDictRow.getWord());
        sqlCursor.bindString(2, wordDictRow.getPhonetic());
        sqlCursor.bindString(3, wordDictRow.getMeaning());
        sqlCursor.bindString(4, wordDictRow.getEnDef());
    }
}
