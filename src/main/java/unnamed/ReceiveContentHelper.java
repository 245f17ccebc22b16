/*
 * Inserts received clip content into a TextView's editable text. Content whose source value is 2
 * is returned untouched. Otherwise each clip item is coerced to text; the first non-null result
 * replaces the selection, later ones are appended on new lines, and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class ReceiveContentHelper {
    public static ContentInfoCompat onReceive(View view, ContentInfoCompat content) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + content);
        }
        ContentInfoCompat compat = content;
        if (compat.getSource() == 2) {
            return content;
        }
        ClipData clip = compat.getClip();
        int flags = compat.getFlags();
        // The view must be a TextView whose text is Editable, or the casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence styledText;
            // Flag bit 1 asks for plain text, so any spans are dropped through toString.
            if ((flags & 1) != 0) {
                styledText = itemAt.coerceToText(context);
                if (styledText instanceof Spanned) {
                    styledText = styledText.toString();
                }
            } else {
                styledText = itemAt.coerceToStyledText(context);
            }
            if (styledText != null) {
                if (!inserted) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // Start and end are put in order and clamped at 0: a selection from 5 back to
                    // 2 becomes 2 to 5, and -1 for no selection becomes 0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(text, end);
                    text.replace(start, end, styledText);
                    inserted = true;
                } else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), styledText);
                }
            }
        }
        return null;
    }
}
