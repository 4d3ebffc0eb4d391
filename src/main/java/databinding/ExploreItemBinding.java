/*
 * Keeps the views of one explore-feed page as fields, looked up once in bind: its YouTube player,
 * video title, channel title and favourite button. The layout comes from app.res.R and the ids
 * from app.res.ViewIds, and the field names differ from those ids; for instance, title is bound to
 * tv_video_title.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.res.R;
import app.res.ViewIds;

/** Binds one page of the explore feed (mn_lica_item_explore). */
public final class ExploreItemBinding {
    public final FrameLayout rootView;

    public final YouTubePlayerView youtubePlayerView;

    public final TextView title;

    public final TextView channelTitle;

    public final ImageView favoriteButton;

    /**
     * Public and unchecked, so a binding can also be built straight from existing views.
     */
    public ExploreItemBinding(FrameLayout rootView, YouTubePlayerView youtubePlayerView,
            TextView title, TextView channelTitle, ImageView favoriteButton) {
        this.rootView = rootView;
        this.youtubePlayerView = youtubePlayerView;
        this.title = title;
        this.channelTitle = channelTitle;
        this.favoriteButton = favoriteButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ExploreItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent still gives layout parameters, then added only when
        // attachToParent is true, which then needs a parent.
        View root = inflater.inflate(R.layout.mn_lica_item_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExploreItemBinding bind(View rootView) {
        int id;
        // Each step stores the id first, so breaking out on a missing view leaves id naming it for
        // the exception below.
        missingId: {
            id = ViewIds.youtube_player_view;
            YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }
            id = ViewIds.tv_video_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ViewIds.tv_channel_title;
            TextView channelTitle = ViewBindings.findChildViewById(rootView, id);
            if (channelTitle == null) {
                break missingId;
            }
            id = ViewIds.btn_favorite_explore;
            ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }
            // Requires the page's root to be a FrameLayout; otherwise the cast throws
            // ClassCastException.
            return new ExploreItemBinding((FrameLayout) rootView, youtubePlayerView, title,
                    channelTitle, favoriteButton);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
