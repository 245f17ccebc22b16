// The app's billing listener that the SDK's BillingEventUiHandler is built with.
package unnamed

interface AppBillingListener
