package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import com.dortalor.android.sdk.utils.IKUtils
import kotlinx.coroutines.CoroutineScope
import unnamed.AdTracker

// Closes the old collapsible banner when another ad is currently showing
internal class NewHome6FragmentOnStop : suspend (CoroutineScope) -> Unit {
  /**
   * The scope is unused. The close happens only while another ad is showing.
   */
  override suspend fun invoke(p1: CoroutineScope) {
    if (AdTracker.isAnOtherAdsShowing()) {
      IKUtils.closeOldCollapse()
    }
  }
}
