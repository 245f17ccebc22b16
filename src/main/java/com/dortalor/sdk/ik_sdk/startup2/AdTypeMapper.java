/*
 * Collapses raw ad format identifiers into the type names banner, native, interstitial,
 * rewarded_video, open_Ad, audio or other. Matching is exact and case-sensitive, so an unlisted or
 * differently cased value such as "Banner" gives other, and banner_collapse_c2 maps to native, not
 * banner; null throws at the getClass check.
 */
package com.dortalor.sdk.ik_sdk.startup2;

public abstract class AdTypeMapper {

    public static String toAdTypeName(String adFormat) {
        adFormat.getClass();
        switch (adFormat) {
            case "banner":
            case "banner_collapse":
            case "banner_collapse_c1":
            case "banner_inline":
            case "banner_collapse_c1_il":
            case "banner_collapse_c1_bn":
                return "banner";
            case "native_banner":
            case "native_full":
            case "native":
            case "banner_collapse_c2":
                return "native";
            case "inter":
                return "interstitial";
            case "reward":
            case "rewarded_inter":
                return "rewarded_video";
            case "open":
                return "open_Ad";
            case "audio_icon":
                return "audio";
            default:
                return "other";
        }
    }

}
