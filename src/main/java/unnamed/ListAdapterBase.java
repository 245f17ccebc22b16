package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of a list adapter whose subclass makes the holder for a view type and binds one row, in
 * full or, when the diff gave payloads, only the parts each payload names.
 */
public abstract class ListAdapterBase extends DiffListAdapter {

    public ListAdapterBase(@NonNull DiffUtil.ItemCallback<?> diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder createBinding(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

    /** A partial update: payload is what the diff callback's getChangePayload returned. */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, Object payload) {
        bindViewHolder(holder, item);
    }

    public Object getItemAt(int position) {
        return differ.getCurrentList().get(position);
    }

    /** Shows these groups (rows) in place of the current ones. */
    public void setGroups(List<?> groups) {
        submitList(groups);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBinding(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder(holder, getItemAt(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindViewHolder(holder, getItemAt(position));
            return;
        }
        Object item = getItemAt(position);
        for (Object payload : payloads) {
            onBindViewHolder(holder, item, payload);
        }
    }
}
