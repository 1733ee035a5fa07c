// Stand-in for media3's FlagSet: the set of player events a listener is told of.
package androidx.media3.common;

public final class FlagSet {
}
