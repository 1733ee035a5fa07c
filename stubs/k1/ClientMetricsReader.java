// Stand-in for the transport library's dropped-event row callback (kind 5) that fills the metrics builder.
package k1;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import kotlin.Pair;

public final class ClientMetricsReader implements Function<Cursor, Object> {
    private final Map<String, List> bySource;
    private final P0.MetricsBuilder builder;

    /** The original also reads the store for its time window, which the stand-in leaves out. */
    public ClientMetricsReader(EventStore store, Map bySource, P0.MetricsBuilder builder, int kind) {
        this.bySource = bySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            List reasons = bySource.computeIfAbsent(cursor.getString(0), source -> new ArrayList());
            reasons.add(new Pair(g1.DropReason.of(cursor.getInt(1)), cursor.getLong(2)));
        }
        for (Map.Entry<String, List> entry : bySource.entrySet()) {
            builder.logSourceMetrics.add(new Pair(entry.getKey(), entry.getValue()));
        }
        return new g1.ClientMetrics(builder.logSourceMetrics);
    }
}
