/*
 * Editor action listener whose behaviour depends on kind. Kind 0 forwards the text to a channel
 * holder on the Done action, and any other kind delegates to PhraseFragment.onEditorAction with
 * the fragment stored in obj.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment;

    public final class EditorActionListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        	final int i = this.kind;
            final Object obj = this.obj;
            switch (i) {
            case 0: {
                    ChannelHolder holder = (ChannelHolder) obj;
                    // 6 is EditorInfo.IME_ACTION_DONE; any other action is reported as handled
                    // without sending text.
                    if (actionId != 6) {
                        return true;
                    }
                    final String string = v.getText().toString();
                    ((kotlinx.coroutines.channels.c) holder).e(string);
                    // Returning false after Done lets the TextView carry out its default handling.
                    return false;
                }
                default:
                    return PhraseFragment.onEditorAction((PhraseFragment) obj, v, actionId, event);
            }
        }

        public EditorActionListener(Object obj, int i) {
            this.kind = i;
            this.obj = obj;
        }
		
        public final Object obj;
		public final int kind;
		
    }
