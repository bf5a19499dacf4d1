/*
 * Callback receiving the player and its buffered percentage as buffering progresses.
 */
package app.player;

public interface BufferingListener {
   void onBufferingUpdate(MediaControl player, int percent);
}
