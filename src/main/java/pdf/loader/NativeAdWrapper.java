/*
 * Wraps one untyped source object and reads it differently for each role. When a media view
 * finishes, the source is a click listener; when building a document service, it is an object
 * bundle; when opening a PDF, it is a content Uri. Each role casts the same public field, so the
 * source must match the role the caller invokes.
 */
package pdf.loader;

import android.content.Context;
import android.net.Uri;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import common.ObjectBundle;

import java.io.FileNotFoundException;

import callback.TaskCallback;

import deps.Dependency;

import documents.DocumentItem;
import documents.DocumentService;

import factory.InstanceFactory;

import listeners.RenameClickListener;

public final class NativeAdWrapper implements PdfLoader, MediaViewListener, InstanceFactory {
    public Object source;

    public NativeAdWrapper() {
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Forwards video completion to the listener's ad callback only when one is set; a null
        // callback makes this a no-op.
        MediationNativeAdCallback mediationNativeAdCallback = ((RenameClickListener) this.source).adCallback;
        if (mediationNativeAdCallback != null) {
            mediationNativeAdCallback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    public NativeAdWrapper(Object source) {
        this.source = source;
    }

    @Override
    public Object build() {
        // Bundle slots map by position: first through fourth become the four Dependency arguments,
        // fifth and sixth the two DocumentItems, and seventh the TaskCallback.
        ObjectBundle bundle = (ObjectBundle) this.source;
        Dependency first = (Dependency) bundle.first;
        DocumentItem documentItem = (DocumentItem) bundle.fifth;
        DocumentItem documentItem2 = (DocumentItem) bundle.sixth;
        Dependency second = (Dependency) bundle.second;
        return new DocumentService(first, second, (Dependency) bundle.third, (Dependency) bundle.fourth, documentItem, documentItem2, (TaskCallback) bundle.seventh);
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException {
        // Opens the Uri read-only through the content resolver, which throws FileNotFoundException
        // if it cannot be opened; the descriptor and password are passed to pdfiumCore.h and its
        // result is returned.
        return pdfiumCore.h(context.getContentResolver().openFileDescriptor((Uri) this.source, "r"), password);
    }
}
