package com.raltevo.all.language.translate.camera.voice;

import java.util.HashMap;

import kotlin.Result;

public final class RemoteDataProvider {
   public static HashMap getRemoteData() {
      try {
         // Starts a background fetch while no remote data is cached yet
         if (TranslateApplication.dataRemote.isEmpty()) {
            kotlinx.coroutines.a.m(TranslateApplication.remoteConfigScope, null,
                  new TranslateApplication$Companion$getRemoteData$1$1(2, null), 3);
         }
      } catch (Throwable e) {
         // A failure while starting the fetch is swallowed, and the cached map is returned anyway.
         new Result.Failure(e);
      }

      // Returns at once without waiting, so the first call may get an empty map.
      return TranslateApplication.dataRemote;
   }
}
