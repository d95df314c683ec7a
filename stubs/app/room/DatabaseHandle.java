// Stands for androidx.room.RoomDatabase (Room 2.7 shape, readable alias app.room.DatabaseHandle): createOpenDelegate, createAutoMigrations, getRequiredAutoMigrationSpecClasses, getRequiredTypeConverterClasses, internalInitInvalidationTracker(connection); runs on Room 2.6.1's RoomDatabase
package app.room;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * The Room 2.7 generated database code (an {@link OpenDelegate} whose callbacks take a
 * connection) on Room 2.6.1: the delegate is driven by Room's {@link RoomOpenHelper}, each
 * callback getting a {@link SupportConnection} over the opened database.
 */
public abstract class DatabaseHandle extends RoomDatabase {

    public abstract OpenDelegate createOpenDelegate();

    /**
     * Room 2.6.1 underneath reads getRequiredAutoMigrationSpecs and getAutoMigrations, and this
     * class does not route them here, so unlike Room 2.7 this method and the spec set below are
     * not consulted when the database opens.
     */
    public List<Object> createAutoMigrations(Map<KClass<?>, Object> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    public Set<KClass<?>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return new LinkedHashMap<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> out = new LinkedHashMap<>();
        for (Map.Entry<KClass<?>, List<KClass<?>>> e : getRequiredTypeConverterClasses().entrySet()) {
            List<Class<?>> converters = new ArrayList<>();
            for (KClass<?> k : e.getValue()) {
                converters.add(JvmClassMappingKt.getJavaClass(k));
            }
            out.put(JvmClassMappingKt.getJavaClass(e.getKey()), converters);
        }
        return out;
    }

    /** Gives the invalidation tracker the database behind the connection. */
    protected void internalInitInvalidationTracker(SqlStatement connection) {
        // Only a SupportConnection is accepted; any other connection fails the cast, unlike Room
        // 2.7, which takes any SQLiteConnection.
        internalInitInvalidationTracker(SupportConnection.unwrap(connection));
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenDelegate delegate = createOpenDelegate();
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(delegate.version) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                delegate.dropAllTables(new SupportConnection(db));
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onDestructiveMigration(db);
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                delegate.createAllTables(new SupportConnection(db));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                delegate.onCreate(new SupportConnection(db));
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onCreate(db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                delegate.onOpen(new SupportConnection(db));
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback c : mCallbacks) c.onOpen(db);
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                delegate.onPreMigrate(new SupportConnection(db));
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                delegate.onPostMigrate(new SupportConnection(db));
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return delegate.onValidateSchema(new SupportConnection(db));
            }
        }, delegate.identityHash, delegate.legacyIdentityHash);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    /** Deletes every row of every table but Room's own and SQLite's, in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN "
                + "('room_master_table', 'android_metadata', 'sqlite_sequence')")) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        db.beginTransaction();
        try {
            for (String table : tables) db.execSQL("DELETE FROM `" + table + "`");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }
}
