/*
 * Single object registered for all seven MediaPlayer callbacks, forwarding each to the matching
 * listener field of a MediaPlayerWrapper and passing the wrapper instead of the raw MediaPlayer.
 * It reaches the wrapper through a weak reference, so once the wrapper is collected every callback
 * does nothing. Listener fields are read at callback time, so a listener assigned or cleared on
 * the wrapper later takes effect on the next event. Throwables from the lookup or from a listener
 * are swallowed, so none propagates back into the player's callback dispatch.
 */
package app.player;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class MediaPlayerListenerHub implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
   /**
    * Weak so that the hub, which the MediaPlayer holds as its listener, does not by itself keep
    * the wrapper reachable.
    */
   public final WeakReference playerRef;

   public MediaPlayerListenerHub(MediaPlayerWrapper wrapper) {
      this.playerRef = new WeakReference(wrapper);
   }

   /**
    * The percentage is forwarded unchanged; with no wrapper or no buffering listener the event is
    * dropped.
    */
   public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null && wrapper.bufferingListener != null) {
            wrapper.bufferingListener.onBufferingUpdate(wrapper, percent);
         }
      } catch (Throwable e) {
      }

   }

   public final void onCompletion(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null && wrapper.completionListener != null) {
            wrapper.completionListener.onCompletion(wrapper);
         }
      } catch (Throwable e) {
      }

   }

   /**
    * Returns true only when the wrapper is alive, has an error listener and that listener returns
    * true; a missing wrapper, missing listener or thrown exception all give false, which under
    * MediaPlayer's contract lets the completion callback follow.
    */
   public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
      boolean handled;
      MediaPlayerWrapper wrapper;

      try {
         wrapper = (MediaPlayerWrapper)this.playerRef.get();
      } catch (Throwable e) {
         return false;
      }

      if (wrapper == null) {
         return false;
      } else {
         try {
            ErrorListener listener = wrapper.errorListener;
            if (listener == null || !listener.onError(wrapper, what, extra)) {
               handled = false;
            } else {
               handled = true;
            }
         } catch (Throwable e) {
            return false;
         }

         return handled;
      }
   }

   /**
    * Same result rule as onError: true only if the info listener exists and returns true; the
    * separate result variable does not change that outcome.
    */
   public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
      boolean result = false;
      boolean handled;
      MediaPlayerWrapper wrapper;

      try {
         wrapper = (MediaPlayerWrapper)this.playerRef.get();
      } catch (Throwable e) {
         return false;
      }

      if (wrapper == null) {
         return false;
      } else {
         try {
            InfoListener listener = wrapper.infoListener;
            if (listener == null || !listener.onInfo(wrapper, what, extra)) {
               handled = false;
            } else {
               handled = true;
            }
         } catch (Throwable e) {
            return false;
         }

         if (handled) {
            result = handled;
         }

         return result;
      }
   }

   public final void onPrepared(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null && wrapper.preparedListener != null) {
            wrapper.preparedListener.onPrepared(wrapper);
         }
      } catch (Throwable e) {
      }

   }

   public final void onSeekComplete(MediaPlayer mediaPlayer) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null && wrapper.seekCompleteListener != null) {
            wrapper.seekCompleteListener.onSeekComplete(wrapper);
         }
      } catch (Throwable e) {
      }

   }

   public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
      try {
         MediaPlayerWrapper wrapper = (MediaPlayerWrapper)this.playerRef.get();
         if (wrapper != null && wrapper.videoSizeListener != null) {
            // The raw callback carries only width and height, so a fixed 1:1 ratio is passed as
            // the last two arguments.
            wrapper.videoSizeListener.onVideoSizeChanged(wrapper, width, height, 1, 1);
         }
      } catch (Throwable e) {
      }

   }
}
