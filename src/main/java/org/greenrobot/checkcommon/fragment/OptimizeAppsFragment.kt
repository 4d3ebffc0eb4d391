package org.greenrobot.checkcommon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.checkcommon.databinding.FragmentOptimizeAppsBinding
import org.greenrobot.checkcommon.R
import tabs.AppsTabFragment
import tabs.TipsTabFragment
import extensions.setOnClick

class OptimizeAppsFragment : Fragment() {

    private var _binding: FragmentOptimizeAppsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOptimizeAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is bound to this fragment, so the page fragments follow its lifecycle and
        // child fragment manager.
        binding.viewPager.adapter = OptimizeAppsAdapter(this)
        // Titles follow the adapter order: position 0 is apps and every other position is tips.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(
                if (position == 0) getString(R.string.mn_cc_tab_apps)
                else getString(R.string.mn_cc_tab_tips)
            )
        }.attach()

        // Back goes through the dispatcher to the previous destination. Done finishes the whole
        // activity.
        binding.ivBack.setOnClick { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnDone.setOnClick { requireActivity().finish() }
    }

    /**
     * Always exactly two pages: position 0 is AppsTabFragment and any other position is
     * TipsTabFragment. Keep this in step with the tab titles.
     */
    private class OptimizeAppsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) AppsTabFragment() else TipsTabFragment()
        }
    }
}
