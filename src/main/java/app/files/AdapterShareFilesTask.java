/*
 * Coroutine body that shares a captured list of files through DocumentUtils.shareFiles, using the
 * MediaAdapter's source as the context; it finishes in one step without suspending.
 */
package app.files;

import androidx.fragment.app.FragmentActivity;

import app.docs.DocumentUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdapterShareFilesTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList $files;
   public final MediaAdapter this$0;

   public AdapterShareFilesTask(ArrayList files, MediaAdapter adapter, Continuation completion) {
      super(2, completion);
      this.$files = files;
      this.this$0 = adapter;
   }

   /**
    * Builds a fresh instance carrying the same file list and adapter, so each launch gets its own
    * object bound to the new completion.
    */
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new AdapterShareFilesTask(this.$files, this.this$0, completion));
   }

   public final Object invoke(Object scope, Object completion) {
      return ((AdapterShareFilesTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so the share is not attempted after
      // an error.
      ResultKt.throwOnFailure(result);
      // The adapter's source must be a FragmentActivity or this cast throws.
      DocumentUtils.shareFiles((FragmentActivity)this.this$0.source, this.$files);
      return Unit.INSTANCE;
   }
}
