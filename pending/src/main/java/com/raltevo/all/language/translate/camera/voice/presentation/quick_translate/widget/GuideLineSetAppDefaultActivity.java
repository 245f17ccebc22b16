package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget;

import android.os.Bundle;

import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseActivity;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.GuideLineSetBinding;
import unnamed.ItemBindingAction;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.SwitchFunction0;

public final class GuideLineSetAppDefaultActivity extends BaseActivity {
    public final LazyValue viewBinding;

    public GuideLineSetAppDefaultActivity() {
        // LazyThreadSafetyMode.NONE takes no lock, so viewBinding must only be read from one
        // thread. Here that is the main thread, in onCreate.
        this.viewBinding = a.a(LazyThreadSafetyMode.NONE, new SwitchFunction0(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue viewBinding = this.viewBinding;
        // The root has to be set as content first, so the click actions are attached to the views
        // that are actually on screen.
        setContentView(((GuideLineSetBinding) viewBinding.getValue()).root);
        ViewUtils.setClickAction(((GuideLineSetBinding) viewBinding.getValue()).primaryButton, new ItemBindingAction(this, 17));
        ViewUtils.setClickAction(((GuideLineSetBinding) viewBinding.getValue()).secondaryButton, new LambdaDispatcher(8));
    }
}
