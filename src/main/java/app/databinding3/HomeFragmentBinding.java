/*
 * Holds typed references to the views of the home screen layout, so callers reach them without
 * repeated lookups. A caller either uses inflate, which builds the layout and passes the new root
 * to bind, or calls bind on a view tree that already exists. Both paths end in the constructor,
 * which only stores the references. bind resolves each required id under the root in a fixed order
 * and stops at the first one it cannot find, so a returned instance never holds a null view. The
 * instance keeps no other state and does no work after construction.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.tikimaplibre.TikiMapLibreView;

import com.norvedex.android.trafficradarapp.R;
import app.res3.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding {
  /**
   * The top view that bind received, cast to ConstraintLayout; every other field is a view found
   * somewhere beneath it.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout addButtonsLayout;

  public final ImageView btnRequests;

  public final TextView followersCountTv;

  public final TextView followingCountTv;

  public final FragmentContainerView fragmentContainerUpdate;

  public final Guideline guideline2;

  public final Guideline guideline3;

  /**
   * guidelineUpdateLeft and guidelineUpdateRight are declared as plain View, unlike guideline2 and
   * guideline3, so only View methods are available on them without a cast.
   */
  public final View guidelineUpdateLeft;

  public final View guidelineUpdateRight;

  public final ImageView ivProfilePhoto;

  public final CardView mapCardView;

  public final TabLayout tabLayout;

  public final View tabSeperator;

  public final TikiMapLibreView tikiMapLibreView;

  public final TextView tvAddNewContact;

  public final TextView tvPhoneNumber;

  public final TextView tvSelectFromContacts;

  public final TextView tvUserName;

  public final TextView viewOnMapButton;

  public final ViewPager2 viewPager;

  public final View viewTopMargin;

  /**
   * Performs no checks of its own; the non-null guarantee for every field comes from bind, so
   * calling this constructor directly with nulls bypasses that rule.
   */
  public HomeFragmentBinding(ConstraintLayout rootView, ConstraintLayout addButtonsLayout,
      ImageView btnRequests, TextView followersCountTv, TextView followingCountTv,
      FragmentContainerView fragmentContainerUpdate, Guideline guideline2, Guideline guideline3,
      View guidelineUpdateLeft, View guidelineUpdateRight, ImageView ivProfilePhoto,
      CardView mapCardView, TabLayout tabLayout, View tabSeperator, TikiMapLibreView tikiMapLibreView,
      TextView tvAddNewContact, TextView tvPhoneNumber, TextView tvSelectFromContacts, TextView tvUserName,
      TextView viewOnMapButton, ViewPager2 viewPager, View viewTopMargin) {
    this.rootView = rootView;
    this.addButtonsLayout = addButtonsLayout;
    this.btnRequests = btnRequests;
    this.followersCountTv = followersCountTv;
    this.followingCountTv = followingCountTv;
    this.fragmentContainerUpdate = fragmentContainerUpdate;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guidelineUpdateLeft = guidelineUpdateLeft;
    this.guidelineUpdateRight = guidelineUpdateRight;
    this.ivProfilePhoto = ivProfilePhoto;
    this.mapCardView = mapCardView;
    this.tabLayout = tabLayout;
    this.tabSeperator = tabSeperator;
    this.tikiMapLibreView = tikiMapLibreView;
    this.tvAddNewContact = tvAddNewContact;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSelectFromContacts = tvSelectFromContacts;
    this.tvUserName = tvUserName;
    this.viewOnMapButton = viewOnMapButton;
    this.viewPager = viewPager;
    this.viewTopMargin = viewTopMargin;
  }

  /**
   * Returns the same top view passed to bind, which is the one to attach or display; all other
   * fields sit below it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies matching layout
   * params, and the root is added to parent in a separate step. When attachToParent is true,
   * parent must be non-null because addView is called on it. When parent is null, the root gets no
   * layout params from a parent.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_lf_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order. findChildViewById searches only beneath
   * rootView, so the root itself never matches an id. Each cast assumes the layout declares that
   * id with the matching view type; a mismatch throws ClassCastException instead of the
   * missing-view error below.
   */
  public static HomeFragmentBinding bind(View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found. For example, if add_buttons_layout and btn_requests are found but followersCountTv is
    // absent, the third check breaks while id still holds the followersCountTv id.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw after it,
    // which avoids nesting all 21 checks.
    missingId: {
      id = ResourceIds.add_buttons_layout;
      ConstraintLayout addButtonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addButtonsLayout == null) {
        break missingId;
      }

      id = ResourceIds.btn_requests;
      ImageView btnRequests = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRequests == null) {
        break missingId;
      }

      id = ResourceIds.followersCountTv;
      TextView followersCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followersCountTv == null) {
        break missingId;
      }

      id = ResourceIds.followingCountTv;
      TextView followingCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followingCountTv == null) {
        break missingId;
      }

      id = ResourceIds.fragmentContainerUpdate;
      FragmentContainerView fragmentContainerUpdate = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerUpdate == null) {
        break missingId;
      }

      id = ResourceIds.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = ResourceIds.guidelineUpdateLeft;
      // No cast here, because the field is a plain View and any view type under this id is
      // accepted.
      View guidelineUpdateLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpdateLeft == null) {
        break missingId;
      }

      id = ResourceIds.guidelineUpdateRight;
      View guidelineUpdateRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUpdateRight == null) {
        break missingId;
      }

      id = ResourceIds.iv_profile_photo;
      ImageView ivProfilePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = ResourceIds.mapCardView;
      CardView mapCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.tabSeperator;
      View tabSeperator = ViewBindings.findChildViewById(rootView, id);
      if (tabSeperator == null) {
        break missingId;
      }

      id = ResourceIds.tikiMapLibreView;
      TikiMapLibreView tikiMapLibreView = (TikiMapLibreView) ViewBindings.findChildViewById(rootView, id);
      if (tikiMapLibreView == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_new_contact;
      TextView tvAddNewContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewContact == null) {
        break missingId;
      }

      id = ResourceIds.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.tv_select_from_contacts;
      TextView tvSelectFromContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromContacts == null) {
        break missingId;
      }

      id = ResourceIds.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ResourceIds.viewOnMapButton;
      TextView viewOnMapButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewOnMapButton == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.viewTopMargin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. rootView itself must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new HomeFragmentBinding((ConstraintLayout) rootView, addButtonsLayout, btnRequests,
          followersCountTv, followingCountTv, fragmentContainerUpdate, guideline2, guideline3,
          guidelineUpdateLeft, guidelineUpdateRight, ivProfilePhoto, mapCardView, tabLayout,
          tabSeperator, tikiMapLibreView, tvAddNewContact, tvPhoneNumber, tvSelectFromContacts,
          tvUserName, viewOnMapButton, viewPager, viewTopMargin);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message.
    // Only the first missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
