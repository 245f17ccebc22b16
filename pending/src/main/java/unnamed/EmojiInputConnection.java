/*
 * Wraps an editor's input connection so that deleting text around the cursor is first offered to
 * EmojiDeleteHelper, and falls back to the wrapped connection only when the helper declines. The
 * constructor also writes two hints into the EditorInfo extras: the loaded emoji metadata version
 * and a replaceAll flag of false. It writes them only when the emoji holder exists and reports
 * load state 1.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EmojiDeleteHelper emojiHelper;
    public final TextView textView;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // false makes the wrapper non-mutable, so its wrapped connection cannot later be swapped
        // through setTarget.
        super(inputConnection, false);
        EmojiDeleteHelper deleteHelper = new EmojiDeleteHelper(15);
        this.textView = textView;
        this.emojiHelper = deleteHelper;
        // Nothing is written to the extras unless the holder instance exists and its load state is
        // 1; the deletion overrides below work either way.
        if (EmojiCompatHolder.instance != null) {
            EmojiCompatHolder holder = EmojiCompatHolder.get();
            if (holder.getLoadState() == 1) {
                // With no EditorInfo there is nothing to annotate, but the fields are already
                // assigned, so the connection is still usable.
                if (editorInfo == null) {
                    return;
                }
                // A fresh EditorInfo may have null extras, so a Bundle is created before the puts
                // below.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                EmojiMetadataProvider metadataProvider = holder.metadataProvider;
                metadataProvider.getClass();
                BaseBundle extras = editorInfo.extras;
                FlatTable metadataList = (MetadataList) metadataProvider.metadataRepo.metadataList;
                // Reads the metadata version field; 0 when the field is absent.
                int offset = metadataList.offset(4);
                // For example, a version field at offset 8 in a table at position 100 is read as
                // the int at byte 108.
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) metadataList.buffer).getInt(offset + metadataList.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    /**
     * Returns true when the helper handled the deletion; only otherwise does the wrapped
     * connection delete i UTF-16 units before the cursor and i2 after it.
     */
    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.emojiHelper.getClass();
        return EmojiDeleteHelper.handleDeleteSurroundingText(this, editableText, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    /**
     * Works like the method above, but the lengths count code points, which the final true
     * argument tells the helper.
     */
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.textView.getEditableText();
        this.emojiHelper.getClass();
        return EmojiDeleteHelper.handleDeleteSurroundingText(this, editableText, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
