/*
 * Runs one of three deferred actions, chosen by the constructor and recorded in kind: passing a
 * resize with a bundle to a MessageCallback's callback, starting a foreground service with a
 * notification, or animating a fling on a TouchImageView. For the fling, the constructor sets up
 * an OverScroller. Each run advances the scroller, shifts the image matrix by how far it moved
 * since the last run, and posts itself again until the scroller finishes. lastX and lastY hold
 * either the action's two ints or the scroller's last position.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.widget.OverScroller;

import androidx.work.impl.foreground.SystemForegroundService;

import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

public final class ActionRunnable implements Runnable {

    /**
     * 0 means resize callback, 1 means foreground start and 2 means fling. It picks the branch in
     * run.
     */
    public final int kind;
    public final Object target;
    public int lastX;
    public int lastY;
    /**
     * Holds a Bundle, a Notification or the object holding the OverScroller, depending on kind.
     */
    public final Object helper;

    public ActionRunnable(TouchImageView imageView, int i, int i2) {
        this.kind = 2;
        this.target = imageView;
        TouchImageView.e(imageView, ImageActionState.FLING);
        Context context = imageView.getContext();
        SecretBytes secretBytes = new SecretBytes(8, false);
        secretBytes.value = new OverScroller(context);
        this.helper = secretBytes;
        imageView.e.getValues(imageView.u);
        float[] fArr = imageView.u;
        // In Matrix.getValues output, indices 2 and 5 are the x and y translation, so the fling
        // starts from the current offset.
        int i3 = (int) fArr[2];
        int i4 = (int) fArr[5];
        if (imageView.i && imageView.m(imageView.getDrawable())) {
            i3 -= (int) TouchImageView.d(imageView);
        }
        int i5 = i3;
        float d = TouchImageView.d(imageView);
        int i6 = imageView.D;
        int i7 = i5;
        int i8 = i5;
        // If the condition fails, the minimum and maximum both equal the start, so the scroller
        // cannot move on this axis. For example, D=1000 and a value of 1500 give a range of -500
        // to 0.
        if (d > i6) {
            i7 = i6 - ((int) TouchImageView.d(imageView));
            i8 = 0;
        }
        float c = TouchImageView.c(imageView);
        int i9 = imageView.G;
        int i10 = i4;
        int i11 = i4;
        if (c > i9) {
            i10 = i9 - ((int) TouchImageView.c(imageView));
            i11 = 0;
        }
        ((OverScroller) secretBytes.value).fling(i5, i4, i, i2, i7, i8, i10, i11);
        // These seed the first delta in run, so the first frame moves relative to the starting
        // offset.
        this.lastX = i5;
        this.lastY = i4;
    }

    public ActionRunnable(MessageCallback messageCallback, int i, int i2, Bundle bundle) {
        this.kind = 0;
        this.target = messageCallback;
        this.lastX = i;
        this.lastY = i2;
        this.helper = bundle;
    }

    /**
     * lastX takes the first int and lastY the second, and run passes them to startForeground in
     * that order.
     */
    public ActionRunnable(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        this.kind = 1;
        this.target = systemForegroundService;
        this.lastX = i;
        this.helper = notification;
        this.lastY = i2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.helper;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((MessageCallback) obj2).callback.onActivityResized(this.lastX, this.lastY, (Bundle) obj);
                return;
            case 1:
                SystemForegroundService systemForegroundService = (SystemForegroundService) obj2;
                Notification notification = (Notification) obj;
                int i2 = this.lastY;
                int i3 = Build.VERSION.SDK_INT;
                // API 29 and above use helpers that take the extra int. Below 29, the two-argument
                // startForeground leaves lastY unused.
                if (i3 >= 31) {
                    ForegroundServiceApi31.startForeground(systemForegroundService, this.lastX, notification, i2);
                    return;
                } else if (i3 >= 29) {
                    ForegroundServiceApi29.startForeground(systemForegroundService, this.lastX, notification, i2);
                    return;
                } else {
                    systemForegroundService.startForeground(this.lastX, notification);
                    return;
                }
            default:
                TouchImageView imageView = (TouchImageView) obj2;
                Matrix matrix = imageView.e;
                int i4 = TouchImageView.W;
                SecretBytes secretBytes = (SecretBytes) obj;
                // Returning without posting again ends the animation loop.
                if (((OverScroller) secretBytes.value).isFinished()) {
                    return;
                }
                boolean computed = ((OverScroller) secretBytes.value).computeScrollOffset();
                if (computed) {
                    int currX = ((OverScroller) secretBytes.value).getCurrX();
                    int currY = ((OverScroller) secretBytes.value).getCurrY();
                    // For example, lastX 100 and currX 130 give a shift of 30, and lastX then
                    // becomes 130 for the next frame.
                    int i5 = currX - this.lastX;
                    int i6 = currY - this.lastY;
                    this.lastX = currX;
                    this.lastY = currY;
                    matrix.postTranslate(i5, i6);
                    imageView.h();
                    imageView.setImageMatrix(matrix);
                    // Posting again on the next animation frame continues the fling until
                    // computeScrollOffset returns false.
                    imageView.postOnAnimation(this);
                    return;
                }
                return;
        }
    }
}
