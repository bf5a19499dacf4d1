/*
 * Callback told, with the player, when playback reaches its end.
 */
package app.player;

public interface CompletionListener {
   void onCompletion(MediaControl player);
}
