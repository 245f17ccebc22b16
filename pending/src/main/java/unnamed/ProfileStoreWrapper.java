/*
 * ProfileStore backed by a ProfileStoreBoundaryInterface. Each method first checks that the
 * profile feature is supported, throws the exception from WebkitFeatures.unsupported() if it is
 * not, and otherwise forwards the call. The two lookup methods wrap the returned InvocationHandler
 * in a ProfileBoundaryInterface proxy through CollectionsUtils.toProxy and give it to a new
 * DelegatingHolder, so every call makes a fresh wrapper.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

/**
 * Implements the ProfileStore public API by delegating to the boundary interface.
 */
public final class ProfileStoreWrapper implements ProfileStore {
  public final ProfileStoreBoundaryInterface boundary;
  public static ProfileStoreWrapper instance;

  public ProfileStoreWrapper(ProfileStoreBoundaryInterface boundary) {
    this.boundary = boundary;
  }

  @Override
  public boolean deleteProfile(String name) {
    if (!WebkitFeatures.profileFeature.isSupported()) {
      // unsupported() returns the exception, and the throw here makes the method stop before
      // reaching the boundary.
      throw WebkitFeatures.unsupported();
    }
    return this.boundary.deleteProfile(name);
  }

  @Override
  public List<String> getAllProfileNames() {
    if (!WebkitFeatures.profileFeature.isSupported()) {
      throw WebkitFeatures.unsupported();
    }
    return this.boundary.getAllProfileNames();
  }

  @Override
  public WebProfile getOrCreateProfile(String name) {
    if (!WebkitFeatures.profileFeature.isSupported()) {
      throw WebkitFeatures.unsupported();
    }
    ProfileBoundaryInterface profile =
        (ProfileBoundaryInterface) CollectionsUtils.toProxy(
            ProfileBoundaryInterface.class,
                this.boundary.getOrCreateProfile(name));
    return new DelegatingHolder(profile);
  }

  @Override
  public WebProfile getProfile(String name) {
    if (!WebkitFeatures.profileFeature.isSupported()) {
      throw WebkitFeatures.unsupported();
    }
    InvocationHandler boundary = this.boundary.getProfile(name);
    // An unknown name gives null instead of a wrapped proxy, so callers must handle a null
    // profile.
    if (boundary == null) {
      return null;
    }
    ProfileBoundaryInterface profile =
        (ProfileBoundaryInterface) CollectionsUtils.toProxy(
            ProfileBoundaryInterface.class, boundary);
    return new DelegatingHolder(profile);
  }
}
