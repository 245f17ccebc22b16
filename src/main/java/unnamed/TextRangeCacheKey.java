/*
 * Cache key for a text and a range in which a negative start acts as a wildcard. Equality then
 * compares only text and end. hashCode uses only text and end, so keys that compare equal also
 * hash alike.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class TextRangeCacheKey {
    public final int end;
    public final String text;
    public final int start;

    public TextRangeCacheKey(String str, int start, int end) {
        this.text = str;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextRangeCacheKey)) {
            return false;
        }
        TextRangeCacheKey cacheKey = (TextRangeCacheKey) o;
        int otherEnd = cacheKey.end;
        String otherText = cacheKey.text;
        int otherStart = cacheKey.start;
        int end = this.end;
        String text = this.text;
        int start = this.start;
        // start is compared only when both starts are non-negative. For example, ("ab",-1,2)
        // equals ("ab",0,2), but ("ab",0,2) differs from ("ab",1,2). TextUtils.equals treats two
        // null texts as equal.
        if (start >= 0 && otherStart >= 0) {
            return TextUtils.equals(text, otherText) && start == otherStart && end == otherEnd;
        }
        return TextUtils.equals(text, otherText) && end == otherEnd;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, Integer.valueOf(this.end));
    }
}
