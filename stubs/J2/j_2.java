// Stand-in for Kotlin's listOf(vararg items).
package J2;

import java.util.Arrays;
import java.util.List;

public final class j_2 {
    public static List s(Object[] items) {
        return Arrays.asList(items);
    }
}
