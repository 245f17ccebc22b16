/*
 * Fills an ad screen's icon, title, description, image and action label from map data in the
 * activity's intent, and stores the activity class to open next in classRef. Intent parsing and
 * text extraction run on Dispatchers.Default and the preference read runs on Dispatchers.IO, while
 * view updates stay on the caller's context. The target class comes from an intent extra, then the
 * stored splash class, then the launcher activity, with FcmHelper.serviceClass as the last resort.
 * Each Glide load is wrapped in runCatching, so a failed load leaves its view unchanged.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper
import com.dortalor.sdk.ik_sdk.storage.readStringPref
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.et7
import unnamed.ls1
import unnamed.o23

internal suspend fun bindAdView(activity: IkmASideC, classRef: Ref.ObjectRef<Class<*>?>) {
    val msgData = withContext(Dispatchers.Default) { intentMapLoader(activity) }
    val iconF = withContext(Dispatchers.Default) { loadIcon(activity) }
    runCatching {
        val ims = activity.findViewById<ImageView>(R.id.ikAsIcon)
        com.bumptech.glide.a.b(activity).d(activity).d(iconF)
            .u(o23.d, ls1())
            .p(o23.h, o23.b)
            .F(ims)
    }
    var className: String? = null
    activity.intent?.getStringExtra(
        runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull() ?: ""
    )?.also { className = it }
    if (className.isNullOrBlank()) {
        // Fall back to the stored splash class, then to the launcher activity
        try {
            // Any failure reading the preference or loading its class, including a missing value,
            // drops to the launcher-activity branch.
            val clz = withContext(Dispatchers.IO) { readStringPref("splash_name_shf") }
            val cls = Class.forName(clz)
            FcmHelper.serviceClass = cls
            className = cls.name
            Intent(activity, cls)
        } catch (e: Exception) {
            val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            runCatching {
                // serviceClass and className change only if the launcher class loads; otherwise
                // both keep their earlier values.
                FcmHelper.serviceClass =
                    Class.forName(intent?.component?.className ?: "")
                className = intent?.component?.className ?: ""
            }
        }
    }
    // If className names no loadable class, classRef keeps its prior value, and a null there is
    // replaced by FcmHelper.serviceClass.
    runCatching { classRef.element = Class.forName(className ?: "") }
    if (classRef.element == null) {
        classRef.element = FcmHelper.serviceClass
    }

    activity.findViewById<TextView>(R.id.ikAsTitle)?.also {
        it.text = withContext(Dispatchers.Default) { loadTitle(msgData) } ?: ""
    }
    activity.findViewById<TextView>(R.id.ikAsDescription)?.also {
        it.text = withContext(Dispatchers.Default) { loadDescription(msgData) } ?: ""
    }
    val imgV = activity.findViewById<ImageView>(R.id.ikAsImage)
    val img = withContext(Dispatchers.Default) { loadImage(msgData) } ?: ""
    // A blank or missing image URL shows the bundled default drawable instead.
    if (img.isBlank()) {
        runCatching {
            val request = com.bumptech.glide.a.b(activity).d(activity)
                .a(Drawable::class.java)
            request.B(request.I(R.drawable.img_ikm_nf_default))
                .p(o23.h, o23.b)
                .F(imgV)
        }
    } else {
        runCatching {
            com.bumptech.glide.a.b(activity).d(activity)
                .a(Drawable::class.java)
                .I(img)
                .v(et7(activity.resources.getDimensionPixelSize(R.dimen.ads_margin_gone)), true)
                .p(o23.h, o23.b)
                .F(imgV)
        }
    }
    // Blank or missing action text falls back to the label "Open".
    activity.findViewById<TextView>(R.id.ikAsTvAction)?.also { wv ->
        wv.text = (withContext(Dispatchers.Default) { loadActionText(msgData) } ?: "")
            .let { if (it.isBlank()) "Open" else it }
    }
}
