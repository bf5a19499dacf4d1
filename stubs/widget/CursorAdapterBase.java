// Stand-in for appcompat's search-suggestions cursor adapter (androidx.appcompat.widget.SuggestionsAdapter,
// which the library keeps package-private), as app.filter.AdapterFilter kind 0 names it. Only the members that
// kind calls are declared; the app never creates one.
package widget;

import android.database.Cursor;
import android.view.View;

public abstract class CursorAdapterBase {
    public View searchView;
    public Object searchable;

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract Cursor getSearchSuggestions(Object searchable, String query);

    public abstract void changeCursor(Cursor cursor);
}
