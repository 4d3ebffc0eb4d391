/*
 * Binds the home fragment layout to typed fields for its player card, video list, title, error
 * text, favorite button and progress bar. inflate builds the view tree from the layout resource,
 * and bind resolves nine child views under a ConstraintLayout root in a fixed order. Any missing
 * view stops bind with a NullPointerException naming that view's resource, so every field of a
 * returned binding is set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.res.R;
import app.res.ViewIds;

public final class HomeBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnFavorite;

    public final ProgressBar progressBar;

    public final RecyclerView rvVideoList;

    /**
     * Kept as plain View, so bind does no cast for it and the widget type behind this ID can
     * change freely.
     */
    public final View topVideoSeparator;

    public final TextView tvError;

    public final TextView tvVideoTitle;

    /**
     * A Space reserves room in the layout but draws nothing. It is still a required lookup in
     * bind.
     */
    public final Space youtubeCardEndSpace;

    public final CardView youtubePlayerCard;

    /**
     * A player view from an external player library. bind requires it like any other child, so the
     * layout must declare it with exactly this type.
     */
    public final YouTubePlayerView youtubePlayerView;

    public HomeBinding(ConstraintLayout rootView, ImageView btnFavorite,
            ProgressBar progressBar, RecyclerView rvVideoList,
            View topVideoSeparator, TextView tvError,
            TextView tvVideoTitle, Space youtubeCardEndSpace,
            CardView youtubePlayerCard, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.btnFavorite = btnFavorite;
        this.progressBar = progressBar;
        this.rvVideoList = rvVideoList;
        this.topVideoSeparator = topVideoSeparator;
        this.tvError = tvError;
        this.tvVideoTitle = tvVideoTitle;
        this.youtubeCardEndSpace = youtubeCardEndSpace;
        this.youtubePlayerCard = youtubePlayerCard;
        this.youtubePlayerView = youtubePlayerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true with a null parent fails in addView with NullPointerException.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here, so the call returns the layout root. Attaching happens below
        // through addView, only if requested.
        View root = inflater.inflate(R.layout.mn_lica_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeBinding bind(View rootView) {
        // Tracks the ID being looked up, so the message after the block names the missing view.
        int id;
        missingId: {
            id = ViewIds.btn_favorite;
            ImageView btnFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }

            // ExploreBinding uses the same progress_bar ID. Each binding searches only beneath its
            // own root, so the two do not clash.
            id = ViewIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.rv_video_list;
            RecyclerView rvVideoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = ViewIds.top_video_separator;
            View topVideoSeparator = ViewBindings.findChildViewById(rootView, id);
            if (topVideoSeparator == null) {
                break missingId;
            }

            // MapBinding also uses the tv_error ID name and finds it the same way, within its own
            // root.
            id = ViewIds.tv_error;
            TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = ViewIds.tv_video_title;
            TextView tvVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            id = ViewIds.youtube_card_end_space;
            Space youtubeCardEndSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (youtubeCardEndSpace == null) {
                break missingId;
            }

            id = ViewIds.youtube_player_card;
            CardView youtubePlayerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerCard == null) {
                break missingId;
            }

            id = ViewIds.youtube_player_view;
            YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerView == null) {
                break missingId;
            }

            // Reached only when all nine lookups return a view. The root must be a
            // ConstraintLayout or this cast throws.
            return new HomeBinding((ConstraintLayout) rootView, btnFavorite, progressBar,
                    rvVideoList, topVideoSeparator, tvError, tvVideoTitle, youtubeCardEndSpace,
                    youtubePlayerCard, youtubePlayerView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
