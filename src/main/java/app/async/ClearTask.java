/*
 * Sets the shared store's field b to null in the background and yields a null result.
 */
package app.async;

public final class ClearTask extends BaseTask {
    public ClearTask(final T7.c_2 store) {
        super(store);
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        this.store.b = null;

        return null;
    }
}
