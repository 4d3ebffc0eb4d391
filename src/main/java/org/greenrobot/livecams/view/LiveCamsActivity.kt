/*
 * Runs the live cams screen: a bottom navbar over a navigation graph, plus a toolbar whose title
 * and icons can give way to a search field. onCreate must assign `binding` first, because every
 * setup step reads it. It must also call setupNavbar before setupNavigation, because the
 * destination listener reads `navbarButtons`. Every navbar tap goes through showInterstitialThen,
 * so navigation happens only when the ads manager or the returning ad activity runs the callback.
 * Search text flows into `viewModel`. Destination changes and back presses both reset the search
 * through clearSearch.
 */
package org.greenrobot.livecams.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.R as NavigationUiR
import app.ads.InterstitialLoader
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ui.binding.ActivityLiveCamsBinding
import app.explore.ExploreViewModel
import explore.YouTubeTermsDialog
import livecams.App
import app.res.R.color as ColorIds
import app.res.R.dimen as DimenIds
import app.res.DrawableIds
import app.res.FontIds
import app.res.R.string as StringIds
import app.res.ViewIds
import extensions.applyInsets
import extensions.bottomInset
import extensions.setPaddingBottom
import extensions.setPaddingTop
import extensions.topInset
import ui.WindowUtils
import extensions.setOnClick

class LiveCamsActivity : AppCompatActivity() {
    /**
     * Scoped to this activity, so it receives every query change from the toolbar search field.
     */
    private val viewModel: ExploreViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityLiveCamsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // NavController calls a newly added destination listener at once for the current
        // destination, so the navbar list must already exist when setupNavigation adds it.
        setupNavbar()
        setupNavigation()
        setupSearch()
        setupBackHandler()
        applyWindowInsets()
        setupAds()
    }

    private fun setupAds() {
        App.get().adsManager.attach(this)
    }

    private lateinit var binding: ActivityLiveCamsBinding
    private lateinit var navController: NavController
    private lateinit var navbarButtons: List<NavbarButton>
    /**
     * Set only by the alternative ad provider, and never cleared, so the launcher callback re-runs
     * the most recent action after each launched activity returns.
     */
    private var pendingAction: Runnable? = null

    /**
     * Registered as a property initializer, which is before the activity starts, as
     * registerForActivityResult requires; the callback ignores the result code.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingAction?.run()
        }

    /**
     * Ties one navigation destination to its icon and label views and to the drawables for its
     * unselected and selected states.
     */
    data class NavbarButton(
        val destinationId: Int,
        val buttonImage: ImageView,
        val buttonText: TextView,
        val unselectedImageRes: Int,
        val selectedImageRes: Int
    )

    private fun setupBackHandler() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible search field takes the back press and is closed; the screen behind it
                // stays.
                if (binding.searchView.isShown) {
                    clearSearch()
                } else {
                    // Disabling this callback for one dispatch lets the press reach the next
                    // handler, such as the nav host or finishing the activity; re-enabling it
                    // keeps later presses intercepted.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun applyWindowInsets() {
        WindowUtils.setEdgeToEdge(this, true)
        WindowUtils.setDrawBehindSystemBars(this, true)
        // Pads the main content by the system bar insets, because the window is set to draw behind
        // them.
        binding.mainContentLayout.applyInsets { view, windowInsets ->
            view.setPaddingTop(windowInsets.topInset())
            view.setPaddingBottom(windowInsets.bottomInset())
        }
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // On each destination change, highlights the matching tab, closes any open search and
        // shows the search icon only on top-level destinations.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            updateNavbarSelection(destination.id)
            if (binding.searchView.isShown) {
                clearSearch()
            }
            binding.ivSearch.isVisible = isTopLevelDestination(destination.id)
        }

        binding.ivBack.setOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.ivInfo.setOnClick {
            // The tag lookup keeps rapid repeated taps from stacking a second terms dialog.
            val existingDialog = this@LiveCamsActivity.supportFragmentManager.findFragmentByTag("YouTubeTermsDialogTag")
            if (existingDialog == null) {
                Firebase.analytics.logEvent("youtube_terms_info_clicked", null)
                YouTubeTermsDialog().show(this@LiveCamsActivity.supportFragmentManager, "YouTubeTermsDialogTag")
            }
        }
    }

    fun setupNavbar() {
        navbarButtons = listOf(
            NavbarButton(
                ViewIds.navMnLicaHomeFragment,
                binding.ivPlayer,
                binding.tvPlayer,
                DrawableIds.mn_lica_player,
                DrawableIds.mn_lica_playerselect
            ),
            NavbarButton(
                ViewIds.navMnLicaCategoriesFragment,
                binding.ivCategories,
                binding.tvCategories,
                DrawableIds.mn_lica_category,
                DrawableIds.mn_lica_categoriesselect
            ),
            NavbarButton(
                ViewIds.navMnLicaMapFragment,
                binding.ivMap,
                binding.tvMap,
                DrawableIds.mn_lica_map_earth_grey,
                DrawableIds.mn_lica_map_earth_blue
            ),
            NavbarButton(
                ViewIds.navMnLicaExploreFragment,
                binding.ivExplore,
                binding.tvExplore,
                DrawableIds.mn_lica_explore,
                DrawableIds.mn_lica_exploreselect
            ),
            NavbarButton(
                ViewIds.navMnLicaFavoritesFragment,
                binding.ivFavorites,
                binding.tvFavorites,
                DrawableIds.mn_lica_favorites,
                DrawableIds.mn_lica_favoritesselect
            )
        )

        // The icon and the label of each button act the same way, and both show an interstitial
        // before navigating.
        navbarButtons.forEach { navButton ->
            navButton.buttonImage.setOnClick {
                showInterstitialThen {
                    navigateTo(navButton.destinationId)
                }
            }
            navButton.buttonText.setOnClick {
                showInterstitialThen {
                    navigateTo(navButton.destinationId)
                }
            }
        }
    }

    /**
     * Only Home and Favorites qualify, so on Categories, Map or Explore the search icon stays
     * hidden.
     */
    fun isTopLevelDestination(destinationId: Int): Boolean {
        return destinationId == ViewIds.navMnLicaHomeFragment ||
                destinationId == ViewIds.navMnLicaFavoritesFragment
    }

    fun openSearch() {
        setSearchVisible(true)
        binding.searchView.requestFocus()
    }

    fun setupSearch() {
        binding.ivSearch.setOnClick {
            openSearch()
        }
        // Returning true consumes the close event, so setSearchVisible(false) takes the place of
        // the SearchView's own collapse handling.
        binding.searchView.setOnCloseListener {
            setSearchVisible(false)
            true
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already happens on every text change, so submit adds nothing and the
            // default handling is left in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes an empty query, the same value that clearSearch sets.
                viewModel.setSearchQuery(newText ?: "")
                return true
            }
        })
    }

    /**
     * Search mode and the normal toolbar never show together: the title, search, info and back
     * controls hide whenever the field shows.
     */
    fun setSearchVisible(showSearch: Boolean) {
        binding.tvToolbarTitle.isVisible = !showSearch
        binding.ivSearch.isVisible = !showSearch
        binding.ivInfo.isVisible = !showSearch
        binding.ivBack.isVisible = !showSearch
        binding.searchView.isVisible = showSearch
    }

    /**
     * Passes cb as the Runnable the ads manager receives for the "live_cams_inters" placement.
     * When the app holds an ad intent, it also supplies a provider that launches that intent
     * instead.
     */
    fun showInterstitialThen(cb: () -> Unit) {
        // When an ad intent is available, launch it and run the pending action once it returns
        val alternativeAd = if (App.get().adIntent != null) InterstitialLoader.AlternativeAdProvider { _, action ->
            pendingAction = action
            launcher.launch(App.get().adIntent)
        } else null
        App.get().adsManager.showInterstitial(
            "live_cams_inters",
            this,
            Runnable { cb() },
            alternativeAd
        )
    }

    fun navigateTo(destinationId: Int) {
        // Skips the navigation when the requested destination is already current, so no duplicate
        // entry is pushed.
        if (navController.currentDestination?.id == destinationId) return
        // Pops back to the graph's start destination, saving the popped state, then restores any
        // saved state of the target. For example, going Home → Map → Favorites leaves Home under
        // Favorites, and a later return to Map restores its saved state.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setEnterAnim(NavigationUiR.anim.nav_default_enter_anim)
            .setExitAnim(NavigationUiR.anim.nav_default_exit_anim)
            .setPopEnterAnim(NavigationUiR.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(NavigationUiR.anim.nav_default_pop_exit_anim)
            .setPopUpTo(navController.graph.findStartDestination().id, false, true)
            .build()
        navController.navigate(destinationId, null, navOptions)
    }

    fun updateNavbarSelection(destinationId: Int) {
        navbarButtons.forEach { navButton ->
            val isSelected = navButton.destinationId == destinationId
            // The toolbar title copies the selected label, except on the map tab, which shows its
            // own string.
            if (isSelected) {
                binding.tvToolbarTitle.text = navButton.buttonText.text
                if (destinationId == ViewIds.navMnLicaMapFragment) {
                    binding.tvToolbarTitle.text = getString(StringIds.mn_lica_live_earth)
                }
            }

            // Disabling the selected button blocks a second tap on the current tab.
            navButton.buttonImage.isEnabled = !isSelected
            navButton.buttonText.isEnabled = !isSelected

            val textColor = ContextCompat.getColor(
                this,
                if (isSelected) ColorIds.mn_lica_text_blue else ColorIds.mn_lica_text_light
            )
            navButton.buttonText.setTextColor(textColor)

            val textSizeRes =
                if (isSelected) DimenIds.mn_lica_bottom_nav_large_text else DimenIds.mn_lica_bottom_nav_small_text
            // getDimension already returns pixels, so the size is applied in px to avoid scaling
            // it twice.
            navButton.buttonText.setTextSize(
                android.util.TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(textSizeRes)
            )

            navButton.buttonText.typeface =
                ResourcesCompat.getFont(
                    this,
                    if (isSelected) FontIds.mn_font_bold else FontIds.mn_font_regular
                )

            val imageRes = if (isSelected) navButton.selectedImageRes else navButton.unselectedImageRes
            navButton.buttonImage.setImageResource(imageRes)
        }
    }

    /**
     * Resets the shared query before emptying the field, so listeners see an empty query even if
     * the field was already blank.
     */
    fun clearSearch() {
        viewModel.setSearchQuery("")
        binding.searchView.setQuery("", false)
        setSearchVisible(false)
        // Drops focus after hiding, so the hidden field no longer holds input.
        binding.searchView.clearFocus()
    }
}
