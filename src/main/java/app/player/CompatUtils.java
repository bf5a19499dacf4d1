/*
 * Static one-line wrappers over newer platform calls: receiver registration with a flags argument,
 * MediaPlayer seeking with an explicit seek mode, job battery and storage constraints, and the
 * configuration colour mode. Callers such as MediaPlayerWrapper.seekTo check the API level before
 * using them.
 */
package app.player;

import android.app.Activity;
import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.MediaPlayer;

import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

public abstract class CompatUtils {
   public static void registerReceiverCompat(Activity activity, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter filter) {
      // Uses the flags overload of registerReceiver, which exists only from API 26.
      activity.registerReceiver(receiver, filter, 2);
   }

   public static void seekToClosest(MediaPlayer player, long position) {
      // Modes 3, 2, 1 and 0 in these four helpers are MediaPlayer's SEEK_CLOSEST,
      // SEEK_CLOSEST_SYNC, SEEK_NEXT_SYNC and SEEK_PREVIOUS_SYNC.
      player.seekTo(position, 3);
   }

   public static void seekToClosestSync(MediaPlayer player, long position) {
      player.seekTo(position, 2);
   }

   public static void seekToNextSync(MediaPlayer player, long position) {
      player.seekTo(position, 1);
   }

   public static void seekToPreviousSync(MediaPlayer player, long position) {
      player.seekTo(position, 0);
   }

   public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      // Writes the field directly; the caller supplies a valid colour mode value.
      configuration.colorMode = colorMode;
   }

   public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
      builder.setRequiresStorageNotLow(required);
   }
}
