// Show-original-image switch callback of the capture options sheet.
package unnamed

typealias OptionMoreOriginListener = (Boolean) -> Unit
