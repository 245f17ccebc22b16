/*
 * Forwards a TextView's emoji settings to an EmojiEnabledHelper only while
 * EmojiCompatHolder.instance is set; otherwise each call leaves the view alone, handing back the
 * given filters or transformation unchanged. isEnabled reads the helper's flag directly, so a
 * value stored before the instance exists is still reported.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends EmojiInputHelper {
    public final EmojiEnabledHelper helper;

    public EmojiTextViewDelegate(TextView textView) {
        helper = new EmojiEnabledHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return helper.enabled;
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        // With no instance the all-caps request is dropped, not kept for later.
        if (EmojiCompatHolder.instance == null ? false : true) {
            helper.setAllCaps(allCaps);
        }
    }

    // Without an emoji instance only the flag is stored.
    @Override
    public final void setEnabled(boolean enabled) {
        var configured = EmojiCompatHolder.instance != null;
        var emojiEnabledHelper = helper;
        if (!configured) {
            emojiEnabledHelper.enabled = enabled;
        } else {
            emojiEnabledHelper.setEnabled(enabled);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return (EmojiCompatHolder.instance == null ? false : true) ? helper.wrapTransformationMethod(transformationMethod) : transformationMethod;
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilters) {
        // Returning the same array means no emoji filter is added while the instance is null.
        return (EmojiCompatHolder.instance == null ? false : true) ? helper.getFilters(inputFilters) : inputFilters;
    }
}
