/*
 * Stateless singleton events. The sealed type lets a when check them exhaustively.
 */
package unnamed

// The quick-translate screen's events.
sealed interface QuickTranslateEvent

object SwitchPermission : QuickTranslateEvent

object PremiumRequired : QuickTranslateEvent

object ShowIap : QuickTranslateEvent

object ShowReward : QuickTranslateEvent
