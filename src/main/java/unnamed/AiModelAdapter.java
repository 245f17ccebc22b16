/*
 * Displays a list of AI models in a RecyclerView, showing each model's title, description, icon,
 * selection state and a badge for its model type. Rows are inflated from item_select_model and
 * kept in a BindingViewHolder holding a ModelItemBinding. The base class holds the current list,
 * which both binding and click handling read by position.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel;
import com.raltevo.all.language.translate.camera.voice.extension.ViewUtils;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.widget.ModelType;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AiModelAdapter extends DiffListAdapter {

    public final Function1<ItemAIModel, Unit> onItemClick;

    public AiModelAdapter(Function1<ItemAIModel, Unit> onItemClick) {
        super(ItemAIModel.COMPARATOR);
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;

        bindingViewHolder.getClass();


        // The row is read from the current list by position, so i must lie within that list's
        // bounds.
        Object objA = getCurrentList().get(i);
        objA.getClass();
        ItemAIModel itemAIModel = (ItemAIModel) objA;

        ModelItemBinding binding = bindingViewHolder.binding;
        TextView textView = binding.descriptionView;
        AppCompatImageView appCompatImageView = binding.iconView;


        textView.setText(itemAIModel.getDescription());
        binding.titleView.setText(itemAIModel.getTitle());
        View view = binding.rootView;


        view.setSelected(itemAIModel.isSelected());
        int identifier = 0;
        // Icon precedence: a non-blank URL is loaded with Glide at original size
        // (Integer.MIN_VALUE) without transformation or animation; otherwise a non-blank icon name
        // is resolved as a drawable in the app package; anything unresolved falls back to
        // ic_sparkler.
        if (!kotlin.text.StringsKt.isBlank(itemAIModel.getIconUrl())) {

            String iconUrl = itemAIModel.getIconUrl();
            iconUrl.getClass();


            Glide.with(appCompatImageView.getContext()).as(Drawable.class).load(iconUrl).apply(new RequestOptions().dontTransform().dontAnimate().override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(appCompatImageView);
        } else if (!kotlin.text.StringsKt.isBlank(itemAIModel.getIcon())) {

            Context context = view.getContext();
            Resources resources = context.getResources();

            String icon = itemAIModel.getIcon();

            // getIdentifier returns 0 when no drawable has that name, which selects the fallback.
            identifier = resources.getIdentifier(icon, "drawable", context.getPackageName());
            if (identifier != 0) {

                appCompatImageView.setImageResource(identifier);
            } else {

                appCompatImageView.setImageResource(R.drawable.ic_sparkler);
            }
        } else {

            appCompatImageView.setImageResource(R.drawable.ic_sparkler);
        }
        AppCompatImageView appCompatImageView2 = binding.premiumLevelView;


        // identifier is reused for the badge; Objects.equals tolerates a null model type, and any
        // type matching none of PRO, NEW or FREE, null included, shows the hot badge.
        String modelType = itemAIModel.getModelType();

        if (Objects.equals(modelType, ModelType.PRO.getModelType())) {

            identifier = R.drawable.ic_pro_new;
        } else if (Objects.equals(modelType, ModelType.NEW.getModelType())) {

            identifier = R.drawable.ic_new_new;
        } else if (Objects.equals(modelType, ModelType.FREE.getModelType())) {

            identifier = R.drawable.ic_model_free;
        } else {

            identifier = R.drawable.ic_model_hot;
        }
        appCompatImageView2.setImageResource(identifier);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();

        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());


        int i4 = R.id.icPremiumLevel;
        View viewInflate = layoutInflaterFrom.inflate(R.layout.item_select_model, viewGroup, false);

        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.icPremiumLevel);
        if (appCompatImageView != null) {

            i4 = R.id.imgIcon;

            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.imgIcon);
            if (appCompatImageView2 != null) {

                i4 = R.id.tvDes;

                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDes);
                if (appCompatTextView != null) {

                    i4 = R.id.tvTitle;

                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTitle);
                    if (appCompatTextView2 != null) {

                        BindingViewHolder bindingViewHolder = new BindingViewHolder(new ModelItemBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2));

                        View view = bindingViewHolder.itemView;
                        view.getClass();

                        // A tap hands the row's model to onItemClick.
                        ViewUtils.setClickAction(view, clicked -> {
                            // The position is NO_POSITION when the holder no longer maps to an
                            // adapter item, for example during removal, and such taps are ignored.
                            int position = bindingViewHolder.getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                onItemClick.invoke((ItemAIModel) getCurrentList().get(position));
                            }
                            return Unit.INSTANCE;
                        });
                        return bindingViewHolder;
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; the null return follows only if
        // ErrorReporter.raise returns.
        ErrorReporter.raise("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i4)));
        return null;
    }
}
