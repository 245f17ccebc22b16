package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Gives access to the ALGORITHMIC_DARKENING feature in WebView */
public final class AlgorithmicDarkeningFeature extends BaseFeature {

  public AlgorithmicDarkeningFeature() {
    super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
  }

  @Override
  public final boolean isSdkSupported() {
    // Only API 33 (TIRAMISU) and later count as supported by the SDK.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }

  public final Pattern versionPattern = Pattern.compile("\\A\\d+");

  @Override
  public final boolean isWebViewDarkeningSupported() {
    boolean webViewDarkeningSupported = super.isWebViewDarkeningSupported();
    if (webViewDarkeningSupported
        // Below API 29 the WebView major version must be at least 105.
        && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      // Reads the shared static state; the value itself is not used.
      int initState = WebViewVersionInfo.initState;
      // With no current WebView package the version cannot be read, so darkening is reported
      // unsupported.
      PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
      if (webViewPackage == null) {
        return false;
      }
      // The pattern matches leading digits only, so "105.0.5195.1" gives major 105. A name that
      // does not start with a digit fails find and yields false.
      Matcher m = versionPattern.matcher(webViewPackage.versionName);
      boolean hasMajorVersion = m.find();
      return hasMajorVersion
          && Integer.parseInt(webViewPackage.versionName.substring(m.start(), m.end())) >= 105;
    }
    return webViewDarkeningSupported;
  }
}
