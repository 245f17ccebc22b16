package unnamed

/** One answer of the onboarding survey list: its id and whether it is picked. */
data class SelectableItem(@JvmField val id: Int, @JvmField val selected: Boolean)
