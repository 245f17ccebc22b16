/*
 * Fans touch handling for several views out through one View.OnTouchListener, where kind chooses
 * the behaviour and target is cast to match. The behaviours forward to gesture handlers, toggle a
 * dropdown, dismiss a loading dialog on touch, keep a zoomable image's parent from stealing
 * gestures, and close a search view. The boolean returned tells Android whether the event was
 * consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading;
import com.ortiz.touchview.TouchImageView;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return CameraPreviewFragment.onPreviewTouch((ScaleGestureDetector) this.target, view, motionEvent);
            case 1:
                return CaptureImageFragment.handleImageTouch((CaptureImageFragment) this.target, view, motionEvent);
            case 2:
                ViewActionHandler viewActionHandler = (ViewActionHandler) this.target;
                // Acts only on ACTION_UP (1), when the finger lifts.
                if (motionEvent.getAction() == 1) {
                    long currentTimeMillis = System.currentTimeMillis() - viewActionHandler.popupActivatedAt;
                    // A lift within 300 ms of the last activation keeps popupDirty as it was. For
                    // example, a lift at 450 ms, or a clock that went backwards, clears it first.
                    // Either way the popup is toggled, and the flag and time are then reset.
                    if (currentTimeMillis < 0 || currentTimeMillis > 300) {
                        viewActionHandler.popupDirty = false;
                    }
                    viewActionHandler.togglePopup();
                    viewActionHandler.popupDirty = true;
                    viewActionHandler.popupActivatedAt = System.currentTimeMillis();
                }
                // Returning false lets the view's own touch handling run as well.
                return false;
            case 3:
                IKSimpleDialogLoading iKSimpleDialogLoading = (IKSimpleDialogLoading) this.target;
                // Dismisses the dialog and launches a dismiss job on the main dispatcher, but only
                // when dismissOnTouch is set. The touch is consumed in every case.
                if (iKSimpleDialogLoading.dismissOnTouch) {
                    iKSimpleDialogLoading.dismissLoading();
                    kotlinx.coroutines.a.m(androidx.lifecycle.a.b(iKSimpleDialogLoading.getLifecycle()), MainDispatcherHolder.dispatcher, new com.dortalor.sdk.ik_sdk.loading.LoadingDismissJob(iKSimpleDialogLoading, null), 2);
                }
                return true;
            case 4:
                return TouchGestureHandler.handleTouch((TouchGestureHandler) this.target, view, motionEvent);
            case 5:
                TouchImageView touchImageView = (TouchImageView) this.target;
                // Reads as two or more pointers, or the view can scroll right while the image can
                // scroll left. Down (0) and move (2) then block the parent from intercepting and
                // return false. Up (1) lifts the block. Any other touch is simply consumed.
                if (motionEvent.getPointerCount() >= 2 || view.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(-1)) {
                    int action = motionEvent.getAction();
                    if (action != 0) {
                        if (action == 1) {
                            touchImageView.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                        if (action != 2) {
                            return true;
                        }
                    }
                    touchImageView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
                return true;
            default:
                SearchView searchView = (SearchView) this.target;
                int i = SearchView.G;
                // Closes the search view only when g reports true, and never consumes the touch.
                if (searchView.g()) {
                    searchView.f();
                    return false;
                }
                return false;
        }
    }
}
