// Stand-in for the callback object that ViewerOtherDocs hands to the office engine
// (documentView.callback = JsonStore(activity, 19)) under Robolectric: the engine is not in the
// tree. It only keeps its owner and kind.
package store;

public class JsonStore {
    public final Object owner;
    public final int kind;

    public JsonStore(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
