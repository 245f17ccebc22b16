package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_iap_package_3.xml (ItemPackageIap3), written by hand with the views that
 * view binds; kind is the variant number its inflater passes, as in DictionaryItemBinding.
 */
public final class ItemPackageIap3Binding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView tvDescriptionPackage;
    public final View tvPricePackage;
    public final AppCompatTextView tvTitlePackage;
    public final View viewBackground;
    public final int kind;

    public ItemPackageIap3Binding(ConstraintLayout root, AppCompatTextView tvDescriptionPackage,
            View tvPricePackage, AppCompatTextView tvTitlePackage, View viewBackground, int kind) {
        this.root = root;
        this.tvDescriptionPackage = tvDescriptionPackage;
        this.tvPricePackage = tvPricePackage;
        this.tvTitlePackage = tvTitlePackage;
        this.viewBackground = viewBackground;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
