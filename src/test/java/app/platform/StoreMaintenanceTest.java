/*
 * Runs PlatformAdapter's execute against a real EventStore database, with the clock controlled
 * through the now field. Each test seeds tables with SQL and reads the outcome back with
 * single-value queries. Kind 12 loads dropped-event counts, 13 removes events that are too old,
 * and 14 clears the counts and records the upload time. Any other kind schedules work for the
 * contexts that have events.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import k1.EventStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreMaintenanceTest {

    private long now = 1_000_000L;
    /**
     * The second argument is the age limit: kind 13 keeps only events no older than now minus
     * 200,000 ms.
     */
    private final EventStore store = new EventStore(new EventStore.Clock() {
        @Override
        public long getTime() {
            return now;
        }
    }, 200_000L);

    private void execute(String sql) {
        store.getDb().execSQL(sql);
    }

    private String text(String sql) {
        return DatabaseUtils.stringForQuery(store.getDb(), sql, null);
    }

    @Test
    public void kind12LoadsDroppedCountsGroupedBySource() {
        // Rows are source, reason code and count. The expected names show codes 1, 2 and 6 as
        // MESSAGE_TOO_OLD, CACHE_FULL and SERVER_ERROR.
        execute("INSERT INTO log_event_dropped VALUES ('heart', 1, 3), ('heart', 2, 4), ('steps', 6, 5)");

        g1.ClientMetrics metrics = (g1.ClientMetrics) new PlatformAdapter(12, store).execute();

        List<String> bySource = new ArrayList<>();
        for (Object sourceMetrics : metrics.logSourceMetrics) {
            bySource.add(sourceMetrics.toString());
        }
        // Sorted so the check does not depend on the order in which sources come back.
        Collections.sort(bySource);
        assertEquals(List.of("(heart, [(MESSAGE_TOO_OLD, 3), (CACHE_FULL, 4)])", "(steps, [(SERVER_ERROR, 5)])"), bySource);
    }

    @Test
    public void kind13DropsEventsOlderThanTheCutoffAndCountsThem() {
        execute("INSERT INTO log_event_dropped VALUES ('heart', 1, 2)");
        // The cutoff is 1,000,000 - 200,000: the event at exactly 800,000 stays.
        execute("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (1, 'heart', 799999), (1, 'heart', 100), (1, 'steps', 700000), (1, 'steps', 800000)");

        // Of the four events, 799999, 100 and 700000 fall below the 800,000 cutoff, giving 3.
        assertEquals(3, new PlatformAdapter(13, store).execute());

        assertEquals("steps 800000", text("SELECT group_concat(transport_name || ' ' || timestamp_ms) FROM events"));
        // Each removed event is counted under reason 1. heart's two old events raise its count
        // from 2 to 4, and steps gains a new row with a count of 1.
        assertEquals("heart 1 4,steps 1 1", text("SELECT group_concat(log_source || ' ' || reason || ' ' || events_dropped_count) FROM (SELECT * FROM log_event_dropped ORDER BY log_source)"));
    }

    @Test
    public void kind14ClearsDroppedCountsAndStampsTheUpload() {
        execute("INSERT INTO log_event_dropped VALUES ('heart', 1, 3), ('steps', 2, 4)");
        // The clock moves on so the stored upload time shows the clock's value at the time of the
        // call.
        now = 2_500_000L;

        new PlatformAdapter(14, new j1.Uploader(store)).execute();

        assertEquals("0 2500000", text("SELECT (SELECT count(*) FROM log_event_dropped) || ' ' || last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void otherKindsScheduleEachContextThatHasEvents() {
        j1.WorkInitializer initializer = new j1.WorkInitializer(store);
        new PlatformAdapter(0, initializer).execute();
        // With no events, nothing is scheduled.
        assertEquals(0, initializer.scheduler.requests.size());

        // Contexts 1 and 2 have events and 3 has none. Context 1's two events must still produce
        // one request, matching the DISTINCT in PlatformFunction's kind 23.
        execute("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'cct', 1, NULL), (3, 'idle', 0, NULL)");
        execute("INSERT INTO events (context_id, transport_name, timestamp_ms) VALUES (1, 'heart', 1), (1, 'heart', 2), (2, 'steps', 3)");
        new PlatformAdapter(0, initializer).execute();

        List<String> scheduled = new ArrayList<>();
        for (Object[] request : initializer.scheduler.requests) {
            d1.TransportContext transportContext = (d1.TransportContext) request[0];
            scheduled.add(transportContext.backendName + transportContext.priority + " " + request[1] + " " + request[2]);
        }
        Collections.sort(scheduled);
        // Each request is expected to carry 1 and false as its other two arguments.
        assertEquals(List.of("cct0 1 false", "cct1 1 false"), scheduled);
    }
}
