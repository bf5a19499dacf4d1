// Stand-in for the office engine's string table under Robolectric: the engine is not in the tree.
// The stand-in engine needs no localised engine strings, so the table starts empty.
package strings;

import java.util.HashMap;
import java.util.Map;

public class StringTable {
    public static final StringTable instance = new StringTable();

    public final Map<String, Object> map = new HashMap<>();
}
