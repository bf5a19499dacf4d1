/*
 * Callback told, with the player, when a seek has completed.
 */
package app.player;

public interface SeekCompleteListener {
   void onSeekComplete(MediaControl player);
}
