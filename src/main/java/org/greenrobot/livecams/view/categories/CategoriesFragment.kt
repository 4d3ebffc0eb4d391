/*
 * Shows the categories held by the explore view model in a RecyclerView, and on a tap loads that
 * category and moves to the home screen. Each list from the activity-scoped ExploreViewModel is
 * mapped to items. The items go straight to CategoryAdapter, or through a CategoryListBuilder when
 * the app-id check passes and ads are not removed. In that second case the builder returns its
 * list through applyUpdatedList. setupRecyclerView runs before observeCategories because
 * updateCategories needs the adapter and knows by then whether a tracker exists.
 */
package org.greenrobot.livecams.view.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ads.AdRules
import app.ads.AppIdResolver
import app.api.CategoryKey
import livecams.App
import app.res.ViewIds
import ui.binding.CategoriesBinding
import app.explore.ExploreViewModel
import grid.CategoryListBuilder
import org.greenrobot.livecams.view.LiveCamsActivity
import util.observe

class CategoriesFragment : Fragment() {

    private var _binding: CategoriesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if read outside that span.
     */
    private val binding get() = _binding!!
    private lateinit var categoryAdapter: CategoryAdapter

    /**
     * Scoped to the host activity, so loadCategory acts on the same instance the activity's other
     * fragments get.
     */
    private val viewModel: ExploreViewModel by activityViewModels()

    /**
     * Stays null when ads are off, and updateCategories picks its path by whether this is set.
     */
    private var impressionTracker: CategoryListBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeCategories()
    }

    private fun updateCategories(categories: List<CategoryKey>) {
        val items = categories.map { CategoryListItem.Category(it) }
        // Copied to a local so the smart cast to non-null holds.
        val tracker = impressionTracker
        if (tracker != null) {
            tracker.submitCategories(items)
        } else {
            categoryAdapter.submitList(items)
        }
    }

    private fun setupRecyclerView() {
        categoryAdapter = CategoryAdapter(::handleCategoryClick)
        binding.categoriesList.adapter = categoryAdapter

        if (AppIdResolver.isEnabled(requireActivity(), App.get().appId) && !AdRules.isAdsRemoved()) {
            // Tied to the view lifecycle, so the builder follows view creation and destruction
            // rather than the fragment's.
            impressionTracker = CategoryListBuilder(binding.categoriesList, ::applyUpdatedList).also {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }
        }
    }

    private fun handleCategoryClick(category: CategoryKey) {
        // Loading and navigation wait until the interstitial step runs the block.
        runWithActivity {
            viewModel.loadCategory(category)
            (activity as? LiveCamsActivity)?.navigateTo(ViewIds.navMnLicaHomeFragment)
        }
    }

    private fun applyUpdatedList(updatedList: List<CategoryListItem>) {
        categoryAdapter.submitList(updatedList)
    }

    /**
     * If the host is not a LiveCamsActivity, cb never runs and the click does nothing.
     */
    private fun runWithActivity(cb: () -> Unit) {
        (activity as? LiveCamsActivity)?.showInterstitialThen(cb)
    }

    private fun observeCategories() {
        observe(viewModel.allCategories, ::updateCategories)
    }
}
