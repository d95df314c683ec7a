// Stands for androidx.room.RoomOpenDelegate (Room 2.7, readable alias app.room.OpenDelegate): <init>(version, identityHash, legacyIdentityHash) and the schema callbacks, each given the connection
package app.room;

import app.sqlite.SqlStatement;

public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqlStatement connection);

    public abstract void dropAllTables(SqlStatement connection);

    public abstract void onCreate(SqlStatement connection);

    public abstract void onOpen(SqlStatement connection);

    public abstract void onPreMigrate(SqlStatement connection);

    public abstract void onPostMigrate(SqlStatement connection);

    public abstract ValidationResult onValidateSchema(SqlStatement connection);
}
