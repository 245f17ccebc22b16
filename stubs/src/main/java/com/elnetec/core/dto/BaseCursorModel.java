// Stand-in for the private image picker library's media-store row (com.elnetec, not served): the members the app calls.
package com.elnetec.core.dto;

public class BaseCursorModel {
    public final long id;
    public final boolean k;

    public BaseCursorModel(long id, boolean selected) {
        this.id = id;
        this.k = selected;
    }

    public final long c() {
        return id;
    }
}
