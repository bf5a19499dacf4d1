/*
 * Callback for new video dimensions plus an aspect ratio given as width and height parts.
 */
package app.player;

public interface VideoSizeListener {
   void onVideoSizeChanged(MediaControl player, int width, int height, int ratioWidth, int ratioHeight);
}
