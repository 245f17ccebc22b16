/*
 * Holds the favourites repository; the deleteFavorites extension removes several favourites
 * through it.
 */
package unnamed;

public final class DeleteFavoritesTranslateUseCase {
    public final FavoriteTranslateRepository repository;

    public DeleteFavoritesTranslateUseCase(FavoriteTranslateRepository repository) {
        this.repository = repository;
    }
}
