/*
 * Static view helpers. collapseGroup empties a container and shrinks it to nothing, and weakViews
 * holds AdSlot objects weakly so they drop out once nothing else references them.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ViewUtils {
    public static final Set<AdSlot> weakViews = Collections.newSetFromMap(new WeakHashMap<>());

    public static void dismissAll() {
        Iterator<AdSlot> iterator = weakViews.iterator();
        // a registered slot cannot be handled here; reaching one throws
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }
    }

    public abstract class AdSlot {
    }

    public static void collapseGroup(ViewGroup group) {
        group.setVisibility(View.GONE);
        group.removeAllViews();
        group.setPadding(0, 0, 0, 0);
        // The layout params must already be set, because they are read and edited in place. Height
        // becomes WRAP_CONTENT, and margins are zeroed only for margin-aware params.
        ViewGroup.LayoutParams lp = group.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
        }
        group.setLayoutParams(lp);
    }
}
