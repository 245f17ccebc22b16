package unnamed

/** The crop panel's size listener (kind 17 of the fused listener); its presence turns on the size log. */
class ResultSizeListener(val kind: Int) : SizeChangedListener
