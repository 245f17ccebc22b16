/*
 * Immutable value object holding the conditions a piece of work waits for: a network type, four
 * device-state flags, two content-trigger delays and a set of content URI triggers. The shorter
 * constructors chain into the full one. The four-argument form sets device-idle to false and
 * passes on to the five-argument form, which fills both delays with -1 and the triggers with an
 * empty set. equals, hashCode and toString each cover all eight fields, and the copy constructor
 * takes every field from another instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.NetworkType;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class Constraints {
    /**
     * Shared instance that needs no network and no device state. It is built through the
     * four-argument constructor, so device-idle is false, both delays are -1 and the trigger set
     * is empty.
     */
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false, false);
    public final NetworkType requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    /**
     * Raw Set compared by contents in equals. hashCode calls its hashCode directly, so every
     * instance needs a non-null set; none of the constructors check for null.
     */
    public final Set contentUriTriggers;

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /**
     * The three booleans here are charging, battery-not-low and storage-not-low, in that order;
     * there is no device-idle argument. Passing four values meant for the five-argument form
     * therefore shifts their meaning.
     */
    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        this(requiredNetworkType, requiresCharging, false, requiresBatteryNotLow, requiresStorageNotLow);
    }

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        // The -1 delays and EmptySet.INSTANCE are the defaults for every instance built without
        // content triggers, including NONE.
        this(requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, -1L, -1L, EmptySet.INSTANCE);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The exact class is checked rather than instanceof, so only another Constraints can
        // compare equal.
        if (object != null && Constraints.class.equals(object.getClass())) {
            Constraints androidxWorkConstraints = (Constraints)object;
            if (this.requiresCharging != androidxWorkConstraints.requiresCharging) {
                return false;
            }
            if (this.requiresDeviceIdle != androidxWorkConstraints.requiresDeviceIdle) {
                return false;
            }
            if (this.requiresBatteryNotLow != androidxWorkConstraints.requiresBatteryNotLow) {
                return false;
            }
            if (this.requiresStorageNotLow != androidxWorkConstraints.requiresStorageNotLow) {
                return false;
            }
            if (this.contentTriggerUpdateDelayMillis != androidxWorkConstraints.contentTriggerUpdateDelayMillis) {
                return false;
            }
            if (this.contentTriggerMaxDelayMillis != androidxWorkConstraints.contentTriggerMaxDelayMillis) {
                return false;
            }
            // Enum constants are singletons, so an identity comparison is enough here.
            if (this.requiredNetworkType != androidxWorkConstraints.requiredNetworkType) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // sets holding the same URIs match even when they are different objects.
            return Intrinsics.areEqual(this.contentUriTriggers, androidxWorkConstraints.contentUriTriggers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields, in the same order equals checks them, with
        // each boolean counted as 1 or 0.
        int iHashCode = ((((((((this.requiredNetworkType.hashCode() * 31) + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31) + (this.requiresStorageNotLow ? 1 : 0)) * 31;
        long j = this.contentTriggerUpdateDelayMillis;
        // Each long is folded like Long.hashCode by XOR-ing its high half into its low half. For
        // the default -1 this gives 0xFFFFFFFF00000000, which casts to int 0, so default delays
        // add nothing but the multiply.
        int i2 = (iHashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.contentTriggerMaxDelayMillis;
        // The set's hash is added last and is not multiplied by 31.
        return this.contentUriTriggers.hashCode() + ((i2 + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    @Override
    public String toString() {
        return "Constraints{requiredNetworkType=" + this.requiredNetworkType + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }

    /**
     * Copies the fields one by one; the new instance shares the same contentUriTriggers set object
     * as the source.
     */
    public Constraints(Constraints androidxWorkConstraints) {
        this.requiresCharging = androidxWorkConstraints.requiresCharging;
        this.requiresDeviceIdle = androidxWorkConstraints.requiresDeviceIdle;
        this.requiredNetworkType = androidxWorkConstraints.requiredNetworkType;
        this.requiresBatteryNotLow = androidxWorkConstraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = androidxWorkConstraints.requiresStorageNotLow;
        this.contentUriTriggers = androidxWorkConstraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = androidxWorkConstraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = androidxWorkConstraints.contentTriggerMaxDelayMillis;
    }
}
