// The app's in-app products for this session: subscription ids and one-time purchase ids.
package unnamed

class IapSession(@JvmField val dataSub: List<String>, @JvmField val dataInApp: List<String>)
