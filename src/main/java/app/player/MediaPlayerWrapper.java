/*
 * Wraps a platform MediaPlayer behind the MediaControl interface, keeping app-level listener
 * fields that a MediaPlayerListenerHub fills from the player's callbacks. The constructor creates
 * the player, on older API levels attaches a subtitle controller by reflection, sets the music
 * stream, then creates the hub and registers it for every callback. Callers set or clear the
 * listener fields directly; clearListeners drops them all while the hub stays registered, so later
 * events are ignored. Seeking maps an int mode to the API 26 seek modes, and setDataSource turns
 * file URIs into plain paths.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import app.media.MediaModel;
import app.video.AppContext;

import java.io.IOException;
import java.lang.reflect.Field;

public final class MediaPlayerWrapper implements MediaControl {
   public BufferingListener bufferingListener;
   public CompletionListener completionListener;
   public ErrorListener errorListener;
   public InfoListener infoListener;
   public final MediaPlayerListenerHub listenerHub;
   /**
    * Guards only the creation of the player in the constructor.
    */
   public final Object lock;
   public boolean looping = false;
   public final MediaPlayer player;
   public PreparedListener preparedListener;
   public volatile boolean released;
   public SeekCompleteListener seekCompleteListener;
   public Surface surface;
   public MediaModel timedText;
   public VideoSizeListener videoSizeListener;

   public MediaPlayerWrapper() {
      this.lock = new Object();
      synchronized(this.lock) {
         this.player = new MediaPlayer();
      }

      // Before API 28 a subtitle controller with its own handler is attached through reflection
      if (Build.VERSION.SDK_INT < 28) {
         // Any missing class, constructor, field or method throws into the outer catch, which
         // ignores it and leaves the player without a subtitle anchor.
         try {
            Class timeProviderClass = Class.forName("android.media.MediaTimeProvider");
            Class controllerClass = Class.forName("android.media.SubtitleController");
            Class anchorClass = Class.forName("android.media.SubtitleController$Anchor");
            Class listenerClass = Class.forName("android.media.SubtitleController$Listener");
            // Built with the application context and a null time provider and listener; the
            // constructor is looked up by those three parameter types.
            Object controller = controllerClass.getConstructor(Context.class, timeProviderClass, listenerClass).newInstance(AppContext.context, null, null);
            Field handlerField = controllerClass.getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            boolean handlerSet;
            try {
               // A Handler created with no arguments binds to the current thread's Looper and
               // throws if there is none, in which case the anchor is not installed.
               handlerField.set(controller, new Handler());
               handlerSet = true;
            } catch (Throwable e) {
               handlerSet = false;
            }

            // Restores the field's accessibility whether or not the set succeeded.
            handlerField.setAccessible(false);
            if (handlerSet) {
               this.player.getClass().getMethod("setSubtitleAnchor", controllerClass, anchorClass).invoke(this.player, controller, null);
            }
         } catch (Throwable e) {
         }
      }

      try {
         // Stream type 3 is AudioManager.STREAM_MUSIC; a failure here is ignored and construction
         // continues.
         this.player.setAudioStreamType(3);
      } catch (Throwable e) {
      }

      // The hub has to exist before attachListeners, which reads this field and registers it for
      // all seven callbacks.
      this.listenerHub = new MediaPlayerListenerHub(this);
      this.attachListeners();
   }

   public final void attachListeners() {
      MediaPlayer player = this.player;
      MediaPlayerListenerHub hub = this.listenerHub;
      player.setOnPreparedListener(hub);
      player.setOnBufferingUpdateListener(hub);
      player.setOnCompletionListener(hub);
      player.setOnSeekCompleteListener(hub);
      player.setOnVideoSizeChangedListener(hub);
      player.setOnErrorListener(hub);
      player.setOnInfoListener(hub);
   }

   /**
    * Nulls only the app-level listeners; the hub remains registered on the player and simply finds
    * no listener to call.
    */
   public final void clearListeners() {
      this.preparedListener = null;
      this.bufferingListener = null;
      this.completionListener = null;
      this.seekCompleteListener = null;
      this.videoSizeListener = null;
      this.errorListener = null;
      this.infoListener = null;
   }

   /**
    * Releases the surface when the wrapper is collected, if releaseSurface has not already done
    * so.
    */
   public final void finalize() throws Throwable {
      super.finalize();
      this.releaseSurface();
   }

   public final void releaseSurface() {
      try {
         // The null check plus reset makes a second call do nothing; errors from release are
         // ignored.
         if (this.surface != null) {
            this.surface.release();
            this.surface = null;
         }
      } catch (Throwable e) {
      }

   }

   /**
    * On API 26 and above, modes 0 to 3 select previous sync, next sync, closest sync and closest
    * seeking through CompatUtils; any other mode, or an older API, uses the plain millisecond
    * seek. For example mode 2 with position 5000 becomes seekTo(5000, 2). The position is narrowed
    * to int first, so it must fit in an int.
    */
   public final void seekTo(long position, int mode) {
      if (Build.VERSION.SDK_INT >= 26) {
         if (mode != 0) {
            if (mode != 1) {
               if (mode != 2) {
                  if (mode != 3) {
                     this.player.seekTo((int)position);
                  } else {
                     CompatUtils.seekToClosest(this.player, (int)position);
                  }
               } else {
                  CompatUtils.seekToClosestSync(this.player, (int)position);
               }
            } else {
               CompatUtils.seekToNextSync(this.player, (int)position);
            }
         } else {
            CompatUtils.seekToPreviousSync(this.player, (int)position);
         }
      } else {
         this.player.seekTo((int)position);
      }
   }

   /**
    * A file-scheme URI is reduced to its path, so a file URI whose path is /sdcard/a.mp4 passes
    * just /sdcard/a.mp4; a bare path has no scheme and, like any other scheme, is passed through
    * unchanged.
    */
   public final void setDataSource(String path) throws IOException {
      Uri uri = Uri.parse(path);
      String scheme = uri.getScheme();
      if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
         this.player.setDataSource(uri.getPath());
      } else {
         this.player.setDataSource(path);
      }

   }
}
