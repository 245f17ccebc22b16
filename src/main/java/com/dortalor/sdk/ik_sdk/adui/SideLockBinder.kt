/*
 * Fills a side-lock screen from metadata carried in the activity's intent. The metadata map and
 * the app icon are read on the IO dispatcher, and the icon, title, description, image and action
 * text are then bound into the layout views. Results are written back through three shared
 * references, so the caller should read featureRef, classRef and waitUnlockRef only after bind
 * returns. Every view lookup tolerates a missing view, and runCatching swallows any Glide failure.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.dortalor.android.sdk.activity.IkmASideLock
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.startup2.FcmHelper
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SideLockBinder(
    private val featureRef: Ref.ObjectRef<String>,
    private val activity: IkmASideLock,
    private val classRef: Ref.ObjectRef<Class<*>>,
    private val waitUnlockRef: Ref.BooleanRef,
) {
    suspend fun bind() {
        val map = withContext(Dispatchers.IO) { SideLockMetadataLoader(activity).load() }
        val feature = map?.get("feature") as? String
        // A missing feature is stored as an empty string, never as null.
        featureRef.element = feature ?: ""
        val icon = withContext(Dispatchers.IO) { AppIconLoader(activity).load() }
        runCatching {
            val imgIcon = activity.findViewById<ImageView>(R.id.ikAsIcon)
            Glide.with(activity).load(icon).circleCrop().downsample(DownsampleStrategy.AT_MOST).into(imgIcon!!)
        }
        val intent = activity.getIntent()
        // The extra name for the target class comes from the SDK data holder. Any failure to get
        // it leaves the name null.
        val clnKey = if (intent != null) {
            runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull() as? String
        } else {
            null
        }
        val pkgName = if (clnKey == null) {
            intent?.getStringExtra("")
        } else {
            intent?.getStringExtra(clnKey)
        }
        // Class.forName throws on an unknown name, and runCatching swallows that, leaving classRef
        // unchanged. If classRef is still null afterwards, the check below falls back to
        // FcmHelper.serviceClass.
        runCatching {
            val name = if (pkgName == null) "" else pkgName
            classRef.element = Class.forName(name)
        }
        if (classRef.element == null) {
            classRef.element = FcmHelper.serviceClass
        }
        run {
            val tvTitle = activity.findViewById<TextView>(R.id.ikAsTitle)
            if (tvTitle != null) {
                tvTitle.text = withContext(Dispatchers.IO) { notificationTitle(map) } ?: ""
            }
        }
        run {
            val tvDesc = activity.findViewById<TextView>(R.id.ikAsDescription)
            if (tvDesc != null) {
                tvDesc.text = withContext(Dispatchers.IO) { notificationDesc(map) } ?: ""
            }
        }
        run {
            val imgCustom = activity.findViewById<ImageView>(R.id.ikAsImage)
            val image = withContext(Dispatchers.IO) { NotificationImageLoader(map).load() }
            runCatching {
                // A null image URL and a blank one both show the bundled default image.
                if (image == null) {
                    Glide.with(activity).load(R.drawable.img_ikm_nf_default).downsample(DownsampleStrategy.AT_MOST).into(imgCustom!!)
                } else if (image.isBlank()) {
                    Glide.with(activity).load(R.drawable.img_ikm_nf_default).downsample(DownsampleStrategy.AT_MOST).into(imgCustom!!)
                } else {
                    Glide.with(activity).load(image).downsample(DownsampleStrategy.AT_MOST).into(imgCustom!!)
                }
            }
        }
        run {
            val tvAction = activity.findViewById<TextView>(R.id.ikAsTvAction)
            if (tvAction != null) {
                val sdkKey = withContext(Dispatchers.IO) { SdkKeyLoader(map).load() }
                val value = sdkKey ?: ""
                // A missing or blank action label falls back to "Open".
                tvAction.text = if (value.isBlank()) "Open" else value
            }
        }
        // Waiting is enabled only by the exact string "yes". A missing map or any other value
        // gives false.
        waitUnlockRef.element = map?.get("wait_unlock") == "yes"
    }
}
