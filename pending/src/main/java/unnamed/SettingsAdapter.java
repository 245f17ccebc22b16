/*
 * Supplies the rows of the player control view's settings list to a RecyclerView. Each position
 * shows a title, an optional subtitle and an optional icon, taken from parallel arrays. A row
 * whose player commands are unavailable is collapsed to zero size rather than removed, so
 * positions stay stable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import com.raltevo.all.language.translate.camera.voice.R;

public final class SettingsAdapter extends androidx.recyclerview.widget.d {
	public final Drawable[] icons;
	public final PlayerControlView player;
	public final String[] subtitles;
	public final String[] titles;

	public SettingsAdapter(PlayerControlView playerControlView, String[] titles, Drawable[] icons) {
		this.player = playerControlView;
		this.titles = titles;
		// Every entry starts null, so each subtitle stays hidden until it is filled in. The icons
		// array must be at least as long as titles.
		this.subtitles = new String[titles.length];
		this.icons = icons;
	}

	public final boolean isItemEnabled(int position) {
		// With no player attached, every row is disabled.
		ControlledPlayer currentPlayer = this.player.r0;
		if (currentPlayer == null) {
			return false;
		}
		if (position == 0) {
			// Row 0 needs command 13, and row 1 needs both 30 and 29. Later rows are always
			// enabled.
			return ((MediaSessionController) currentPlayer).isCommandAvailable(13);
		}
		if (position == 1) {
			return ((MediaSessionController) currentPlayer).isCommandAvailable(30) && ((MediaSessionController) this.player.r0).isCommandAvailable(29);
		}
		return true;
	}

	@Override
	public final int getItemCount() {
		return this.titles.length;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final void onBindViewHolder(androidx.recyclerview.widget.j holder, int position) {
		SettingViewHolder viewHolder = (SettingViewHolder) holder;
		if (isItemEnabled(position)) {
			viewHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
		} else {
			// A 0 by 0 size hides the row but keeps its position. Enabled rows get width -1 and
			// height -2.
			viewHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
		}
		viewHolder.mainText.setText(this.titles[position]);
		String subtitle = this.subtitles[position];
		TextView textView = viewHolder.subText;
		if (subtitle == null) {
			// 8 is View.GONE, so the hidden view takes no space.
			textView.setVisibility(8);
		} else {
			textView.setText(subtitle);
		}
		Drawable drawable = this.icons[position];
		ImageView imageView = viewHolder.icon;
		if (drawable == null) {
			imageView.setVisibility(8);
		} else {
			imageView.setImageDrawable(drawable);
		}
	}

	@Override
	public final androidx.recyclerview.widget.j onCreateViewHolder(ViewGroup parent, int viewType) {
		PlayerControlView playerControlView = this.player;
		return new SettingViewHolder(playerControlView, LayoutInflater.from(playerControlView.getContext()).inflate(R.layout.exo_styled_settings_list_item, parent, false));
	}
}
