// Stands for androidx.room.InvalidationTracker (readable alias app.room.InvalidationTracker): <init>(database, shadowTablesMap, viewTables, tableNames...)
package app.room;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker extends androidx.room.InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
