/*
 * Serves a ViewPager2 from a fragment list fixed at construction, hosted by either a fragment or
 * an activity.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of an onboarding pager: one fragment per page, in order. */
class OnboardingPagerAdapter : FragmentStateAdapter {
    /**
     * Fixed for the adapter's life.
     */
    private val fragments: List<Fragment>

    /**
     * Fragment host.
     */
    constructor(fragment: Fragment, fragments: List<Fragment>) : super(fragment) { this.fragments = fragments }

    /**
     * Activity host.
     */
    constructor(activity: FragmentActivity, fragments: List<Fragment>) : super(activity) { this.fragments = fragments }

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the list's existing instance instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
