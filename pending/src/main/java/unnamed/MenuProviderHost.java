package unnamed;

/**
 * Host to which menu providers can be added and from which they can be removed.
 */
public
interface MenuProviderHost {
	/**
	 * A provider added here is taken back out through removeMenuProvider.
	 */
	void addMenuProvider(MenuItemProvider provider);


	void removeMenuProvider(MenuItemProvider provider);
}
