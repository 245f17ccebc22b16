/*
 * Turns a broadcast Intent into a signal event. As a function reference whose receiver is the
 * signal manager, invoke maps the intent's action string to a SignalEvent and passes any match to
 * the manager's signalReceiver.
 */
package com.raltevo.all.language.translate.camera.voice.floating.service

import android.content.Intent
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.BackgroundDismissed
import unnamed.BackgroundShown
import unnamed.ChangeLanguageQuickTranslate
import unnamed.DismissBackground
import unnamed.HideInstantTranslate
import unnamed.HideResultInstantTranslate
import unnamed.InstantTranslate
import unnamed.ReloadTimesUsage
import unnamed.ShowInstantTranslate
import unnamed.SignalEvent
import unnamed.SignalManager
import unnamed.TranslateFullScreen
import unnamed.TranslateRegion

/**
 * All six constructor arguments go unchanged to FunctionReferenceImpl; receiver must be a
 * BaseSignalManager that is also a SignalManager, or the casts in invoke throw ClassCastException.
 */
class BroadcastReceiverFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Any {
    override fun invoke(brandInfo: Any?): Any {
        // A null argument passes this cast, but a non-null value that is not an Intent throws.
        val intent = brandInfo as Intent?
        val manager = receiver as BaseSignalManager
        if (intent != null) {
            // This cast runs only for a non-null intent. For "instant_translate", a missing
            // "query" extra sends an empty string.
            val signalManager = manager as SignalManager
            // Maps the broadcast action to the matching signal event
            val event: SignalEvent? = when (intent.action) {
                "SUBJECT_CHANGE_LANGUAGE_QUICK_TRANSLATE" -> ChangeLanguageQuickTranslate
                "dismiss_background" -> DismissBackground
                "instant_translate" -> InstantTranslate(intent.getStringExtra("query") ?: "")
                "subject_reload_times_usage" -> ReloadTimesUsage
                "hide_result_instant_translate" -> HideResultInstantTranslate
                "hide_instant_translate" -> HideInstantTranslate
                "background_dismissed" -> BackgroundDismissed
                "subject_translate_full_screen" -> TranslateFullScreen
                "show_instant_translate" -> ShowInstantTranslate
                "subject_translate_region" -> TranslateRegion
                "background_shown" -> BackgroundShown
                else -> null
            }
            // Actions outside the table give null, so nothing is sent.
            if (event != null) {
                signalManager.signalReceiver.receiveSignalEvent(event)
            }
        }
        // Unit is returned on every path.
        return Unit
    }
}
