// Stand-in for Kotlin's collectionSizeOrDefault(10).
package J2;

import java.util.Collection;

public final class k_2 {
    public static int t(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
