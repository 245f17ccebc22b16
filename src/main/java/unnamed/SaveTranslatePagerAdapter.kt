package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the saved-translations screen: one child fragment per tab, in tab order. */
class SaveTranslatePagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
