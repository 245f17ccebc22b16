package unnamed

/** Set on the crop panel's result column, which logs its size changes while one is set. */
interface SizeChangedListener
