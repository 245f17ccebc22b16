// Stand-in for the private image picker library's gallery item (com.elnetec, not served): the members the app calls.
package com.elnetec.imagepicker.images;

public class ImageModel {
    public final int l;

    public ImageModel(int viewType) {
        this.l = viewType;
    }
}
