// Stand-in for Kotlin's mapOf(vararg pairs): a map of the pairs, in their order.
package J2;

import I2.d_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class t_2 {
    public static Map D(d_2[] pairs) {
        Map map = new LinkedHashMap();
        for (d_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
