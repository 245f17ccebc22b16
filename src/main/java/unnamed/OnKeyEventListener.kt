package unnamed

/**
 * Listener of the key events a card sees before the keyboard does
 * (KeyEventPreImeDispatcherCardView.setOnKeyPressListener); FloatingResultView implements it
 * (under the name KeyPressCallback). No caller asks it anything.
 */
interface OnKeyEventListener
