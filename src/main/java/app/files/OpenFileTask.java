/*
 * Coroutine body that hands a captured File to DocumentUtils.printFile, using the
 * FileListAdapter's context as the activity; it finishes in one step without suspending.
 */
package app.files;

import android.app.Activity;

import app.docs.DocumentUtils;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OpenFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final File $file;
   public final FileListAdapter this$0;

   public OpenFileTask(File file, FileListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.$file = file;
      this.this$0 = adapter;
   }

   /**
    * Makes a new instance carrying the same file and adapter, so each launch gets its own object
    * bound to the new completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new OpenFileTask(this.$file, this.this$0, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((OpenFileTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result, so printFile is not reached after an error.
      ResultKt.throwOnFailure(result);
      // The adapter's context must be an Activity, otherwise this cast throws.
      DocumentUtils.printFile((Activity)this.this$0.getContext(), this.$file);
      return Unit.INSTANCE;
   }
}
