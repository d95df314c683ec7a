/*
 * Insert adapter for WordVariantPhoneticRow that writes variant and p with INSERT OR REPLACE, so a
 * repeated variant replaces its stored phonetic.
 */
package com.dorrevo.app.core.dict;

import app.room.InsertAdapter;

import app.sqlite.SqlCursor;

import kotlin.jvm.internal.Intrinsics;

public final class WordDictDao_Impl$3 extends InsertAdapter {
    @Override // app.room.InsertAdapter
    public void bind(SqlCursor sqlCursor, Object obj) {
        bind(sqlCursor, (WordVariantPhoneticRow) obj);
    }

    @Override // app.room.InsertAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `word_variant_phonetic` (`variant`,`p`) VALUES (?,?)";
    }

    public void bind(SqlCursor sqlCursor, WordVariantPhoneticRow wordVariantPhoneticRow) {
        Intrinsics.checkNotNullParameter(sqlCursor, "statement");
        Intrinsics.checkNotNullParameter(wordVariantPhoneticRow, "entity");
        // Placeholder 1 takes the variant and placeholder 2 the phonetic, matching the column
        // order in createQuery.
        sqlCursor.bindString(1, wordVariantPhoneticRow.getVariant());
        sqlCursor.bindString(2, wordVariantPhoneticRow.getPhonetic());
    }
}
