/*
 * Coroutine body that shows a short "Failed to retrieve file!" toast using the FileListAdapter's
 * context, finishing in one step without suspending.
 */
package app.files;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileRetrieveErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FileListAdapter this$0;

   public FileRetrieveErrorToast(FileListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FileRetrieveErrorToast(this.this$0, completion));
   }

   /**
    * Each call creates a new instance for the given completion and runs its body immediately with
    * Unit as the result.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((FileRetrieveErrorToast)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Toast needs a thread with a Looper, so the scope this runs in must provide one.
      Toast.makeText(this.this$0.getContext(), "Failed to retrieve file!", 0).show();
      return Unit.INSTANCE;
   }
}
