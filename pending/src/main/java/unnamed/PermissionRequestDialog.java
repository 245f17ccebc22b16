/*
 * Builds a permission-request dialog from a message, button labels and a list of permission names
 * that the constructor stores. onCreate inflates the dialog layout and looks up its six views in a
 * fixed order. It fills the texts and tints the buttons for the current night mode. It then adds
 * one row per distinct permission group or special permission and sizes the window to the screen.
 * The binding field is written once in onCreate and read by every later step there, so nothing
 * that uses it may run before that assignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltevo.all.language.translate.camera.voice.R;

import java.util.HashSet;
import java.util.List;

/**
 * Dialog that shows a message, a positive button, an optional negative button, and one row per
 * distinct permission group being requested.
 */
public final class PermissionRequestDialog extends Dialog {
  /**
   * Raw list read as permission name strings; rows appear in list order, and a later entry that
   * maps to a key already shown adds nothing. A non-String element fails the cast in the loop, and
   * the failure is rethrown from onCreate.
   */
  public final List permissions;
  public final String message;
  public final String positiveText;
  public final String negativeText;
  /**
   * Applied to both button texts and every row icon when the night-mode bits are not 32; darkColor
   * is used instead when they are.
   */
  public final int lightColor;
  public final int darkColor;
  /**
   * Stays null until onCreate builds it; every read below checks it and throws an
   * uninitialized-property error if it is still null.
   */
  public DocumentItemBinding binding;

  public PermissionRequestDialog(
      androidx.fragment.app.p activity,
      List list,
      String message,
      String positiveText,
      String negativeText) {
    // The style resource supplies the dialog theme before any field is set.
    super(activity, R.style.PermissionXDefaultDialog);
    this.permissions = list;
    this.message = message;
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    // -1 means no tint, and every tint branch skips on -1. Because of this, opaque white
    // (0xFFFFFFFF is -1) cannot serve as a tint.
    this.lightColor = -1;
    this.darkColor = -1;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    try {
      super.onCreate(bundle);
      // Inflated with no parent, so the root's layout params are not resolved here; setContentView
      // below attaches the view to the dialog window.
      View inflate = getLayoutInflater().inflate(R.layout.permissionx_default_dialog_layout, null, false);
      // Holds the ID being looked up, so the failure message names the first missing view.
      int id = R.id.messageText;
      // Each lookup runs only if the previous view was found, and id is advanced first, so a null
      // at any step skips straight to the failure call after the nested blocks.
      TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.messageText);
      if (textView != null) {
        id = R.id.negativeBtn;
        Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.negativeBtn);
        if (button != null) {
          id = R.id.negativeLayout;
          LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.negativeLayout);
          if (linearLayout != null) {
            id = R.id.permissionsLayout;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.permissionsLayout);
            if (linearLayout2 != null) {
              id = R.id.positiveBtn;
              Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.positiveBtn);
              if (button2 != null) {
                id = R.id.positiveLayout;
                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.positiveLayout);
                if (linearLayout3 != null) {
                  // Built only after all six views were found, so every field read through binding
                  // refers to a view from this inflated layout.
                  this.binding = new DocumentItemBinding((LinearLayout) inflate, textView, button, linearLayout, linearLayout2, button2, 4);
                  setContentView((LinearLayout) inflate);
                  DocumentItemBinding binding = this.binding;
                  // The same null check is repeated before each read of binding; binding was
                  // assigned just above, so it is non-null for the rest of onCreate.
                  if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((TextView) binding.messageText).setText(this.message);
                  DocumentItemBinding binding2 = this.binding;
                  if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                  ((Button) binding2.positiveBtn).setText(this.positiveText);
                  // Read once into a local so that both the visibility choice and the button text
                  // use the same value.
                  String str = this.negativeText;
                  // A null negativeText hides the negative layout (8 is GONE). Otherwise the
                  // layout is shown (0 is VISIBLE) with the text.
                  if (str != null) {
                    DocumentItemBinding binding3 = this.binding;
                    if (binding3 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    ((LinearLayout) binding3.negativeLayout).setVisibility(0);
                    DocumentItemBinding binding4 = this.binding;
                    if (binding4 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    ((Button) binding4.negativeBtn).setText(str);
                  } else {
                    DocumentItemBinding binding5 = this.binding;
                    if (binding5 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                    ((LinearLayout) binding5.negativeLayout).setVisibility(8);
                  }
                  // uiMode & 48 selects the night-mode bits, and 32 means night mode is on.
                  if ((getContext().getResources().getConfiguration().uiMode & 48) == 32) {
                    int darkTint = this.darkColor;
                    if (darkTint != -1) {
                      DocumentItemBinding binding6 = this.binding;
                      if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      ((Button) binding6.positiveBtn).setTextColor(darkTint);
                      DocumentItemBinding binding7 = this.binding;
                      if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      ((Button) binding7.negativeBtn).setTextColor(darkTint);
                    }
                  } else {
                    int lightTint = this.lightColor;
                    if (lightTint != -1) {
                      DocumentItemBinding binding3 = this.binding;
                      if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      ((Button) binding3.positiveBtn).setTextColor(lightTint);
                      DocumentItemBinding binding4 = this.binding;
                      if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      ((Button) binding4.negativeBtn).setTextColor(lightTint);
                    }
                  }
                  // Holds the group of each row already shown, or the permission name when there
                  // is no group. Two permissions in the same group therefore produce one row.
                  HashSet hashSet = new HashSet();
                  // Read once before the loop, so every permission is resolved against the same
                  // API level.
                  int sdkInt = Build.VERSION.SDK_INT;
                  // Unchecked cast: each element is treated as a String, and a null list fails
                  // here and is rethrown by the outer handler.
                  for (String permission : (List<String>) this.permissions) {
                    String group = null;
                    // Below API 29 the group comes from PackageManager, and a lookup failure is
                    // logged and leaves group null. From 29 on, a per-release map is used. 32 and
                    // 34 and later fall to the else branch and use the T map.
                    if (sdkInt < 29) {
                      try {
                        // Flags 0 asks for the basic permission info only; the group field is null
                        // when the platform assigns no group.
                        group = getContext().getPackageManager().getPermissionInfo(permission, 0).group;
                      } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                      }
                    } else if (sdkInt == 29) {
                      // A name missing from the map yields null, which for a non-special
                      // permission means no row is added.
                      group = (String) PermissionMaps.permissionMapOnQ.get(permission);
                    } else if (sdkInt == 30) {
                      group = (String) PermissionMaps.permissionMapOnR.get(permission);
                    } else if (sdkInt == 31) {
                      group = (String) PermissionMaps.permissionMapOnS.get(permission);
                    } else if (sdkInt == 33) {
                      group = (String) PermissionMaps.permissionMapOnT.get(permission);
                    } else {
                      group = (String) PermissionMaps.permissionMapOnT.get(permission);
                    }
                    // A row is added for a special permission not yet shown, or for a non-null
                    // group not yet shown. A non-special permission with no group gets no row.
                    if ((PermissionMaps.specialPermissions.contains(permission) && !hashSet.contains(permission)) || (group != null && !hashSet.contains(group))) {
                      LayoutInflater layoutInflater = getLayoutInflater();
                      DocumentItemBinding binding3 = this.binding;
                      if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                      // Inflated against permissionsLayout so that its layout params apply, but
                      // not attached (false); the row is added with addView only after its icon
                      // and text are set.
                      View inflate2 = layoutInflater.inflate(R.layout.permissionx_permission_item, (LinearLayout) binding3.permissionsLayout, false);
                      int id2 = R.id.permissionIcon;
                      // Same pattern as the dialog views: id2 tracks the lookup in progress, so a
                      // missing view makes the message name that ID.
                      ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate2, R.id.permissionIcon);
                      if (imageView != null) {
                        id2 = R.id.permissionText;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate2, R.id.permissionText);
                        if (textView3 != null) {
                          // The row's root is the LinearLayout added to permissionsLayout further
                          // down.
                          LinearLayout linearLayout4 = (LinearLayout) inflate2;
                          // A fixed set of permissions gets its label from this app's string
                          // resources; some take a bundled drawable and others take the icon of
                          // their resolved group.
                          if (Intrinsics.areEqual(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            textView3.setText(getContext().getString(R.string.permissionx_access_background_location));
                            imageView.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(group, 0).icon);
                          } else if (Intrinsics.areEqual(permission, "android.permission.SYSTEM_ALERT_WINDOW")) {
                            textView3.setText(getContext().getString(R.string.permissionx_system_alert_window));
                            imageView.setImageResource(R.drawable.permissionx_ic_alert);
                          } else if (Intrinsics.areEqual(permission, "android.permission.WRITE_SETTINGS")) {
                            textView3.setText(getContext().getString(R.string.permissionx_write_settings));
                            imageView.setImageResource(R.drawable.permissionx_ic_setting);
                          } else if (Intrinsics.areEqual(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                            textView3.setText(getContext().getString(R.string.permissionx_manage_external_storage));
                            imageView.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(group, 0).icon);
                          } else if (Intrinsics.areEqual(permission, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                            textView3.setText(getContext().getString(R.string.permissionx_request_install_packages));
                            imageView.setImageResource(R.drawable.permissionx_ic_install);
                          } else if (Intrinsics.areEqual(permission, "android.permission.POST_NOTIFICATIONS") && Build.VERSION.SDK_INT < 33) {
                            textView3.setText(getContext().getString(R.string.permissionx_post_notification));
                            imageView.setImageResource(R.drawable.permissionx_ic_notification);
                          } else if (Intrinsics.areEqual(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                            textView3.setText(getContext().getString(R.string.permissionx_body_sensor_background));
                            imageView.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(group, 0).icon);
                          } else {
                            // Label and icon come from the platform group info. A
                            // NameNotFoundException is caught by the outer handler and rethrown as
                            // is.
                            textView3.setText(getContext().getString(getContext().getPackageManager().getPermissionGroupInfo(group, 0).labelRes));
                            imageView.setImageResource(getContext().getPackageManager().getPermissionGroupInfo(group, 0).icon);
                          }
                          // The night-mode test is repeated for each row; SRC_ATOP paints the tint
                          // only over the icon's opaque pixels, so the icon shape and transparency
                          // are kept.
                          if ((getContext().getResources().getConfiguration().uiMode & 48) == 32) {
                            int darkTint = this.darkColor;
                            if (darkTint != -1) {
                              imageView.setColorFilter(darkTint, PorterDuff.Mode.SRC_ATOP);
                            }
                          } else {
                            int lightTint = this.lightColor;
                            if (lightTint != -1) {
                              imageView.setColorFilter(lightTint, PorterDuff.Mode.SRC_ATOP);
                            }
                          }
                          DocumentItemBinding binding4 = this.binding;
                          if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                          }
                          ((LinearLayout) binding4.permissionsLayout).addView(linearLayout4);
                          // Records the same key the check on the row condition tests: the group
                          // when present, otherwise the permission name.
                          if (group != null) {
                            permission = group;
                          }
                          hashSet.add(permission);
                          // Skips the failure call below, which runs only when a row view lookup
                          // fails.
                          continue;
                        }
                      }
                      // Leaves onCreate, so the window is never resized.
                      ViewExceptions.fail("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(id2)));
                      return;
                    }
                  }
                  // Portrait uses 86% of the screen width and landscape uses 60%. For example,
                  // 1080 px in portrait gives (int) 928.8 = 928. Gravity 17 centers the window.
                  final int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
                  // Width below height is treated as portrait; a square screen takes the landscape
                  // branch. For example, a 1920 px wide landscape screen gives 1920 × 0.6 = 1152
                  // px.
                  if (widthPixels < getContext().getResources().getDisplayMetrics().heightPixels) {
                    Window window = getWindow();
                    if (window != null) {
                      // The attributes are changed and then passed back through setAttributes,
                      // which is the call that applies the new width to the window.
                      WindowManager.LayoutParams attributes = window.getAttributes();
                      window.setGravity(17);
                      attributes.width = (int) (((double) widthPixels) * 0.86d);
                      window.setAttributes(attributes);
                    }
                  } else {
                    Window window2 = getWindow();
                    if (window2 != null) {
                      WindowManager.LayoutParams attributes2 = window2.getAttributes();
                      window2.setGravity(17);
                      attributes2.width = (int) (((double) widthPixels) * 0.6d);
                      window2.setAttributes(attributes2);
                    }
                  }
                  // Normal exit once all views were found and the window was sized.
                  return;
                }
              }
            }
          }
        }
      }
      // Reached only when one of the six dialog views is missing; for example, if messageText is
      // found and negativeBtn is not, id holds negativeBtn and the message names it.
      ViewExceptions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    } catch (Throwable thrown) {
      // Any Throwable, including checked ones, is rethrown unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no runtime check takes place and the original
    // object is thrown as is. At the call site T is inferred as RuntimeException, so the compiler
    // requires no handling. The method never returns, and the throw before the call only satisfies
    // the compiler.
    throw (T) thrown;
  }
}
