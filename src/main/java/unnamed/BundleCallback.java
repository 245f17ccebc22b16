/*
 * Single-method callback that receives a Bundle together with a String.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback { void deliver(Bundle bundle, String source); }
