package sync;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import device.DeviceIdProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import storage.SyncStore;

public final class SyncManager implements SyncSource, DialogClickListener {
    public final Context context;
    public final DeviceIdProvider deviceId;
    public final Executor executor;
    public final SyncStore store;
    public final Set triggers;

    public SyncManager(Context context, String name, Set triggers, DeviceIdProvider deviceIdProvider, Executor executor) {
        this.store = new SyncStore(context, name);
        this.triggers = triggers;
        this.executor = executor;
        this.deviceId = deviceIdProvider;
        this.context = context;
    }

    // Runs the fetch task on the executor, or yields an empty result when the context check fails.
    public final Task fetchSyncData() {
        if (!com.bumptech.glide.c_2.E(this.context)) {
            // A failed context check yields a completed task with an empty string, not a failed
            // task.
            return Tasks.forResult("");
        }
        SyncTask syncTask = new SyncTask(this, 0);
        return Tasks.call(this.executor, syncTask);
    }

    // Schedules the sync task only when triggers exist and the context check passes.
    public final void scheduleSync() {
        // An empty trigger set schedules nothing.
        if (this.triggers.size() <= 0) {
            // These result tasks are discarded, so callers get no handle on the outcome.
            Tasks.forResult(null);
        } else if (!com.bumptech.glide.c_2.E(this.context)) {
            Tasks.forResult(null);
        } else {
            SyncTask syncTask = new SyncTask(this, 1);
            // The task runs on the supplied executor, and its Task is not returned.
            Tasks.call(this.executor, syncTask);
        }
    }
}
