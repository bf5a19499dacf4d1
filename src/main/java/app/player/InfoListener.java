/*
 * Info callback taking two codes; the hub returns its boolean result to the platform player.
 */
package app.player;

public interface InfoListener {
   boolean onInfo(MediaControl player, int what, int extra);
}
