/*
 * Implements WordDictDao by handing a function of a connection to
 * CoroutineContextUtilsKt.performSuspending, together with the database handle and a flag pair.
 * Read calls pass (true, false) and write calls pass (false, true). Those functions reach static
 * execute* entry points, which call private run* helpers. The delete and query helpers prepare
 * SQL, bind keys, step through rows and close the statement in a finally block. The insert helpers
 * delegate to the three InsertAdapter instances held by this DAO. Key lookups build an IN clause
 * sized to the key list on every call.
 */
package com.dorrevo.app.core.dict;

import app.coroutines.CoroutineContextUtilsKt;

import app.room.DatabaseHandle;
import app.room.InsertAdapter;

import app.sql.SqlPlaceholders;

import app.sqlite.SqlCursor;
import app.sqlite.SqlStatement;

import app.statement.StatementColumns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class WordDictDao_Impl implements WordDictDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Database handle passed to every performSuspending call; it comes from the constructor.
     */
    private final DatabaseHandle __db;
    /**
     * The adapters are created once in the constructor and reused for every batch insert on this
     * DAO instance.
     */
    private final InsertAdapter __insertAdapterOfWordDictRow;
    private final InsertAdapter __insertAdapterOfWordLemmaRow;
    private final InsertAdapter __insertAdapterOfWordVariantPhoneticRow;

    static {
        $stable = 8;
    }

    public WordDictDao_Impl(DatabaseHandle db) {
        Intrinsics.checkNotNullParameter(db, "__db");
        this.__db = db;
        this.__insertAdapterOfWordDictRow = new WordDictDao_Impl$1();
        this.__insertAdapterOfWordLemmaRow = new WordDictDao_Impl$2();
        this.__insertAdapterOfWordVariantPhoneticRow = new WordDictDao_Impl$3();
    }

    // Entry points run by the database tasks below.
    public static int executeCount(SqlStatement sqlStatement) {
        // COUNT(*) over word_dict yields a single row, which runCount reads from column 0.
        return runCount("SELECT COUNT(*) FROM word_dict", sqlStatement);
    }

    public static Unit executeClearVariantPhonetics(SqlStatement sqlStatement) {
        return runClearVariantPhonetics("DELETE FROM word_variant_phonetic", sqlStatement);
    }

    /**
     * The DAO instance is passed in because the static helper needs that instance's insert adapter
     * field.
     */
    public static Unit executeInsertWords(WordDictDao_Impl wordDictDao_Impl, List list, SqlStatement sqlStatement) {
        return runInsertWords(wordDictDao_Impl, list, sqlStatement);
    }

    /**
     * One step() runs the DELETE, and the finally block closes the statement even if step()
     * throws. Any throwable is passed to rethrow, which throws it unchanged. The outer throw is
     * never reached but lets the method compile without a return after the catch.
     */
    private static final Unit runClearLemmas(String sql, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same prepare, step and close pattern as runClearLemmas, used here for word_variant_phonetic.
     */
    private static final Unit runClearVariantPhonetics(String sql, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final Unit runClearWords(String sql, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static final int runCount(String sql, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            try {
                // If step() reports no row, the count is 0; otherwise the long in column 0 is cast
                // to int.
                return statement.step() ? (int) statement.getLong(0) : 0;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List executeVariantPhoneticsQuery(String str, List list, SqlStatement sqlStatement) {
        return runVariantPhonetics(str, list, sqlStatement);
    }

    public static Unit executeClearWords(SqlStatement sqlStatement) {
        return runClearWords("DELETE FROM word_dict", sqlStatement);
    }

    public static Unit executeInsertLemmas(WordDictDao_Impl wordDictDao_Impl, List list, SqlStatement sqlStatement) {
        return runInsertLemmas(wordDictDao_Impl, list, sqlStatement);
    }

    /**
     * The caller must supply SQL with exactly list.size() placeholders, which find builds.
     */
    private static final List runFind(String sql, List list, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            ArrayList result;
            try {
                // Keys bind in iteration order starting at index 1. With keys ["cat", "dogs"],
                // "cat" goes to placeholder 1 and "dogs" to placeholder 2.
                Iterator iterator = list.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement.bindString(index, (String) iterator.next());
                    index++;
                }
                // The query is SELECT *, so column positions are looked up by name once and reused
                // for every row.
                int wordIndex = StatementColumns.getColumnIndexOrThrow(statement, "word");
                int phoneticIndex = StatementColumns.getColumnIndexOrThrow(statement, "p");
                int meaningIndex = StatementColumns.getColumnIndexOrThrow(statement, "m");
                int enDefIndex = StatementColumns.getColumnIndexOrThrow(statement, "d");
                result = new ArrayList<>();
                // Each step() advances one row. Keys with no stored row add nothing, so the result
                // can be shorter than the key list. Without ORDER BY, row order is not tied to the
                // input order.
                while (statement.step()) {
                    String word = statement.getString(wordIndex);
                    String phonetic = statement.getString(phoneticIndex);
                    String meaning = statement.getString(meaningIndex);
                    String enDef = statement.getString(enDefIndex);
                    result.add(new WordDictRow(word, phonetic, meaning, enDef));
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List executeLemmasQuery(String str, List list, SqlStatement sqlStatement) {
        return runLemmas(str, list, sqlStatement);
    }

    public static List executeFindQuery(String str, List list, SqlStatement sqlStatement) {
        return runFind(str, list, sqlStatement);
    }

    public static Unit executeInsertVariantPhonetics(WordDictDao_Impl wordDictDao_Impl, List list, SqlStatement sqlStatement) {
        return runInsertVariantPhonetics(wordDictDao_Impl, list, sqlStatement);
    }

    /**
     * Unlike the query helpers, there is no catch-and-rethrow here; adapter exceptions propagate
     * directly.
     */
    private static final Unit runInsertLemmas(WordDictDao_Impl impl, List list, SqlStatement _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        impl.__insertAdapterOfWordLemmaRow.insert(_connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit runInsertVariantPhonetics(WordDictDao_Impl impl, List list, SqlStatement _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        impl.__insertAdapterOfWordVariantPhoneticRow.insert(_connection, list);
        return Unit.INSTANCE;
    }

    private static final Unit runInsertWords(WordDictDao_Impl impl, List list, SqlStatement _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        impl.__insertAdapterOfWordDictRow.insert(_connection, list);
        return Unit.INSTANCE;
    }

    public static Unit executeClearLemmas(SqlStatement sqlStatement) {
        return runClearLemmas("DELETE FROM word_lemma", sqlStatement);
    }

    /**
     * Same bind-then-read pattern as runFind, reading the variant and base columns into
     * WordLemmaRow objects.
     */
    private static final List runLemmas(String sql, List list, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            ArrayList result;
            try {
                Iterator iterator = list.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement.bindString(index, (String) iterator.next());
                    index++;
                }
                int variantIndex = StatementColumns.getColumnIndexOrThrow(statement, "variant");
                int baseIndex = StatementColumns.getColumnIndexOrThrow(statement, "base");
                result = new ArrayList<>();
                while (statement.step()) {
                    String variant = statement.getString(variantIndex);
                    String base = statement.getString(baseIndex);
                    result.add(new WordLemmaRow(variant, base));
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same bind-then-read pattern as runFind, reading the variant and p columns into
     * WordVariantPhoneticRow objects.
     */
    private static final List runVariantPhonetics(String sql, List list, SqlStatement _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SqlCursor statement = _connection.prepare(sql);
            ArrayList result;
            try {
                Iterator iterator = list.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement.bindString(index, (String) iterator.next());
                    index++;
                }
                int variantIndex = StatementColumns.getColumnIndexOrThrow(statement, "variant");
                int phoneticIndex = StatementColumns.getColumnIndexOrThrow(statement, "p");
                result = new ArrayList<>();
                while (statement.step()) {
                    String variant = statement.getString(variantIndex);
                    String phonetic = statement.getString(phoneticIndex);
                    result.add(new WordVariantPhoneticRow(variant, phonetic));
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object clearLemmas(Continuation<? super Unit> continuation) {
        // performSuspending returns either the COROUTINE_SUSPENDED marker, which is passed up so
        // the caller suspends, or a finished value that is replaced by Unit.INSTANCE.
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(WordDictDao_Impl::executeClearLemmas, continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object clearVariantPhonetics(Continuation<? super Unit> continuation) {
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(WordDictDao_Impl::executeClearVariantPhonetics, continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object clearWords(Continuation<? super Unit> continuation) {
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(WordDictDao_Impl::executeClearWords, continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object count(Continuation<? super Integer> continuation) {
        // Unlike the Unit-returning methods, the result is returned as-is, so a finished call
        // yields the Integer built from executeCount.
        return CoroutineContextUtilsKt.performSuspending(WordDictDao_Impl::executeCount, continuation, this.__db, true, false);
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object find(List<String> list, Continuation<? super List<WordDictRow>> continuation) {
        // The SQL is rebuilt per call because the number of placeholders follows list.size(). For
        // three words, three placeholders are requested. The string and list are captured by the
        // lambda and bound later on the connection.
        StringBuilder append = new StringBuilder().append("SELECT * FROM word_dict WHERE word IN (");
        SqlPlaceholders.appendPlaceholders(append, list.size());
        String sb = append.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return CoroutineContextUtilsKt.performSuspending(connection -> executeFindQuery(sb, list, connection), continuation, this.__db, true, false);
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object insertLemmas(List<WordLemmaRow> list, Continuation<? super Unit> continuation) {
        // The lambda captures this, so the static helper can reach this instance's lemma adapter.
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(connection -> executeInsertLemmas(this, list, connection), continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object insertVariantPhonetics(List<WordVariantPhoneticRow> list, Continuation<? super Unit> continuation) {
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(connection -> executeInsertVariantPhonetics(this, list, connection), continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object insertWords(List<WordDictRow> list, Continuation<? super Unit> continuation) {
        Object performSuspending = CoroutineContextUtilsKt.performSuspending(connection -> executeInsertWords(this, list, connection), continuation, this.__db, false, true);
        return performSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? performSuspending : Unit.INSTANCE;
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object lemmas(List<String> list, Continuation<? super List<WordLemmaRow>> continuation) {
        StringBuilder append = new StringBuilder().append("SELECT * FROM word_lemma WHERE variant IN (");
        SqlPlaceholders.appendPlaceholders(append, list.size());
        String sb = append.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        // Same per-call SQL building as find, here keyed on word_lemma.variant.
        return CoroutineContextUtilsKt.performSuspending(connection -> executeLemmasQuery(sb, list, connection), continuation, this.__db, true, false);
    }

    @Override // com.dorrevo.app.core.dict.WordDictDao
    public Object variantPhonetics(List<String> list, Continuation<? super List<WordVariantPhoneticRow>> continuation) {
        StringBuilder append = new StringBuilder().append("SELECT * FROM word_variant_phonetic WHERE variant IN (");
        SqlPlaceholders.appendPlaceholders(append, list.size());
        String sb = append.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return CoroutineContextUtilsKt.performSuspending(connection -> executeVariantPhoneticsQuery(sb, list, connection), continuation, this.__db, true, false);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the original throwable, checked or not,
        // leaves the method without being wrapped.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns an empty list. WordDictDatabase_Impl maps WordDictDao to it in
         * getRequiredTypeConverterClasses.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return EmptyList.INSTANCE;
        }

        private Companion() {
        }
    }
}
