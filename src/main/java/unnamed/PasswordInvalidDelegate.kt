package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The password dialog's "the last password was wrong" flag, kept in the dialog's arguments under
 * the property's name so that it outlives the dialog's re-creation. Its one use is
 * `isPasswordInvalid by PasswordInvalidDelegate(this)`.
 */
class PasswordInvalidDelegate(private val fragment: Fragment) : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
        fragment.arguments?.getBoolean(property.name) ?: false

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putBoolean(property.name, value)
    }
}
