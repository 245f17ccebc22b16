package unnamed


/** A picture the user picked (gallery or document provider), read through the file provider. */
class GetBitmapFromUriUseCase(val fileProvider: ApiClientHolder)
