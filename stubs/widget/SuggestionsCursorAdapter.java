// Stand-in for appcompat's search-suggestions cursor adapter as app.filter.AdapterFilter kind 0 reads its
// current cursor (see CursorAdapterBase). The app never creates one.
package widget;

import android.database.Cursor;

public abstract class SuggestionsCursorAdapter extends CursorAdapterBase {
    public abstract Cursor getCursor();
}
