// Stand-in for androidx.mediarouter's MediaRouter under Robolectric (the registry serves no
// androidx.mediarouter artifact). Only the members models/Extensionss.kt calls: a JVM host has no
// cast or presentation routes, so the route list is empty.
package androidx.mediarouter.media;

import android.content.Context;
import android.view.Display;
import java.util.Collections;
import java.util.List;

public final class MediaRouter {
    private static MediaRouter instance;

    public static MediaRouter getInstance(Context context) {
        if (instance == null) instance = new MediaRouter();
        return instance;
    }

    public List<RouteInfo> getRoutes() {
        return Collections.emptyList();
    }

    public static final class RouteInfo {
        /**
         * This is a fixed 0 for every route, while the library reports each route's own connection
         * state.
         */
        public int getConnectionState() {
            return 0;
        }

        public Display getPresentationDisplay() {
            return null;
        }
    }
}
