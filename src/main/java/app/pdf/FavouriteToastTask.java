/*
 * Coroutine body that shows a short "Already Added in Favourite" notice for the given viewer
 * activity and finishes with Unit. invoke makes a copy bound to the same activity via create and
 * runs its body immediately. It returns Unit regardless of what the body returns.
 */
package app.pdf;

import android.widget.Toast;

import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs;
import core.ResultKt;
import core.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.CoroutineScope;

public final class FavouriteToastTask extends SuspendLambda implements SuspendFunction2 {

    public final ViewerPdfDocs activity;

    public FavouriteToastTask(ViewerPdfDocs activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The new instance must receive the same activity, or the body run by invoke would have no
        // activity to show the toast from.
        return new FavouriteToastTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavouriteToastTask favouriteToastTask = (FavouriteToastTask) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        favouriteToastTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The toast is built from the application context rather than the activity. Toast.show
        // needs a thread with a Looper, so whoever launches this task must dispatch it to such a
        // thread.
        Toast.makeText(this.activity.getApplicationContext(), "Already Added in Favourite", 0).show();
        return Unit.INSTANCE;
    }
}
