/*
 * A CardView subclass whose pre-IME key dispatch passes every event to CardView's own handling and
 * returns that result. Its three constructors mirror CardView's, so it can be built in code or
 * inflated from XML.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.cardview.widget.CardView
import unnamed.OnKeyEventListener

class KeyEventPreImeDispatcherCardView : CardView {

    constructor (context: Context): super(context)

    constructor (
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor (
        context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context,  attrs, defStyleAttr)

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        when (event?.action) {

        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun setOnKeyPressListener(onKeyEventListener: OnKeyEventListener) {
    }
}
