/*
 * Concrete dictionary database. It creates one WordDictDao_Impl lazily, builds an invalidation
 * tracker over the three dictionary tables and supplies an open delegate. That delegate creates,
 * drops and validates the schema and clears leftover triggers before migrating. It declares no
 * auto-migrations, no auto-migration spec classes and an empty converter list for the DAO.
 */
package com.dorrevo.app.core.dict;

import android.support.v4.media.session.TableInfoKt;

import app.closeable.StatementCloser;

import app.collections.StringListBuilder;

import app.lazy.LazyDelegateKt;

import app.result.ResultUtils;

import app.room.InvalidationTracker;
import app.room.OpenDelegate;
import app.room.ValidationResult;

import app.schema.ColumnInfo;
import app.schema.TableInfo;

import app.sqlite.SqlCursor;
import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlin.text.StringsKt;

public final class WordDictDatabase_Impl extends WordDictDatabase {
    /**
     * The lazy value is built on the first dao() call and then reused for this database instance;
     * the database itself is passed as the DAO's handle.
     */
    private final Lazy _wordDictDao = LazyDelegateKt.lazy(() -> newWordDictDao(this));

    private static final WordDictDao_Impl _wordDictDao$lambda$0(WordDictDatabase_Impl wordDictDatabase_Impl) {
        return new WordDictDao_Impl(wordDictDatabase_Impl);
    }

    public static WordDictDao_Impl newWordDictDao(WordDictDatabase_Impl wordDictDatabase_Impl) {
        return _wordDictDao$lambda$0(wordDictDatabase_Impl);
    }

    @Override // com.dorrevo.app.core.dict.WordDictDatabase
    public WordDictDao dao() {
        // The lazy value is a WordDictDao_Impl, so the cast to the interface holds.
        return (WordDictDao) this._wordDictDao.getValue();
    }

    @Override // app.room.DatabaseHandle
    public InvalidationTracker createInvalidationTracker() {
        Map linkedHashMap = new LinkedHashMap();
        Map linkedHashMap2 = new LinkedHashMap();
        // The three table names are the ones the tracker is given to watch. The two empty maps are
        // passed through unchanged.
        return new InvalidationTracker(this, linkedHashMap, linkedHashMap2, "word_dict", "word_lemma", "word_variant_phonetic");
    }

    @Override // app.room.DatabaseHandle
    public OpenDelegate createOpenDelegate() {
        // The first hash string equals the identity_hash value that createAllTables writes into
        // room_master_table.
        return new OpenDelegate(2, "d9d19eaad846c87794980c7c40fc16cd", "fe8a8beaef2de8be255adcbce4c672cb") {
            @Override // app.room.OpenDelegate
            public void createAllTables(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
                // IF NOT EXISTS makes re-running harmless on an existing database. The word
                // primary key is what lets the word insert adapter's INSERT OR REPLACE overwrite
                // by word.
                ResultUtils.execSQL("CREATE TABLE IF NOT EXISTS `word_dict` (`word` TEXT NOT NULL, `p` TEXT NOT NULL, `m` TEXT NOT NULL, `d` TEXT NOT NULL, PRIMARY KEY(`word`))", sqlStatement);
                ResultUtils.execSQL("CREATE TABLE IF NOT EXISTS `word_lemma` (`variant` TEXT NOT NULL, `base` TEXT NOT NULL, PRIMARY KEY(`variant`))", sqlStatement);
                ResultUtils.execSQL("CREATE TABLE IF NOT EXISTS `word_variant_phonetic` (`variant` TEXT NOT NULL, `p` TEXT NOT NULL, PRIMARY KEY(`variant`))", sqlStatement);
                // The metadata table receives one row at a fixed id; INSERT OR REPLACE keeps it to
                // a single row on repeat runs.
                ResultUtils.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", sqlStatement);
                ResultUtils.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9d19eaad846c87794980c7c40fc16cd')", sqlStatement);
            }

            @Override // app.room.OpenDelegate
            public void dropAllTables(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
                // Drops only the three data tables; room_master_table is left in place.
                ResultUtils.execSQL("DROP TABLE IF EXISTS `word_dict`", sqlStatement);
                ResultUtils.execSQL("DROP TABLE IF EXISTS `word_lemma`", sqlStatement);
                ResultUtils.execSQL("DROP TABLE IF EXISTS `word_variant_phonetic`", sqlStatement);
            }

            @Override // app.room.OpenDelegate
            public void onCreate(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
            }

            @Override // app.room.OpenDelegate
            public void onOpen(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
                // Opening a connection initialises the invalidation tracker on that connection.
                WordDictDatabase_Impl.this.internalInitInvalidationTracker(sqlStatement);
            }

            // Drops leftover FTS content sync triggers before migrating.
            @Override // app.room.OpenDelegate
            public void onPreMigrate(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
                StringListBuilder newStringList = ResultUtils.newStringList();
                // Trigger names are gathered and the cursor closed before any DROP runs, so no
                // DROP executes while the SELECT is still stepping.
                SqlCursor prepare = sqlStatement.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (prepare.step()) {
                        newStringList.add(prepare.getString(0));
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        StatementCloser.closeFinally(prepare, e);
                    }
                }
                StatementCloser.closeFinally(prepare, null);
                ListIterator iterator = ResultUtils.toList(newStringList).listIterator(0);
                while (iterator.hasNext()) {
                    String trigger = (String) iterator.next();
                    // The prefix test is case-sensitive because ignoreCase is false; triggers with
                    // other names are left in place.
                    if (StringsKt.startsWith(trigger, "room_fts_content_sync_", false)) {
                        ResultUtils.execSQL("DROP TRIGGER IF EXISTS " + trigger, sqlStatement);
                    }
                }
            }

            @Override // app.room.OpenDelegate
            public void onPostMigrate(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
            }

            @Override // app.room.OpenDelegate
            public ValidationResult onValidateSchema(SqlStatement sqlStatement) {
                Intrinsics.checkNotNullParameter(sqlStatement, "connection");
                // Expected shape of word_dict: four TEXT columns, with the first ColumnInfo
                // argument set to 1 only for word, matching PRIMARY KEY(word).
                Map linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("word", new ColumnInfo(1, 1, "word", "TEXT", null, true));
                linkedHashMap.put("p", new ColumnInfo(0, 1, "p", "TEXT", null, true));
                linkedHashMap.put("m", new ColumnInfo(0, 1, "m", "TEXT", null, true));
                linkedHashMap.put("d", new ColumnInfo(0, 1, "d", "TEXT", null, true));
                Set linkedHashSet = new LinkedHashSet();
                Set linkedHashSet2 = new LinkedHashSet();
                TableInfo tableInfo = new TableInfo("word_dict", linkedHashMap, linkedHashSet, linkedHashSet2);
                TableInfo readTableInfo = TableInfoKt.readTableInfo("word_dict", sqlStatement);
                // The first mismatching table returns a failure whose message shows the expected
                // and found shapes. Tables after it are not checked.
                if (!tableInfo.equals(readTableInfo)) {
                    return new ValidationResult("word_dict(com.dorrevo.app.core.dict.WordDictRow).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo, false);
                }
                Map linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("variant", new ColumnInfo(1, 1, "variant", "TEXT", null, true));
                linkedHashMap2.put("base", new ColumnInfo(0, 1, "base", "TEXT", null, true));
                Set linkedHashSet3 = new LinkedHashSet();
                Set linkedHashSet4 = new LinkedHashSet();
                TableInfo tableInfo2 = new TableInfo("word_lemma", linkedHashMap2, linkedHashSet3, linkedHashSet4);
                TableInfo readTableInfo2 = TableInfoKt.readTableInfo("word_lemma", sqlStatement);
                if (!tableInfo2.equals(readTableInfo2)) {
                    return new ValidationResult("word_lemma(com.dorrevo.app.core.dict.WordLemmaRow).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2, false);
                }
                Map linkedHashMap3 = new LinkedHashMap();
                linkedHashMap3.put("variant", new ColumnInfo(1, 1, "variant", "TEXT", null, true));
                linkedHashMap3.put("p", new ColumnInfo(0, 1, "p", "TEXT", null, true));
                Set linkedHashSet5 = new LinkedHashSet();
                Set linkedHashSet6 = new LinkedHashSet();
                TableInfo tableInfo3 = new TableInfo("word_variant_phonetic", linkedHashMap3, linkedHashSet5, linkedHashSet6);
                TableInfo readTableInfo3 = TableInfoKt.readTableInfo("word_variant_phonetic", sqlStatement);
                // The check is inverted for the last table, so success is returned only after all
                // three tables match.
                if (tableInfo3.equals(readTableInfo3)) {
                    return new ValidationResult(null, true);
                }
                return new ValidationResult("word_variant_phonetic(com.dorrevo.app.core.dict.WordVariantPhoneticRow).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3, false);
            }
        };
    }

    @Override // app.room.DatabaseHandle
    public List<Object> createAutoMigrations(Map<KClass<?>, Object> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // No auto-migrations are declared; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override // app.room.DatabaseHandle
    public Set<KClass<?>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override // app.room.DatabaseHandle
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        // Maps the DAO interface to its converter list, which WordDictDao_Impl.Companion returns
        // empty.
        map.put(Reflection.getOrCreateKotlinClass(WordDictDao.class), WordDictDao_Impl.Companion.getRequiredConverters());
        return map;
    }
}
