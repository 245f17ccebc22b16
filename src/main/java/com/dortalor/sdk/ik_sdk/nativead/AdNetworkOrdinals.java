/*
 * Maps each AdNetwork ordinal to a case number, 1 for AD_MOB, 2 for AD_MANAGER and 3 for AD_MAX,
 * with any other network left at 0.
 */
package com.dortalor.sdk.ik_sdk.nativead;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Switch table mapping AdNetwork ordinals to case numbers.
public abstract class AdNetworkOrdinals {
   public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

   static {
      int[] map = new int[AdNetwork.values().length];
      // A NoSuchFieldError for a missing constant leaves that slot at 0 instead of failing class
      // setup.
      try {
         map[AdNetwork.AD_MOB.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AdNetwork.AD_MANAGER.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[AdNetwork.AD_MAX.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = map;
   }
}
