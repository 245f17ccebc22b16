package com.raltevo.all.language.translate.camera.voice;

import java.util.HashMap;

import kotlin.Result;

public final class RemoteDataProvider {
   public static HashMap getRemoteData() {
      try {
         // Starts a background fetch while no remote data is cached yet
         if (TranslateApplication.Companion.getDataRemote().isEmpty()) {
            TranslateApplication.Companion.getRemoteData();
         }
      } catch (Throwable e) {
         // A failure while starting the fetch is swallowed, and the cached map is returned anyway.
         new Result.Failure(e);
      }

      // Returns at once without waiting, so the first call may get an empty map.
      return TranslateApplication.Companion.getDataRemote();
   }
}
