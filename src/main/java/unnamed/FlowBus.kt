package unnamed

/** The start-up state bus (SdkInitializer.initStateFlow). */
class FlowBus : StateFlow()
