package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A row of the offline-language list. A tap on the row picks its language; its download ticker is made on first use. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final LanguageItemBinding binding;
    public final Lazy<DownloadTask> lazyValue = LazyKt.lazy(DownloadTask::new);

    public LanguageViewHolder(LanguageAdapter adapter, LanguageItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.activity.onSelectLanguage((LanguageModel) adapter.differ.getCurrentList().get(position));
            }
        });
    }
}
