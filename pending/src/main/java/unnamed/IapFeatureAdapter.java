/*
 * Feeds a RecyclerView an endless run of feature rows built from six fixed icon and title resource
 * pairs. onCreateViewHolder inflates one row and wraps its icon and title views in a
 * SimpleViewBinding held by a FeatureViewHolder. onBindViewHolder maps any position back onto the
 * six pairs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;

import java.util.List;

import kotlin.Pair;

public final class IapFeatureAdapter
		extends RecyclerView.Adapter {

	/**
	 * Each Pair holds a drawable resource id in a and a string resource id in b, and both are read
	 * back as Number.
	 */
	public final List features =
			CollectionHelper.listOf(new Pair[]{
					new Pair<>(
							R.drawable.ic_iap_ai_trans,
							R.string.iap_feature_ai),
					new Pair<>(
							R.drawable.ic_iap_unlimited,
							R.string.iap_feature_unlimit),
					new Pair<>(
							R.drawable.ic_iap_voice,
							R.string.iap_feature_voice),
					new Pair<>(
							R.drawable.ic_iap_camera,
							R.string.iap_feature_camera),
					new Pair<>(
							R.drawable.ic_iap_offline_mode,
							R.string.iap_feature_offline),
					new Pair<>(
							R.drawable.ic_iap_doc_trans,
							R.string.iap_feature_document)
			});

	// Endless list: positions wrap around the feature list.
	@Override
	public int getItemCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FeatureViewHolder featureHolder = (FeatureViewHolder) holder;
		// Position modulo six picks the pair, so position 13 gives 13 % 6 = 1, the unlimited
		// entry, and the rows repeat every six positions.
		Pair featureInfo = (Pair) features.get(position % features.size());
		SimpleViewBinding binding = featureHolder.binding;
		((AppCompatImageView) binding.primaryView).setImageResource(((Number) featureInfo.a).intValue());
		((AppCompatTextView) binding.secondaryView).setText(
				((ConstraintLayout) binding.root).getContext().getString(((Number) featureInfo.b).intValue()));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			final ViewGroup parent,
			final int viewType) {
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
		// only so that its layout params apply.
		View view = layoutInflater.inflate(R.layout.item_iap_feature, parent, false);
		// missingId is updated before each lookup, so the failure message names the first view
		// that was not found.
		int missingId = R.id.ivIcon;
		AppCompatImageView icon = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivIcon);
		if (icon != null) {
			missingId = R.id.tvTitle;
			AppCompatTextView title = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
			if (title != null) {
				SimpleViewBinding binding = new SimpleViewBinding((ConstraintLayout) view, icon, title, 0);
				return new FeatureViewHolder(binding);
			}
		}
		Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		return null;
	}
}
