/*
 * Holds the gallery screen's album list, image list and a load-all flag, with equality, hashing
 * and text built from all three fields; copy derives a new state from an existing one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GalleryUiState {
    // Bit 4 of the mask keeps the current flag; otherwise the flag becomes true.
    public static GalleryUiState copy(GalleryUiState state, ArrayList listImage, int mask) {
        List listAlbum = state.listAlbum;
        boolean isLoadAllImage = (mask & 4) != 0 ? state.isLoadAllImage : true;
        return new GalleryUiState(listAlbum, listImage, isLoadAllImage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryUiState)) {
            return false;
        }
        GalleryUiState galleryUiState = (GalleryUiState) obj;
        // Lists are compared with equals, so both must be non-null.
        return this.listAlbum.equals(galleryUiState.listAlbum) && this.listImage.equals(galleryUiState.listImage) && this.isLoadAllImage == galleryUiState.isLoadAllImage;
    }

    @Override
    public final int hashCode() {
        int hash = (this.listAlbum.hashCode() * 31 + this.listImage.hashCode()) * 31;
        // Boolean.hashCode adds 1231 for true or 1237 for false to (albumHash*31 + imageHash)*31.
        return Boolean.hashCode(this.isLoadAllImage) + hash;
    }

    @Override
    public final String toString() {
        return "GalleryUiState(listAlbum=" + this.listAlbum + ", listImage=" + this.listImage + ", isLoadAllImage=" + this.isLoadAllImage + ")";
    }

    public GalleryUiState(List listAlbum, List listImage, boolean isLoadAllImage) {
        this.listAlbum = listAlbum;
        this.listImage = listImage;
        this.isLoadAllImage = isLoadAllImage;
    }

    public final List listAlbum;
    public final boolean isLoadAllImage;
    public final List listImage;
}
