// Stand-in for a library list step: the list with the entry applied, as a new list.
package q2;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public static List y(List items, n0_2 entry) {
        List result = new ArrayList(items);
        result.add(entry);
        return result;
    }
}
