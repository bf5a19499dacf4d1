/*
 * Coroutine body that reports a successful rename with a short toast over the MediaAdapter's
 * source, then asks the adapter to rebind the renamed row at the captured position.
 */
package app.files;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RenameSuccessNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaAdapter this$0;
   public final int $position;

   public RenameSuccessNotifier(MediaAdapter adapter, int position, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
      this.$position = position;
   }

   /**
    * A new instance keeps the same adapter and row position, bound to the new completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new RenameSuccessNotifier(this.this$0, this.$position, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((RenameSuccessNotifier)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Toast.makeText((FragmentActivity)this.this$0.source, "Successfully Renamed File!", 0).show();
      // Redraws only the renamed row; the position must still point at that item, otherwise a
      // different row is rebound.
      this.this$0.notifyItemChanged(this.$position);
      return Unit.INSTANCE;
   }
}
