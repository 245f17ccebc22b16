package unnamed;

import androidx.core.view.MenuProvider;

/**
 * Host to which menu providers can be added and from which they can be removed.
 */
public
interface MenuProviderHost {
	/**
	 * A provider added here is taken back out through removeMenuProvider.
	 */
	void addMenuProvider(MenuProvider provider);


	void removeMenuProvider(MenuProvider provider);
}
