// The app's holder of the resume-ad layer: the activity the resume ad shows over.
package unnamed

import android.app.Activity

class ResumeAdsLayer(val activity: Activity)
