package app.platform;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A database query chosen by kind, run by the event store on its database. Kind 23 reads the
 * transport contexts that have events.
 */
public final class PlatformFunction implements Function<SQLiteDatabase, Object> {

    public final int kind;

    public PlatformFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase database) {
        switch (kind) {
            case 23: {
                // One TransportContext per context, however many events it has.
                Cursor cursor = database.rawQuery("SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts AS t JOIN events AS e ON e.context_id = t._id", new String[0]);
                return k1.EventStore.tryWithCursor(cursor, rows -> {
                    List<d1.TransportContext> transportContexts = new ArrayList<>();
                    while (rows.moveToNext()) {
                        transportContexts.add(new d1.TransportContext(rows.getString(0), rows.getInt(1), rows.getBlob(2)));
                    }
                    return transportContexts;
                });
            }
            default:
                throw new IllegalArgumentException("No query of kind " + kind);
        }
    }
}
