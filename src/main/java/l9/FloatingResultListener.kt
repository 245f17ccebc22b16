package l9

/** The listener FloatingResultView.setupListener takes; the view calls nothing on it. */
interface FloatingResultListener
