/*
 * Coroutine body that passes a captured list of files to DocumentUtils.shareFiles, using the
 * FileListAdapter's context, and completes in one step without suspending.
 */
package app.files;

import app.docs.DocumentUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FragmentShareFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList $files;
   public final FileListAdapter this$0;

   public FragmentShareFilesTask(ArrayList files, FileListAdapter adapter, Continuation completion) {
      super(2, completion);
      this.$files = files;
      this.this$0 = adapter;
   }

   /**
    * Builds a new instance holding the same list and adapter, so each launch has its own object
    * bound to the new completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FragmentShareFilesTask(this.$files, this.this$0, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((FragmentShareFilesTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows a failed result, so sharing is skipped after an error.
      ResultKt.throwOnFailure(result);
      DocumentUtils.shareFiles(this.this$0.getContext(), this.$files);
      return Unit.INSTANCE;
   }
}
