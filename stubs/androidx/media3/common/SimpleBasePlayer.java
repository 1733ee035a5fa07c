// Stand-in for media3's SimpleBasePlayer: tells listeners of the events.
package androidx.media3.common;

public class SimpleBasePlayer implements Player {
    public static void sendEvents(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
