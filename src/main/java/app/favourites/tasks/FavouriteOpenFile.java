package app.favourites.tasks;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment;

import Ea.a_2;
import Ea.x_2;
import Ia.d_2;
import Ka.h_2;
import Ra.o_2;
import app.docs.DocumentUtils;
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable;

/**
 * Opens a favourite item in the viewer, or shows a toast when no path was given.
 */
public final class FavouriteOpenFile extends h_2 implements o_2 {
    public final String path;

    public final FavouriteDocsTable item;

    public final FavouriteFragment fragment;

    public FavouriteOpenFile(String string, FavouriteFragment favouriteFragment, FavouriteDocsTable attachmentItem, d_2 continuation) {
        super(2, continuation);
        this.path = string;
        this.fragment = favouriteFragment;
        this.item = attachmentItem;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        return new FavouriteOpenFile(this.path, this.fragment, this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteOpenFile) create(scope, (d_2) continuation)).invokeSuspend(x_2.a);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        a_2.e(result);
        // Only the path decides between opening the file and the "not found" toast; the item
        // fields are checked later.
        result = this.path;
        if (result != null) {
            int defaultValue = DocumentUtils.defaultValue;
            Fragment fragment = this.fragment;
            // requireActivity throws here if the fragment has detached, before any item field is
            // checked.
            FragmentActivity activity = fragment.requireActivity();
            // The item's id and size are passed to the viewer as strings.
            result = String.valueOf(this.item.id);
            String  title = this.item.title;
            // A null title, MIME type or absolute path ends the task quietly, with no toast and no
            // viewer.
            if (title == null)
                return x_2.a;
            String  mimeType = this.item.mimeType;
            if (mimeType == null)
                return x_2.a;
            String  size = String.valueOf(this.item.size);
            String  absPath = this.item.absPath;
            if (absPath == null)
                return x_2.a;
            DocumentUtils.openViewer(activity, (String)result, title, mimeType, size, absPath, this.path);
        } else {
            Toast.makeText(this.fragment.getContext(), "File path not found", Toast.LENGTH_SHORT).show();
        }
        return x_2.a;
    }
}
