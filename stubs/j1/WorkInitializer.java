// Stand-in for the transport library's work initializer.
package j1;

import java.util.ArrayList;
import java.util.List;

public final class WorkInitializer {
    /** Stands in for Android's job scheduling: records each request, in order. */
    public static final class Scheduler {
        public final List<Object[]> requests = new ArrayList<>();

        public void schedule(d1.TransportContext transportContext, int attempt, boolean force) {
            requests.add(new Object[]{transportContext, attempt, force});
        }
    }

    public final k1.EventStore store;
    public final Scheduler scheduler = new Scheduler();

    public WorkInitializer(k1.EventStore store) {
        this.store = store;
    }
}
