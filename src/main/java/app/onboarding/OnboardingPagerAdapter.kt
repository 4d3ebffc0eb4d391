package app.onboarding

import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Адаптер для ViewPager2 онбординга.
 * Принимает список фабрик страниц — страницы создаются лениво при прокрутке.
 */
class OnboardingPagerAdapter(
    activity: FragmentActivity,
    private val pages: List<Supplier<Fragment>>
) : FragmentStateAdapter(activity) {

    /**
     * FragmentStateAdapter asks only for positions 0 until getItemCount(), so the index always
     * falls within pages.
     */
    override fun createFragment(position: Int): Fragment {
        return pages[position].get()
    }

    override fun getItemCount(): Int = pages.size
}
