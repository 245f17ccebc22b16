// Plain no-argument action that dialogs call back (share, translate-to, cancel).
package unnamed

typealias ActionCallback = () -> Unit
