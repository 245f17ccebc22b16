package unnamed

/**
 * Marker for "no value yet", distinct from null: a flow operator that has emitted nothing holds
 * VALUE, so that a first result is emitted even when it is null.
 */
enum class NullValue {
    VALUE
}
