/*
 * Coroutine body that shares one captured Uri through DocumentUtils.shareFiles using the
 * FileListAdapter's context, finishing in one step without suspending.
 */
package app.files;

import android.net.Uri;

import app.docs.DocumentUtils;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShareSingleUriTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FileListAdapter this$0;
   public final Uri $uri;

   public ShareSingleUriTask(FileListAdapter adapter, Uri uri, Continuation completion) {
      super(2, completion);
      this.this$0 = adapter;
      this.$uri = uri;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ShareSingleUriTask(this.this$0, this.$uri, completion));
   }

   /**
    * Each call makes a fresh instance holding the same adapter and Uri and runs it at once with
    * Unit as the result.
    */
   public final Object invoke(Object scope, Object completion) {
      return ((ShareSingleUriTask)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // shareFiles takes a list, so the single Uri is wrapped in a new one-element list; for
      // example one Uri gives a list of size 1.
      ArrayList arrayList = new ArrayList();
      arrayList.add(this.$uri);
      DocumentUtils.shareFiles(this.this$0.getContext(), arrayList);
      return Unit.INSTANCE;
   }
}
