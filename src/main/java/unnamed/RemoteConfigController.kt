package unnamed

// The screens' name for ConfigRepository: its Dagger factory, utils.RemoteConfigController_Factory, builds a ConfigRepository.
typealias RemoteConfigController = ConfigRepository
