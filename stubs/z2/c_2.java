// Stand-in for the encoders library's JSON encoder settings.
package z2;

import java.util.Map;
import java.util.function.Function;

public final class c_2 {
    /** Per class, turns a value into a map, list or plain value that is written in its place. */
    public final Map<Class, Function> a;
    /** Per class, turns a value into the string that is written for it. */
    public final Map<Class, Function> b;
    /** Used for a class in neither map; null makes such a value fail to encode. */
    public final Function c;
    /** When true, map entries whose value is null are left out. */
    public final boolean d;

    public c_2(Map<Class, Function> a, Map<Class, Function> b, Function c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
