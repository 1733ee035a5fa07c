// Stand-in for the transport library's SQLite event store: an in-memory database with its four tables.
package k1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class EventStore {
    public static class Clock {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }

    public static final class Config {
        public final long maxAgeMillis;

        public Config(long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
        }
    }

    public final Clock clock;
    public final Config config;
    /**
     * This database lives only in memory, so its events are lost with it, unlike the library's
     * database file.
     */
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    public EventStore(Clock clock, long maxAgeMillis) {
        this.clock = clock;
        config = new Config(maxAgeMillis);
        // These tables have fewer columns than the library's schema.
        database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras BLOB)");
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER)");
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public void recordLogEventDropped(long count, g1.DropReason reason, String logSource) {
        database.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{logSource, reason.code, count});
    }

    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public <T> T inTransaction(Function<SQLiteDatabase, T> fn) {
        database.beginTransaction();
        try {
            T result = fn.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
