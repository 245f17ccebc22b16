/*
 * Rebuilds VoiceRecognizedResult objects from a Parcel and allocates typed arrays of them for
 * Android's Parcelable mechanism.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class VoiceRecognizedResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Values must be read in the order they were written; a nonzero int becomes true, and a From
      // name with no matching constant makes valueOf throw.
      return new VoiceRecognizedResult(parcel.readString(), parcel.readFloat(), parcel.readInt() != 0, VoiceRecognizedResult.From.valueOf(parcel.readString()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new VoiceRecognizedResult[size];
   }
}
