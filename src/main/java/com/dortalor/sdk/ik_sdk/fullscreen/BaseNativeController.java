/*
 * Base for native ad controllers built on a NetworkAdLoader for one ad network. Subclasses supply
 * loading and the showing of an already loaded ad. startLoad does nothing unless a subclass
 * overrides it. The log tag joins getName() and screenName with an underscore.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseNativeController extends NetworkAdLoader {
   public String name;

   public BaseNativeController(AdNetwork network) {
      super(network);
      // Default name, read by getName and the log tag; with screenName "home" the tag is
      // "native_home".
      this.name = "native";
   }

   public abstract void loadAd(
           CoroutineScope scope,
           String placement,
           String source,
           AdShowCallback callback
   );

   /**
    * Empty by default, so the options argument has no effect unless a subclass overrides this
    * method.
    */
   public void startLoad(
           CoroutineScope scope,
           String placement,
           String source,
           Object options,
           AdShowCallback callback
   ) {
   }

   public abstract void showLoadedAd(
           IKSdkBaseLoadedAd ad,
           String placement,
           String source,
           AdShowCallback callback
   );

   @Override
   public String getLogTag() {
      return ("" + this.getName() + "_" + screenName);
   }

   @Override
   public String getName() {
      return name;
   }
}
