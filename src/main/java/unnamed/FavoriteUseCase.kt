package unnamed

/** The favourites (GetAllFavoritesTranslateUseCase_Factory builds it). */
class FavoriteUseCase(val repository: FavoriteTranslateRepository)
