/*
 * Listener for the PDF view's render and error events on the viewer activity. After the first
 * render, it launches a save of the viewer's PDF in the activity's own coroutine scope on the IO
 * dispatcher. On a load error, it shows "Incorrect Password" when the message contains the
 * password phrase, and a general info dialog otherwise.
 */
package app.pdf;

import android.content.Context;
import android.widget.Toast;

import app.docs.DocumentUtils;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs;
import kotlin.text.StringsKt;

public final class ViewerLoadCallback implements OnRenderListener, OnErrorListener {

    public final ViewerPdfDocs viewer;

    public ViewerLoadCallback(ViewerPdfDocs viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onInitiallyRendered(int nbPages) {
        int i = ViewerPdfDocs.INITIAL_STATE;
        ViewerPdfDocs viewerPdfDocs = this.viewer;
        // The activity serves as the CoroutineScope, so the save is tied to that scope's lifetime
        // rather than to this callback.
        BuildersKt.launch(viewerPdfDocs, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ViewerPdfSaveTaskKt.saveViewerPdf(viewerPdfDocs, continuation));
    }

    @Override
    public void onError(Throwable error) {
        int i = ViewerPdfDocs.INITIAL_STATE;
        String localizedMessage = error.getMessage();
        Context viewerPdfDocs = this.viewer;
        // The match is case-sensitive, since false means case is not ignored. A message containing
        // "Password required or incorrect password" gives the toast, but the same words in lower
        // case go to the info dialog. A null message also goes straight to the dialog.
        if (localizedMessage != null && StringsKt.contains(localizedMessage, "Password required or incorrect password", false)) {
            Toast.makeText(viewerPdfDocs.getApplicationContext(), "Incorrect Password", 0).show();
        } else {
            DocumentUtils.INSTANCE.showInfoDialog(viewerPdfDocs);
        }
    }
}
