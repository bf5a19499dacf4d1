/*
 * Forwards a row tap in FileListAdapter to the adapter's fragment as an int position, through
 * IntegerListener. The constructor used fixes the behaviour: the adapter-first form forwards the
 * position unchecked, while the position-first form first checks it against recentItems.
 */
package app.files;

import android.view.View;

import androidx.fragment.app.Fragment;

import callbacks.IntegerListener;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set to 1 by the (adapter, position) constructor and to 0 by the (position, adapter) one.
     */
    public final int actionId;
    public final FileListAdapter host;
    public final int position;

    public ItemClickListener(FileListAdapter fileListAdapter, int i) {
        this.actionId = 1;
        this.host = fileListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i = this.position;
                FileListAdapter fileListAdapter = this.host;
                if (i >= 0) {
                    ArrayList arrayList = fileListAdapter.recentItems;
                    // A null recentItems counts as size 0. For example, position 3 forwards
                    // nothing with a null list or with a 3-item list, because 3 is not below the
                    // size.
                    if (i < (arrayList != null ? arrayList.size() : 0) && fileListAdapter.fragment != null) {
                        ((IntegerListener) fileListAdapter.fragment).onValue(i);
                        return;
                    }
                }
                return;
            default:
                Fragment fragment = this.host.fragment;
                // The fragment is cast to IntegerListener, so a fragment that does not implement
                // it throws ClassCastException on the tap.
                if (fragment != null) {
                    ((IntegerListener) fragment).onValue(this.position);
                    return;
                }
                return;
        }
    }

    public ItemClickListener(int i, FileListAdapter fileListAdapter) {
        this.actionId = 0;
        this.position = i;
        this.host = fileListAdapter;
    }
}
