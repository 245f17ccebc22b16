// Stand-in for the outside star rating-bar widget of the rating dialog (the code names only its
// members: a (bar, rating, fromUser) change listener and setRating(rating, fromUser)); no registry
// serves it. Built on the platform RatingBar.
package stubs.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RatingBar(context, attrs) {
    var ratingChangeListener: ((StarRatingBar, Float, Boolean) -> Unit)? = null

    init {
        super.setOnRatingBarChangeListener { _, rating, fromUser -> ratingChangeListener?.invoke(this, rating, fromUser) }
    }

    fun setOnRatingChangeListener(listener: (StarRatingBar, Float, Boolean) -> Unit) {
        ratingChangeListener = listener
    }

    /** Sets the rating; the listener hears it as not from the user (the platform bar's own rule). */
    @Suppress("UNUSED_PARAMETER")
    fun setRating(rating: Float, fromUser: Boolean) {
        super.setRating(rating)
    }
}
