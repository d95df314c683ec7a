// Stands for androidx.media3.database.StandaloneDatabaseProvider (minified as r4.a_2): <init>(context, name, factory, version) is its SQLiteOpenHelper super call
package r4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.database.StandaloneDatabaseProvider;

/** The inlined super call passes the real provider's own name and version; the real constructor sets them. */
public class a_2 extends StandaloneDatabaseProvider {
    public a_2(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context);
    }
}
