/*
 * Coroutine body with the same behaviour as FragmentPathErrorToast: a short "Failed to get file
 * path!" toast on the FileListAdapter's context, completing without suspending.
 */
package app.files;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentPathErrorToastRetry extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FileListAdapter this$0;

   public FragmentPathErrorToastRetry(FileListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FragmentPathErrorToastRetry(this.this$0, completion));
   }

   /**
    * A fresh instance per call, run at once with Unit as the incoming result.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((FragmentPathErrorToastRetry)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result, so the toast only appears when the coroutine resumed normally.
      ResultKt.throwOnFailure(result);
      Toast.makeText(this.this$0.getContext(), "Failed to get file path!", 0).show();
      return Unit.INSTANCE;
   }
}
