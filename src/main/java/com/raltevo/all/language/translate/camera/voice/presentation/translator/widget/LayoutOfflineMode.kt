/*
 * Inflates the offline-mode layout as its only child and binds it through bindViews, which every
 * constructor calls. Binding requires two views, switchOffline and viewOfflineTranslate; if either
 * is missing, the first absent ID is reported instead.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.widget

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.all.language.translate.camera.voice.R
import unnamed.DictionaryItemBinding
import unnamed.ErrorReporter

class LayoutOfflineMode : ConstraintLayout{
    /**
     * This is assigned only when both required views are found, so reading it after a failed bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DictionaryItemBinding
    constructor(context: Context, attrs: android.util.AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }
    // Inflates the layout, binds its child views and fails when a required view is missing.
    fun bindViews(context: Context){
        val view = LayoutInflater.from(context).inflate(R.layout.layout_offline_mode, this, false)
        addView(view)
        // id follows each lookup so the failure message names the view that was not found.
        var id = R.id.switchOffline
        val switchOffline = ViewBindings.findChildViewById<android.view.View>(view, R.id.switchOffline) as AppCompatImageView?
        if (switchOffline != null) {
            id = R.id.viewOfflineTranslate
            if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.viewOfflineTranslate) as LinearLayoutCompat?) != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                // viewOfflineTranslate is only checked for presence and is not passed in.
                binding = DictionaryItemBinding(view as ConstraintLayout, switchOffline, 0)
                return
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
