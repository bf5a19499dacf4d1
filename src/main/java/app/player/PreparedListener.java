/*
 * Callback told, with the player, when preparation has finished.
 */
package app.player;

public interface PreparedListener {
   void onPrepared(MediaControl player);
}
