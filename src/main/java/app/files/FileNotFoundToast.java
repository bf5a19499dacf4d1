/*
 * Coroutine body that shows a short "File not found!" toast over the MediaAdapter's source; it
 * keeps no state beyond the adapter and never suspends.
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

public final class FileNotFoundToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaAdapter this$0;

   public FileNotFoundToast(MediaAdapter adapter, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FileNotFoundToast(this.this$0, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      // Each call makes a new instance bound to the given completion and runs its body at once
      // with Unit as the incoming result.
      return ((FileNotFoundToast)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The source must be a FragmentActivity; duration 0 is the short toast length.
      Toast.makeText((FragmentActivity)this.this$0.source, "File not found!", 0).show();
      return Unit.INSTANCE;
   }
}
