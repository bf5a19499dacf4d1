/*
 * Coroutine body that starts an activity from FileListAdapter's context and passes a file path as
 * a string extra.
 */
package app.files;

import android.content.Intent;

import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opens SelectPritaRelActivity for the one PDF named by filePath.
 */
public final class SplitPdfLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileListAdapter host;
    public final String filePath;

public SplitPdfLauncher(FileListAdapter host, String filePath, Continuation completion) {
    super(2, completion);
        this.host = host;
        this.filePath = filePath;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new SplitPdfLauncher(this.host, this.filePath, completion);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((SplitPdfLauncher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Intent intent = new Intent(this.host.getContext(), SelectPritaRelActivity.class);
    // The key selectedPdfFile is where the receiving activity looks for the path; a null filePath
    // is stored as a null extra.
    intent.putExtra("selectedPdfFile", this.filePath);
    this.host.getContext().startActivity(intent);
    return Unit.INSTANCE;
    }
    }
