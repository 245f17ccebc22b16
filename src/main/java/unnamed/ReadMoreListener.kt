package unnamed

/** Told when the "read more" link of a shortened result is tapped. */
interface ReadMoreListener {
    fun onReadMore()
}
