package unnamed

// App-wide switch the screens set: whether the resume (app-open) ad may show over the screen now.
object AdShownFlag {
    @JvmField
    var isShown: Boolean = false
}
