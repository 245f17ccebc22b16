package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.raltevo.all.language.translate.camera.voice.R

// Fills a row with one dot per page of the pager and marks the current page's dot as the pages change.
class DotsIndicatorAttacher(private val kind: Int) {
    fun attach(dots: LinearLayout, pager: ViewPager2) {
        dots.removeAllViews()
        val size = dots.resources.getDimensionPixelSize(R.dimen.dp_8)
        repeat(pager.adapter?.itemCount ?: 0) {
            dots.addView(View(dots.context).apply {
                setBackgroundResource(R.drawable.bg_dot_indicator)
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size }
            })
        }
        val select = { position: Int ->
            for (i in 0 until dots.childCount) dots.getChildAt(i).alpha = if (i == position) 1f else 0.3f
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(pager.currentItem)
    }
}
