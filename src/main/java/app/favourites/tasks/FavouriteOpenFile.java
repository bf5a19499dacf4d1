package app.favourites.tasks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.docs.DocumentUtils;
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;

/**
 * Opens a favourite item in the viewer, or shows a toast when no path was given.
 */
public final class FavouriteOpenFile extends SuspendLambda implements Function2 {
    public final String path;

    public final FavouriteDocsTable item;

    public final FavouriteFragment fragment;

    public FavouriteOpenFile(String string, FavouriteFragment favouriteFragment, FavouriteDocsTable attachmentItem, Continuation continuation) {
        super(2, continuation);
        this.path = string;
        this.fragment = favouriteFragment;
        this.item = attachmentItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavouriteOpenFile(this.path, this.fragment, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteOpenFile) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the path decides between opening the file and the "not found" toast; the item
        // fields are checked later.
        result = this.path;
        if (result != null) {
            int defaultValue = DocumentUtils.DEFAULT_VALUE;
            Fragment fragment = this.fragment;
            // requireActivity throws here if the fragment has detached, before any item field is
            // checked.
            FragmentActivity activity = fragment.requireActivity();
            // The item's id and size are passed to the viewer as strings.
            result = this.item.getFavUri();
            String  title = this.item.getFavTitle();
            // A null title, MIME type or absolute path ends the task quietly, with no toast and no
            // viewer.
            if (title == null)
                return Unit.INSTANCE;
            String  mimeType = this.item.getFavType();
            if (mimeType == null)
                return Unit.INSTANCE;
            String  size = String.valueOf(this.item.getFavSize());
            String  absPath = this.item.getFavUri();
            if (absPath == null)
                return Unit.INSTANCE;
            DocumentUtils.openViewer(activity, (String)result, title, mimeType, this.item.getFavDateAdded(), size, this.path);
        } else {
            Toast.makeText(this.fragment.getContext(), "File path not found", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
