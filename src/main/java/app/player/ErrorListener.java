/*
 * Error callback whose boolean result the hub returns to the platform player.
 */
package app.player;

public interface ErrorListener {
   boolean onError(MediaControl player, int what, int extra);
}
