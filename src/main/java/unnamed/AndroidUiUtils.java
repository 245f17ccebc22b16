/*
 * Context-based helpers for actions the user sees: a toast offset by a dimension resource,
 * language names looked up from string resources, opening a link, copying to the clipboard and
 * sharing text through ACTION_SEND. No method keeps state. getLanguageName passes its result on to
 * getLocalizedLanguage, which AndroidUiUtilsLibrary also calls.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;
import com.raltevo.all.language.translate.camera.voice.R;
import java.util.Locale;

// The app half of the fused AndroidUiUtils (its library half is AndroidUiUtilsLibrary).
public abstract class AndroidUiUtils {
    public static final void showToast(Context context, String message) {
        context.getClass();
        // The vertical offset comes from the dp_245 dimension in pixels; casting the float to int
        // truncates it.
        int i = (int) context.getResources().getDimension(R.dimen.dp_245);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(81, 0, i);
        toast.show();
    }

    public static final String getLanguageName(Context context, String languageCode) {
        context.getClass();
        languageCode.getClass();
        // Only the part before the first "-" is looked up, so "zh-TW" resolves through
        // language_zh.
        return getLocalizedLanguage(context, languageCode.split("-")[0]);
    }

    /**
     * Looks up a string resource named "language_" plus the lower-cased code, lower-cased with
     * Locale.ROOT so the result does not depend on the device locale. Identifier 0 means there is
     * no such resource, and the input comes back as given: "FR" with no language_fr returns "FR".
     */
    public static final String getLocalizedLanguage(Context context, String languageCode) {
        Resources resources = context.getResources();
        String lowerCase = languageCode.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        int identifier = resources.getIdentifier("language_".concat(lowerCase), "string", context.getPackageName());
        if (identifier != 0) {
            String string = context.getString(identifier);
            string.getClass();
            return string;
        }
        return languageCode;
    }

    /**
     * Any failure, including no app able to handle the VIEW intent, is caught and only printed, so
     * the caller gets no sign of it.
     */
    public static final void openUrl(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            context.startActivity(intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The clip label comes from R.string.copied, and setPrimaryClip replaces whatever the
     * clipboard held before.
     */
    public static final void copyToClipboard(Context context, String text) {
        context.getClass();
        text.getClass();
        Object systemService = context.getSystemService("clipboard");
        systemService.getClass();
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(context.getString(R.string.copied), text));
    }

    public static void shareText(Context context, String text1Title, String text1Content, String text2Title, String text2Content) {
        context.getClass();
        text1Title.getClass();
        text1Content.getClass();
        text2Title.getClass();
        text2Content.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        StringBuilder sb = new StringBuilder();
        sb.append(text1Title);
        sb.append(": ");
        sb.append(text1Content);
        // The message has the shape "title1: content1\n\ntitle2: content2\n\n", ending with a
        // blank-line separator.
        sb.append("\n\n").append(text2Title).append(": ").append(text2Content);
        intent.putExtra("android.intent.extra.TEXT", sb.append("\n\n").toString());
        intent.setType("text/plain");
        context.startActivity(intent, null);
    }

    public static final void shareChooser(Context context, String shareMessage) {
        shareMessage.getClass();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", shareMessage);
        intent.setType("text/plain");
        // Unlike shareText, this sends the intent through a system chooser titled "Share via".
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
