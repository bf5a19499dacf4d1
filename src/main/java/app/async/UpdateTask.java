/*
 * Background task that turns a JSON object into a String and sends it, as
 * "setNativeViewHierarchy", to each registered entry whose tag is in the given set. Mode 0 always
 * sends the JSON and marks each reached state with 3. Any other mode saves and sends the JSON only
 * when b_2.e(current, saved) returns false, and marks reached states with 2. doInBackground builds
 * the String, onPostExecute passes it to this deliverResult, which ends by calling the base one
 * for the callback.
 */
package app.async;

import android.text.TextUtils;

import e8.h_2;

import g8.g_2;

import i8.a_2;

import j8.b_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class UpdateTask extends BaseTask {
    /**
     * Entries are skipped when this is below their state's e: timestamp 100 against e 150 is
     * skipped, 200 against 150 goes ahead.
     */
    public final long timestamp;
    public final HashSet viewTags;
    public final JSONObject json;
    public final int mode;

    public UpdateTask(final T7.c_2 store, final HashSet tags, final JSONObject json, final long timestamp, final int option) {
        super(store);

        this.mode = option;
        // Copied, so later changes to the caller's set do not alter which entries are reached; a
        // null set throws here.
        this.viewTags = new HashSet(tags);
        this.json = json;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(final Object[] params) {
        switch (this.mode) {
            case 0 : return this.json.toString();
            default : {
                final JSONObject saved = (JSONObject) this.store.b;
                final JSONObject current = this.json;

                String node = null;

                // When the check returns true, store.b keeps its old value and null is returned,
                // which deliverResult's default branch sends to no entry.
                if (!b_2.e(current, saved)) {
                    this.store.b = current;

                    node = this.json.toString();
                }

                return node;
            }
        }
    }

    @Override
    public final void onPostExecute(final Object result) {
        switch (this.mode) {
            case 0 : this.deliverResult((String) result); break;
            default : this.deliverResult((String) result);
        }
    }

    @Override
    public final void deliverResult(final String result) {
        switch (this.mode) {
            case 0 : {
                final g8.c_2 registry = g8.c_2.c;

                if (registry != null) {
                    // Walks a read-only view of registry.a, so nothing can be removed through this
                    // iterator.
                    final Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator();

                    while (iterator.hasNext()) {
                        final h_2 entry = (h_2) iterator.next();

                        if (this.viewTags.contains(entry.h)) {
                            final a_2 state = entry.e;

                            // A state already at 3 is not sent again by mode 0 until its d
                            // changes.
                            if ((this.timestamp < state.e) || state.d == 3) {
                                continue;
                            }

                            state.d = 3;

                            g_2.a.a(state.e(), "setNativeViewHierarchy", result,
                                state.a);
                        }
                    }
                }

                super.deliverResult(result); break;
            }
            default : {
                // Null or empty results, such as the null from an unchanged JSON, reach no entry,
                // yet the callback below still runs.
                if (!TextUtils.isEmpty(result)) {
                    final g8.c_2 registry = g8.c_2.c;

                    if (registry != null) {
                        final Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator();

                        while (iterator.hasNext()) {
                            final h_2 entry = (h_2) iterator.next();

                            if (this.viewTags.contains(entry.h)) {
                                final a_2 state = entry.e;

                                // Unlike mode 0, d is not checked here, so a state already at 2 or
                                // 3 is sent again.
                                if (this.timestamp < state.e) {
                                    continue;
                                }

                                state.d = 2;

                                g_2.a.a(state.e(), "setNativeViewHierarchy", result,
                                    state.a);
                            }
                        }
                    }
                }

                super.deliverResult(result);
            }
        }
    }
}
