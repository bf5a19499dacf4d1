package app.favourites.tasks;

import androidx.fragment.app.FragmentActivity;

import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment;
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable;
import app.docs.DocumentUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens an entry in the viewer from its RecentDocsTable fields. this.path is passed as the last
 * argument, separate from fileEntry.path.
 */
public final class ShowFileInfoTask extends SuspendLambda implements Function2 {
    public final RecentDocsTable info;
    public final String path;
    public final RecentsFragment fragment;

    public ShowFileInfoTask(RecentsFragment recentsFragment, RecentDocsTable fileEntry, String str, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = recentsFragment;
        this.info = fileEntry;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowFileInfoTask(this.fragment, this.info, this.path, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFileInfoTask showFileInfoTask = (ShowFileInfoTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFileInfoTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This runs before any null check, so a detached fragment throws even when the entry would
        // not be opened.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        RecentDocsTable fileEntry = this.info;
        // uri and date go through String.valueOf and are never checked, unlike title, type and size.
        String valueOf = String.valueOf(fileEntry.getDocUri());
        String str = fileEntry.getDocTitle();
        Unit unit = Unit.INSTANCE;
        // the viewer is only opened when all text fields are present
        if (str == null) {
        } else {
            String str2 = fileEntry.getDocType();
            if (str2 == null) {
            } else {
                String valueOf2 = String.valueOf(fileEntry.getDocDateAdded());
                String str3 = fileEntry.getDocSize();
                if (str3 == null) {
                } else {
                    DocumentUtils.openViewer(requireActivity, valueOf, str, str2, valueOf2, str3, this.path);
                }
            }
        }
        // Returns Unit whether or not the viewer opened. A missing field skips it silently, with
        // no message to the user.
        return unit;
    }
}
