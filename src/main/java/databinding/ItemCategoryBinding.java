/*
 * Turns one inflated category row into typed references to its two images and two texts. inflate
 * creates the row, adds it to the parent only on request, then calls bind. bind looks up the four
 * children in a fixed order and either returns a binding or throws, naming the first child it
 * could not find. The public constructor takes views as given, without any lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.R;
import app.res.ViewIds;

/** Binds a row of the categories tab (mn_lica_item_category). */
public final class ItemCategoryBinding {
    public final FrameLayout rootView;

    public final ImageView icon;

    public final ImageView banner;

    public final TextView title;

    public final TextView videoCount;

    public ItemCategoryBinding(FrameLayout rootView, ImageView icon, ImageView banner,
            TextView title, TextView videoCount) {
        this.rootView = rootView;
        this.icon = icon;
        this.banner = banner;
        this.title = title;
        this.videoCount = videoCount;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done by addView below. The
        // returned binding therefore always wraps the row itself, and a parent is required
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mn_lica_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryBinding bind(View rootView) {
        // id always holds the id just looked up, so after a break it names the missing view. With
        // no iv_category_bg child, the break leaves id at that value and the message reports its
        // resource name.
        int id;
        missingId: {
            id = ViewIds.iv_category_thumb;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ViewIds.iv_category_bg;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = ViewIds.tv_category_name;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ViewIds.tv_video_count;
            TextView videoCount = ViewBindings.findChildViewById(rootView, id);
            if (videoCount == null) {
                break missingId;
            }
            return new ItemCategoryBinding((FrameLayout) rootView, icon, banner, title, videoCount);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
