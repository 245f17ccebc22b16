/*
 * A one-shot hierarchy listener: whatever the first added child is, the listener then removes
 * itself from the media view, so later image children are not adjusted.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortalor.android.sdk.widgets.IkmWidgetMediaView;

import kotlin.Result;

/**
 * Applies adjustViewBounds to an added image child, then stops listening after the first added child.
 */
public final class MediaImageAdjuster implements ViewGroup.OnHierarchyChangeListener {
   public final IkmWidgetMediaView mediaView;
   public final boolean adjustBounds;

   public MediaImageAdjuster(IkmWidgetMediaView mediaView, boolean adjustBounds) {
      this.mediaView = mediaView;
      this.adjustBounds = adjustBounds;
   }

   @Override
   public void onChildViewAdded(View parent, View child) {
      if (child instanceof ImageView) {
         boolean adjustBounds = this.adjustBounds;

         // Any error from setAdjustViewBounds is caught and dropped, so the listener is still
         // removed below.
         try {
            ((ImageView)child).setAdjustViewBounds(adjustBounds);
         } catch (Throwable error) {
            new Result.Failure(error);
         }
      }

      // Clearing replaces any hierarchy listener on mediaView, not just this one.
      this.mediaView.setOnHierarchyChangeListener(null);
   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
   }
}
