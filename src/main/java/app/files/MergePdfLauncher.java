/*
 * Coroutine body that opens MergePDFActivity with no extras. It uses the FileListAdapter's context
 * both to build the Intent and to start it.
 */
package app.files;

import android.content.Intent;

import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MergePdfLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListAdapter host;

public MergePdfLauncher(FileListAdapter host, Continuation completion) {
    super(2, completion);
        this.host = host;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    // Copies the adapter into a new instance tied to the given continuation; the incoming value is
    // not used.
    return new MergePdfLauncher(this.host, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((MergePdfLauncher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure, so no activity is started in that
    // case.
    ResultKt.throwOnFailure(result);
    Intent intent = new Intent(this.host.getContext(), MergePDFActivity.class);
    this.host.getContext().startActivity(intent);
    return Unit.INSTANCE;
    }
    }
