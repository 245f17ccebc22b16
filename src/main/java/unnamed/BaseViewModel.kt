package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Shared base of the app's view models (the callers import it under this name). A view model that
 * passes its own scope gets it as viewModelScope.
 */
abstract class BaseViewModel : ViewModel {
    constructor() : super()

    constructor(viewModelScope: CoroutineScope) : super(viewModelScope)
}
