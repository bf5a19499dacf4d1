/*
 * Base for background tasks over a shared store; each String result is handed to deliverResult on
 * the main thread after execution.
 */
package app.async;

import android.os.AsyncTask;

public abstract class BaseTask extends AsyncTask {
    public final T7.c_2 store;
    public C.c_2 callback;

    public BaseTask(final T7.c_2 store) {
        super();

        this.store = store;
    }

    /**
     * Skipped when callback is null; otherwise clears its field d, then calls f.
     */
    public void deliverResult(final String result) {
        if (this.callback != null) {
            this.callback.d = null;

            this.callback.f();
        }
    }

    @Override
    public void onPostExecute(final Object result) {
        this.deliverResult((String) result);
    }
}
