/*
 * Shows recent dictionary lookups in a RecyclerView, one row per DictionaryModel, optionally
 * followed by a trailing "view all" row. While showViewAll is set, getItemCount and
 * getItemViewType add that row past the end of the differ's list. onCreateViewHolder inflates each
 * view type's layout and checks that its required children are present. onBindViewHolder fills a
 * word row and wires clicks to the two functions given at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;

import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DictionaryHistoryAdapter extends DiffListAdapter {

    /**
     * Called with the model of the tapped row.
     */
    public final Function1<DictionaryModel, Unit> itemClickListener;

    public final Function0 onViewAllClick;

    public DictionaryHistoryAdapter(Function0 onViewAllClick, Function1<DictionaryModel, Unit> viewAction) {
        super(DictionaryModel.DiffUtilItemCallback);
        this.itemClickListener = viewAction;
        this.onViewAllClick = onViewAllClick;
        this.showViewAll = true;
    }

    /**
     * Set to true in the constructor; while it is false there is no trailing row and type 1 is
     * never produced.
     */
    public boolean showViewAll;

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        // An empty list shows nothing, not even the view-all row; for example, 3 items with
        // showViewAll give 4 rows, positions 0 to 2 as words and position 3 as view-all.
        if (itemCount == 0) return 0;
        return showViewAll ? itemCount + 1 : itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // super.getItemCount is the real list size, so the position just past the last item is the
        // extra row.
        return showViewAll && position == super.getItemCount() ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            ItemViewHolder historyHolder = (ItemViewHolder) holder;
            // position indexes the differ list directly, which holds because the extra row only
            // ever sits after the last item.
            Object item = differ.getCurrentList().get(position);
            DictionaryModel dictionaryModel = (DictionaryModel) item;
            ItemHistoryDicBinding itemHistoryDicBinding = historyHolder.itemBinding;
            AppCompatTextView appCompatTextView = itemHistoryDicBinding.tvWork;
            DictionaryHistoryAdapter dictionaryHistoryAdapter = historyHolder.adapter;
            appCompatTextView.setText(dictionaryModel.getWork());
            ConstraintLayout constraintLayout = itemHistoryDicBinding.root;
            constraintLayout.getClass();
            // The click action is reattached on each bind, so a recycled holder reports the model
            // it now shows.
            ViewUtils.setClickAction(constraintLayout, v -> { dictionaryHistoryAdapter.itemClickListener.invoke(dictionaryModel); return Unit.INSTANCE; });
        } else if (itemViewType == 1) {
            LastItemViewHolder viewAllHolder = (LastItemViewHolder) holder;
            View itemView = viewAllHolder.itemView;
            itemView.getClass();
            DictionaryHistoryAdapter dictionaryHistoryAdapter = viewAllHolder.adapter;
            // The view-all row has no data to bind, so only its click is wired.
            ViewUtils.setClickAction(itemView, v -> { dictionaryHistoryAdapter.onViewAllClick.invoke(); return Unit.INSTANCE; });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        if (viewType != 0) {
            if (viewType == 1) {
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                from.getClass();
                View inflate = from.inflate(R.layout.item_last_history, viewGroup, false);
                // The layout must contain tvViewAll, and the error names the resource if it does
                // not.
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvViewAll);
                if (appCompatTextView == null) {
                    int viewAllId = R.id.tvViewAll;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewAllId)));
                }
                return new LastItemViewHolder(this, new ItemLastHistoryBinding((ConstraintLayout) inflate));
            }
            // getItemViewType produces only types 0 and 1, so this is reached only for any other
            // type.
            throw new IllegalArgumentException("Invalid view type");
        } else {
            LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
            from2.getClass();
            View inflate2 = from2.inflate(R.layout.item_history_dic, viewGroup, false);
            // missingId follows the child checked last, so the error names whichever required view
            // was absent, tvWork first and then view_stroke.
            int missingId = R.id.tvWork;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate2, R.id.tvWork);
            if (appCompatTextView2 != null) {
                missingId = R.id.view_stroke;
                View viewStroke = ViewBindings.findChildViewById(inflate2, R.id.view_stroke);
                if (viewStroke != null) {
                    return new ItemViewHolder(this, new ItemHistoryDicBinding((ConstraintLayout) inflate2, appCompatTextView2, viewStroke));
                }
            }
            int missingViewId = missingId;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingViewId)));
        }
    }
}
