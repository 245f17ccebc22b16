package unnamed

/**
 * The type the home screens inject for Play in-app update (provided by
 * AppModule.provideInAppUpdateManager); the screens that drive an update cast it to the manager
 * that checks and completes it.
 */
interface InAppUpdateController
