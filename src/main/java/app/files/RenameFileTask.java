/*
 * Coroutine body that takes the text now in an EditText as a recent document's new title,
 * refreshes that row in FileListAdapter and confirms with a short toast.
 */
package app.files;

import android.widget.EditText;
import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Applies a rename to a RecentDocsTable. Only the in-memory name field changes, then the row at position
 * is redrawn.
 */
public final class RenameFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentDocsTable item;
    public final EditText nameInput;
    public final FileListAdapter host;
    public final int position;

/**
 * Parameter order is position, continuation, text field, adapter, entry; create must pass them in
 * the same order.
 */
public RenameFileTask(int position, Continuation completion, EditText nameInput, FileListAdapter host, RecentDocsTable item) {
    super(2, completion);
        this.item = item;
        this.nameInput = nameInput;
        this.host = host;
        this.position = position;
        }

@Override
public Continuation create(Object value, Continuation completion) {
    return new RenameFileTask(this.position, completion, this.nameInput, this.host, this.item);
    }

@Override
public Object invoke(Object scope, Object completion) {
    return ((RenameFileTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

@Override
public Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // The text is read when the body runs, not when the dialog was tapped, so edits made in
    // between are included; an empty field sets an empty title.
    String newName = this.nameInput.getText().toString();
    this.item.setDocTitle(newName);
    // position must still index this entry's row; otherwise a different row is redrawn and this
    // one keeps its old title on screen.
    this.host.notifyItemChanged(this.position);
    Toast.makeText(this.host.getContext(), "Successfully Renamed File!", Toast.LENGTH_SHORT).show();
    return Unit.INSTANCE;
    }
    }
