/*
 * Runs a three-second countdown that writes the remaining whole seconds into a text view about
 * once a second. When it finishes, it hides that text and shows an image instead.
 */
package com.dortalor.sdk.ik_sdk.interstitial;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Result;

public final class CountdownTimerView extends CountDownTimer {
    @NonNull
    public final AdContainerView finishListener;

    @Nullable
    public final ImageView doneImage;

    @Nullable
    public final TextView timerText;

    public CountdownTimerView(@Nullable TextView tickText, @NonNull AdContainerView sourceView, @Nullable ImageView completionImage) {
        // The countdown runs for 3000 ms in total with a tick every 1000 ms.
        super(3000L, 1000L);
        this.timerText = tickText;
        this.finishListener = sourceView;
        this.doneImage = completionImage;
    }

    @Override
    public void onFinish() {
        try {
            TextView textView = this.timerText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            ImageView imageView = this.doneImage;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            // A Throwable from the visibility changes is caught here and not propagated to the
            // timer's caller.
            new Result.Failure(th);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = this.timerText;
        if (textView != null) {
            // Integer division truncates, so 2999 ms remaining shows "2" and 999 ms shows "0".
            textView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }
}
