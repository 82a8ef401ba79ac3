// Stand-in for androidx.recyclerview's LinearLayoutManager: it makes RecyclerView a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
