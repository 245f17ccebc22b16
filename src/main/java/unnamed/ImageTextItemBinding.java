package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one app-language row (item_app_language): its tick icon, country and language name. */
public final class ImageTextItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;

    public ImageTextItemBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView subtitle, AppCompatTextView title) {
        this.root = root;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
