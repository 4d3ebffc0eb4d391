package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.res.R;
import app.res.ViewIds;

/** Binds a row of the video list (mn_lica_item_video_list). */
public final class CameraItemBinding {
    public final LinearLayout rootView;

    public final ImageView ivFavorite;

    public final ImageView ivThumbnail;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public CameraItemBinding(LinearLayout rootView, ImageView ivFavorite, ImageView ivThumbnail,
            TextView tvTitle, TextView tvSubtitle) {
        this.rootView = rootView;
        this.ivFavorite = ivFavorite;
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CameraItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mn_lica_item_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }
            id = ViewIds.iv_thumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }
            id = ViewIds.tv_video_title_item;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.tv_channel_title_item;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }
            return new CameraItemBinding((LinearLayout) rootView, ivFavorite, ivThumbnail, tvTitle,
                    tvSubtitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
