package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The language bar's views, shared by the three swap-language widgets' layouts ([variant] names which one: 0 plain, 1 second style, 2 camera). */
class SwapLanguageBinding(
    private val root: ConstraintLayout,
    @JvmField val btnSwap: AppCompatImageView,
    @JvmField val languageSourceDropDown: LinearLayoutCompat,
    @JvmField val languageTargetDropDown: LinearLayoutCompat,
    @JvmField val tvLanguageFrom: AppCompatTextView,
    @JvmField val tvLanguageTo: AppCompatTextView,
    @JvmField val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
