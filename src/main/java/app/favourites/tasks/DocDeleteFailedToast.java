/*
 * Coroutine body that shows a short "File Not Deleted!" toast in the context of the captured
 * DocFilesFragment. The fragment is its only state, and it is copied into each new instance that
 * create builds. The scope argument is ignored, so the body runs the same whatever scope launches
 * it.
 */
package app.favourites.tasks;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocDeleteFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocFilesFragment fragment;

    public DocDeleteFailedToast(DocFilesFragment docFilesFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = docFilesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DocDeleteFailedToast(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs it straight
        // through. It returns Unit whatever invokeSuspend yields.
        DocDeleteFailedToast docDeleteFailedToast = (DocDeleteFailedToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        docDeleteFailedToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure; invoke always passes Unit, so on that
        // path it never throws.
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT; getContext() returns null once the fragment is
        // detached, so this has to run while the fragment is attached.
        Toast.makeText(this.fragment.getContext(), "File Not Deleted!", 0).show();
        return Unit.INSTANCE;
    }
}
