/*
 * Acts on remote-config results for the app-language screen. onSuccess copies three values from
 * the fetched map into the AppLanguageViewModel held as payload, and onFail does nothing, leaving
 * the model as it was.
 */
package unnamed;

import com.dortalor.android.sdk.data.dto.pub.IKError;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageViewModel;

import java.util.HashMap;

/**
 * The app's role of the fused holder (its library roles are TaggedHolderLibrary): kind 5 is
 * the app-language screen's remote-config listener.
 */
public class TaggedHolder implements RemoteConfigCallback {

    public final int kind;
    public Object payload;

    public TaggedHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onFail(IKError error) {
    }

    /**
     * A missing key or a null value falls back to a default: "" for the ads logic string, true for
     * the onboarding native flag and false for the select-language flag. values.getClass() only
     * forces a NullPointerException for a null map.
     */
    @Override
    public void onSuccess(HashMap values) {
        Boolean bool;
        values.getClass();
        AppLanguageViewModel language = (AppLanguageViewModel) this.payload;
        IKRemoteConfigValue adsLogicValue =
                (IKRemoteConfigValue) values.get("config_control_logic_ads");
        String string;
        if (adsLogicValue == null || (string = adsLogicValue.getString()) == null) {
            string = "";
        }
        language.setOnboardConfigInfo(string);
        IKRemoteConfigValue onboardNativeValue =
                (IKRemoteConfigValue) values.get("config_full_native_onboard");
        language.setShowOnboardNative(
                (onboardNativeValue == null || (bool = onboardNativeValue.getBoolean())
                        == null) ? true : bool.booleanValue());
        IKRemoteConfigValue selectLanguageValue =
                (IKRemoteConfigValue) values.get("config_select_language_new");
        Boolean bool2;
        language.setRemotelyEnableSelectLanguage(
                (selectLanguageValue == null || (bool2 = selectLanguageValue.getBoolean())
                        == null) ? false : bool2.booleanValue());
    }
}
