/*
 * Builds a table that maps each Lifecycle.Event ordinal to a case number from 1 to 7, for switch
 * statements over those events.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Switch indices for {@link Lifecycle.Event} values.
 */
public abstract class LifecycleEventSwitchMap {

	public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

	static {
		// The array is sized to the runtime enum, and each entry sits in its own try, so a
		// constant missing at runtime leaves its slot at 0 instead of stopping the table.
		int[] indices = new int[Lifecycle.Event.values().length];
		try {
			indices[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_START.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_STOP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			indices[Lifecycle.Event.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$androidx$lifecycle$Lifecycle$Event = indices;
	}
}
