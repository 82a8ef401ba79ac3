// Stand-in for androidx.recyclerview's LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    /**
     * Keeps nothing, unlike the library class, which holds orientation and lays out children.
     */
    public LinearLayoutManager(Context context) {
    }
}
