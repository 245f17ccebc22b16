/*
 * Routes an activity result to one of two static QuickTranslateFragment handlers, chosen by the id
 * fixed at construction, passing along the fragment given then.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.QuickTranslateFragment;

public final class ActivityResultHandler implements ActivityResultCallback {

   public final int id;
   public final QuickTranslateFragment fragment;

   public ActivityResultHandler(QuickTranslateFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Id 0 goes to ScreenCaptureResult and any other id to startCaptureScreen; a result that is
      // not an ActivityResult fails at the cast.
      switch(this.id) {
      case 0:
         QuickTranslateFragment.ScreenCaptureResult(this.fragment, (ActivityResult)result);
         return;
      default:
         QuickTranslateFragment.startCaptureScreen(this.fragment, (ActivityResult)result);
      }
   }
}
