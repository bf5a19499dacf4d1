/*
 * Runnable that performs one player action on a PlayerController, chosen by the type code given at
 * construction, reading and writing the controller's player, handler, listeners and state through
 * its static accessors. Type 0 creates and wires a MediaPlayerWrapper, 1 starts playback and
 * notifies callbacks, 2 and 3 send message 101 and 4 sends 104 to the controller's handler, 5
 * hands that handler to IlO.IlO().IlO and clears it, and any other code pauses. Failures inside
 * the try blocks are swallowed and end the run quietly.
 */
package app.player;

import app.video.PlayerCallback;

import com.bytedance.sdk.component.lEW.IlO.IlO;
import com.bytedance.sdk.component.utils.vSq;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerTask implements Runnable {
   public final PlayerController owner;
   public final int type;

   public PlayerTask(PlayerController owner, int type) {
      this.type = type;
      this.owner = owner;
   }

   public final void run() {
      switch (this.type) {
         case 0:
            // Creates a player only when none exists, so running type 0 again changes nothing; if
            // construction throws, the player stays null and the wiring below is skipped.
            if (PlayerController.getPlayer(this.owner) == null) {
               try {
                  PlayerController.setPlayer(this.owner, new MediaPlayerWrapper());
               } catch (Throwable e) {
                  e.getMessage();
               }

               // After creation all seven listener slots of the wrapper point at the owner,
               // looping is turned off and the owner is marked not ready.
               if (PlayerController.getPlayer(this.owner) != null) {
                  PlayerController.getPlayer(this.owner);
                  PlayerController.setDataSource(this.owner, "0");
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).preparedListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).completionListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).errorListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).bufferingListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).seekCompleteListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).infoListener = this.owner;
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).videoSizeListener = this.owner;

                  try {
                     ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).player.setLooping(false);
                  } catch (Throwable e) {
                  }

                  PlayerController.setReady(this.owner, false);
               }
            }
            break;
         case 1:
            // Starts only when the owner reports prepared and a player exists; otherwise nothing
            // happens.
            if (this.owner.isPrepared() && PlayerController.getPlayer(this.owner) != null) {
               try {
                  ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).player.start();
                  Iterator iterator = PlayerController.getListeners(this.owner).iterator();

                  while(iterator.hasNext()) {
                     WeakReference reference = (WeakReference)iterator.next();
                     // Skips null entries and references whose target has been collected.
                     if (reference != null && reference.get() != null) {
                        PlayerCallback callback = (PlayerCallback)reference.get();
                        PlayerController controller = this.owner;
                        callback.onStart(controller);
                     }
                  }

                  // State 206 is recorded only after start and every callback returned without
                  // throwing; any throwable skips it.
                  PlayerController.setState(this.owner, 206);
                  return;
               } catch (Throwable e) {
                  e.getMessage();
                  return;
               }
            }
            break;
         case 2:
            // Types 2 and 3 both send message 101; with no handler they do nothing.
            if (PlayerController.getHandler(this.owner) != null) {
               PlayerController.getHandler(this.owner).sendEmptyMessage(101);
            }
            break;
         case 3:
            if (PlayerController.getHandler(this.owner) != null) {
               PlayerController.getHandler(this.owner).sendEmptyMessage(101);
            }
            break;
         case 4:
            if (PlayerController.getHandler(this.owner) != null) {
               PlayerController.getHandler(this.owner).sendEmptyMessage(104);
               return;
            }
            break;
         case 5:
            // Needs both a handler and its Looper; otherwise returns without changing anything.
            if (PlayerController.getHandler(this.owner) == null || PlayerController.getHandler(this.owner).getLooper() == null) {
               return;
            }

            try {
               IlO.IlO().IlO(PlayerController.getHandler(this.owner));
               // The thread handler is cleared only if the call above did not throw.
               PlayerController.setThreadHandler(this.owner, (vSq)null);
               return;
            } catch (Throwable e) {
               return;
            }
         default:
            // Pause path for any type code outside 0 to 5: pauses the raw player, then records
            // state 207 and clears the playing flag; a missing player throws into the catch,
            // leaving the state unchanged.
            try {
               ((MediaPlayerWrapper)PlayerController.getPlayer(this.owner)).player.pause();
               PlayerController.setState(this.owner, 207);
               PlayerController.setPlaying(this.owner, false);
               return;
            } catch (Throwable e) {
               return;
            }
      }

   }
}
