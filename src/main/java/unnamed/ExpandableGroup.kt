package unnamed

import androidx.annotation.DrawableRes

/** A language group of the app-language list; its children show when it is expanded. */
data class ExpandableGroup(
    val title: String,
    val items: List<GroupChild>,
    val expanded: Boolean,
    @DrawableRes val icon: Int,
)

/** One app language of a group: its name, flag and locale code, and whether it is picked. */
data class GroupChild(
    val name: String,
    @DrawableRes val icon: Int,
    val code: String,
    val selected: Boolean,
)
