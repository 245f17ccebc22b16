package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.raltevo.all.language.translate.camera.voice.domain.model.AlbumModel;

/** Diff rule of the album list: the same album by id, unchanged when all fields are equal. */
public final class AlbumItemCallback extends DiffUtil.ItemCallback<AlbumModel> {
    @Override
    public boolean areItemsTheSame(AlbumModel oldItem, AlbumModel newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(AlbumModel oldItem, AlbumModel newItem) {
        return oldItem.equals(newItem);
    }
}
