/*
 * Counts down three seconds on a text view in one-second ticks, then hides that text view and
 * reveals a fallback image. Either view may be null.
 */
package com.dortalor.sdk.ik_sdk.adui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.android.sdk.activity.IkmInterAdH5View;

import kotlin.Result;

public final class LoadingCountDownTimer extends CountDownTimer {
    public final TextView countdownText;
    public final ImageView fallbackImage;

    public LoadingCountDownTimer(TextView textView, Object owner, ImageView imageView) {
        // The count lasts 3000 ms in total, with onTick called about every 1000 ms.
        super(3000L, 1000L);
        this.countdownText = textView;
        this.fallbackImage = imageView;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        View view = this.countdownText;
        ImageView imageView = this.fallbackImage;
        try {
            // Any exception from the visibility changes is caught and not rethrown, so the timer's
            // finish never fails.
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.countdownText;
        if (textView != null) {
            // Integer division truncates, so 2999 ms left shows "2" and 999 ms left shows "0".
            textView.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }
}
