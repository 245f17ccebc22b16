/*
 * Builds two values once, at construction: one from zzvl.zzb with the name "translate", and one
 * from zzva.zza with the application context of MlKitContextProvider's singleton.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_translate.zzuy;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.internal.mlkit_translate.zzvl;

public final class TranslateServiceHolder {

  public final zzuy translateClient;
  public final zzva clientSettings;

  public TranslateServiceHolder() {
    translateClient = zzvl.zzb("translate");
    clientSettings = zzva.zza(MlKitContextProvider.getInstance().getApplicationContext());
  }
}
