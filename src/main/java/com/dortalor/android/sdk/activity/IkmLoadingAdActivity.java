/*
 * Shows a loading screen with a clickable action view. onPause sets paused. Each onResume sets
 * resumed, clears paused and launches a delayed job on the lifecycle scope. The two flags are
 * public so other code can read them.
 */
package com.dortalor.android.sdk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleKt;

import com.dortalor.sdk.ik_sdk.adui.LaunchAfterDelayKt;
import com.raltevo.all.language.translate.camera.voice.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DispatchRunnable;
import unnamed.IndexedFunction0;
import unnamed.SwitchClickListener;

public class IkmLoadingAdActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    public boolean paused;

    /**
     * Never reset in this class, so once set it stays true for the life of the instance.
     */
    public boolean resumed;

    public final DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 22);

    public final Lazy lazyValue = LazyKt.lazy(new IndexedFunction0(1));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);


        setContentView(R.layout.layout_activity_loading_ad);

        View actionView = findViewById(R.id.adLoading_Action);
        if (actionView != null) {
            actionView.setOnClickListener(new SwitchClickListener(this, 12));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set here and cleared in onResume.
        this.paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        this.paused = false;

        // A new job is launched on every resume. EmptyCoroutineContext keeps the lifecycle scope's
        // own dispatcher, and that scope cancels the job when the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleKt.getCoroutineScope(getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> LaunchAfterDelayKt.launchAfterDelay(this, cont));

    }
}
