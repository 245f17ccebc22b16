/*
 * Supplies BitmapUtils objects to Dagger with no dependencies: get() builds a fresh one through
 * newInstance() on every call, and create() returns the factory stored in
 * BitmapUtils_Factory_InstanceHolder.INSTANCE instead of allocating a new one.
 */
package com.galtevik.qrscanner.barcode.barcodescan.qrreader.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import unnamed.BitmapUtils;
import unnamed.BitmapUtils_Factory_InstanceHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BitmapUtils_Factory implements Factory<BitmapUtils> {
  @Override
  public BitmapUtils get() {
    return newInstance();
  }

  public static BitmapUtils_Factory create() {
    return BitmapUtils_Factory_InstanceHolder.INSTANCE;
  }

  public static BitmapUtils newInstance() {
    return new BitmapUtils();
  }
}
