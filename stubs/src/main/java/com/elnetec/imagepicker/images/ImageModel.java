// Stand-in for the private image picker library's gallery item (com.elnetec, not served): the members the app calls.
package com.elnetec.imagepicker.images;

import android.net.Uri;

public class ImageModel {
    /** The image's media-store id; 1 marks a banner row (the no-argument item). */
    public final long l;
    public final Uri o;
    public final Integer r;
    public final String u;

    public ImageModel(int viewType) {
        this(viewType, null, null, null, null, null, null, null, null, null);
    }

    public ImageModel() {
        this(1);
    }

    public ImageModel(long id, String displayName, Long dateAdded, Uri uri, Long dateModified, String description,
                      Integer size, Integer width, Integer height, String bucketName) {
        this.l = id;
        this.o = uri;
        this.r = size;
        this.u = bucketName;
    }
}
