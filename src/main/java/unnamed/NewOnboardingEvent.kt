package unnamed

/** Events the new-onboarding view model sends to its intro page. */
sealed interface NewOnboardingEvent

/** The intro page has been shown long enough: hand over to the parent pager. */
object NavigateToParentEvent : NewOnboardingEvent
