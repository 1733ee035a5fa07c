// Stand-in for the transport library's work initializer: the store and the work scheduler.
package j1;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    /** Stands in for Android's job scheduling: records each request, in order. */
    public static final class Scheduler {
        public final List<Object[]> requests = new ArrayList<>();

        public void a(d1.j_2 transportContext, int attempt, boolean force) {
            requests.add(new Object[]{transportContext, attempt, force});
        }
    }

    public final k1.g_2 b;
    public final Scheduler c = new Scheduler();

    public j_2(k1.g_2 store) {
        b = store;
    }
}
