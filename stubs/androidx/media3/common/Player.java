// Stand-in for media3's Player with its Listener.
package androidx.media3.common;

public interface Player {
    interface Listener {
        void onEvents(Player player, FlagSet events);
    }
}
