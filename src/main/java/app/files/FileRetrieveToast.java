/*
 * Coroutine body that shows a short toast saying the file path could not be retrieved, over the
 * MediaAdapter's source, and then completes without suspending.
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

public final class FileRetrieveToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaAdapter this$0;

   public FileRetrieveToast(MediaAdapter adapter, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FileRetrieveToast(this.this$0, completion));
   }

   /**
    * A new instance is made for each call and its body runs straight away with Unit as the result.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((FileRetrieveToast)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The source must be a FragmentActivity or the cast throws before any toast appears.
      Toast.makeText((FragmentActivity)this.this$0.source, "Failed to retrieve file path", 0).show();
      return Unit.INSTANCE;
   }
}
