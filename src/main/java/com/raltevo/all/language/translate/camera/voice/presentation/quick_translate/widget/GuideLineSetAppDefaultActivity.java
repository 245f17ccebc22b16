/*
 * Shows a full-screen guide overlay that closes when the user taps outside its content box. The
 * layout binding is built lazily and reused for both the content view and the click handlers.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget;

import android.os.Bundle;

import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import unnamed.ActivityOverlayBinding;

public final class GuideLineSetAppDefaultActivity extends BaseActivity {
    public final Lazy<ActivityOverlayBinding> viewBinding;

    public GuideLineSetAppDefaultActivity() {
        // Lazy because getLayoutInflater() is not usable while the constructor runs. NONE skips
        // locking, since the binding is only read on the thread that runs onCreate.
        this.viewBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ActivityOverlayBinding.inflate(getLayoutInflater()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lazy<ActivityOverlayBinding> viewBinding = this.viewBinding;
        // Every getValue() returns the same binding, so the view set as content is the same root
        // that gets the close handler below.
        setContentView(viewBinding.getValue().root);
        // A tap on the dimmed overlay closes the guide; a tap on its content box does nothing.
        ViewUtils.setClickAction(viewBinding.getValue().root, view -> {
            finish();
            return Unit.INSTANCE;
        });
        ViewUtils.setClickAction(viewBinding.getValue().viewContainer, view -> Unit.INSTANCE);
    }
}
