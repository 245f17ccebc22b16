/*
 * Holds four HashMaps, either copied from a RegistrySnapshot or created empty.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryMaps {

	public final HashMap handlers;
	public final HashMap filters;
	public final HashMap interceptors;
	public final HashMap listeners;

	/**
	 * Each map is a new HashMap filled with the snapshot's entries, so later puts and removes here
	 * do not change the snapshot's maps.
	 */
	public RegistryMaps(RegistrySnapshot b) {
		handlers =
				new HashMap<>(b.handlers);
		filters =
				new HashMap<>(b.filters);
		interceptors =
				new HashMap<>(b.interceptors);
		listeners =
				new HashMap<>(b.listeners);
	}

	public RegistryMaps(int variant) {
		// Both branches leave all four fields as new empty maps.
		switch (variant) {
			case 1:
				this.handlers = new HashMap<>();
				this.filters = new HashMap<>();
				this.interceptors = new HashMap<>();
				this.listeners = new HashMap<>();
				return;
			default:
				this.handlers = new HashMap<>();
				new HashMap<>();
				this.filters = new HashMap<>();
				this.interceptors = new HashMap<>();
				new HashMap<>();
				this.listeners = new HashMap<>();
				new HashMap<>();
				return;
		}
	}
}
