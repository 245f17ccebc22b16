/*
 * RecyclerView adapter for language groups. Groups with more than one child get an expandable row
 * whose sub-list is filled with inflated child rows, and other groups get a single selectable row.
 * The full bind rebuilds everything for a group. The payload bind redraws only the expansion state
 * or the selection marks named in the payload list. Clicks are handed to GroupClickListener and
 * SubItemClickListener, each given this adapter and the clicked item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.all.language.translate.camera.voice.R;

import java.util.Iterator;
import java.util.List;

/**
 * Adapter cho expandable language list.
 */
public final class LanguageExpandableAdapter extends ListAdapterBase {

    /**
     * One diff callback instance is shared by every adapter of this class.
     */
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(10);

    public final ExpandListener<ExpandableGroup> expandListener;
    public final ExpandListener<GroupChild> selectListener;

    public LanguageExpandableAdapter(ExpandListener<ExpandableGroup> onExpandClick,
                                     ExpandListener<GroupChild> onSelectClick) {
        super(ITEM_CALLBACK);
        this.expandListener = onExpandClick;
        this.selectListener = onSelectClick;
    }

    @Override
    public final RecyclerView.ViewHolder createBinding(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_expandable, parent, false);
                // missingId is advanced before each lookup, so on fall-through it names the first
                // view that was not found.
                int missingId = R.id.flagMain;
                ShapeableImageView flagMain = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.flagMain);
                if (flagMain != null) {
                    missingId = R.id.headerLayout;
                    // headerLayout is only checked for presence and is not passed to the holder.
                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.headerLayout) != null) {
                        missingId = R.id.imgExpand;
                        AppCompatImageView imgExpand = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgExpand);
                        if (imgExpand != null) {
                            missingId = R.id.imgGroupFlag;
                            AppCompatImageView imgGroupFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgGroupFlag);
                            if (imgGroupFlag != null) {
                                missingId = R.id.subListContainer;
                                LinearLayoutCompat subListContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.subListContainer);
                                if (subListContainer != null) {
                                    missingId = R.id.tvLanguageName;
                                    AppCompatTextView tvLanguageName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLanguageName);
                                    if (tvLanguageName != null) {
                                        return new ExpandableViewHolder((LinearLayoutCompat) view, flagMain, imgExpand, imgGroupFlag, subListContainer, tvLanguageName);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, with the resource name of that ID in
                // the message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1:
                return SubItemViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
            default:
                return SubItemViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ExpandableGroup group = (ExpandableGroup) getItemAt(position);
        return group.getItems().size() > 1 ? 0 : 1;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ExpandableGroup group = (ExpandableGroup) item;
        List<GroupChild> children = group.getItems();
        String title = group.getTitle();
        int iconResId = group.getIcon();

        if (holder instanceof ExpandableViewHolder) {
            ExpandableViewHolder parentHolder = (ExpandableViewHolder) holder;
            parentHolder.flagMain.setImageResource(iconResId);
            parentHolder.tvLanguageName.setText(title);

            ViewPropertyAnimator animator = parentHolder.imgExpand.animate();
            // The arrow turns to 180 degrees when expanded and 0 when collapsed, over 200 ms from
            // whatever angle the recycled view holds.
            float targetRotation = group.getExpanded() ? 180f : 0f;
            animator.rotation(targetRotation).setDuration(200).start();

            View itemView = parentHolder.root;
            itemView.setOnClickListener(new GroupClickListener(this, group, 0));

            LinearLayoutCompat subListView = parentHolder.subListContainer;
            // Holders are recycled, so without this clear the child rows of a previously bound
            // group would remain.
            subListView.removeAllViews();

            boolean isExpanded = group.getExpanded();
            if (isExpanded) {
                if (subListView.getVisibility() != LinearLayout.VISIBLE) {
                    subListView.setVisibility(LinearLayout.VISIBLE);
                }
            } else if (subListView.getVisibility() != LinearLayout.GONE) {
                subListView.setVisibility(LinearLayout.GONE);
            }

            // imgGroupFlag does the opposite of the sub-list: hidden while expanded, visible while
            // collapsed.
            View divider = parentHolder.imgGroupFlag;
            if (isExpanded) {
                if (divider.getVisibility() != View.GONE) {
                    divider.setVisibility(View.GONE);
                }
            } else if (divider.getVisibility() != View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }

            if (isExpanded) {
                LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                // Inflates one item_language_sub row per child, in list order. Unlike the payload
                // bind, no divider view is added before them.
                for (GroupChild child : children) {
                    View childView = inflater.inflate(R.layout.item_language_sub, subListView, false);
                    AppCompatTextView tvName = (AppCompatTextView) childView.findViewById(R.id.tvLanguageName);
                    AppCompatImageView imgLang = (AppCompatImageView) childView.findViewById(R.id.flagMain);
                    AppCompatImageView imvSelect = (AppCompatImageView) childView.findViewById(R.id.imvSelect);
                    tvName.setText(child.getName());
                    imgLang.setImageResource(child.getIcon());
                    imvSelect.setSelected(child.getSelected());
                    // Sub rows here pass 1 to SubItemClickListener, while the payload bind passes
                    // 0.
                    childView.setOnClickListener(new SubItemClickListener(this, child, 1));
                    subListView.addView(childView);
                }
            }
        } else if (holder instanceof SubItemViewHolder) {
            SubItemViewHolder subHolder = (SubItemViewHolder) holder;
            subHolder.imgFlag.setImageResource(iconResId);
            subHolder.tvLanguageName.setText(title);
            // The plain row shows selected when at least one child is selected, and an empty child
            // list leaves it unselected.
            boolean anySelected = false;
            for (GroupChild child : children) {
                if (child.getSelected()) {
                    anySelected = true;
                    break;
                }
            }
            subHolder.imvSelect.setSelected(anySelected);
            subHolder.root.setSelected(anySelected);
            subHolder.root.setOnClickListener(new GroupClickListener(this, group, 1));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, Object payloads) {
        ExpandableGroup group = (ExpandableGroup) item;
        final List<GroupChild> children = group.getItems();
        final boolean isExpanded = group.getExpanded();
        // A non-list payload, including null, leads to no update at all.
        List<?> payloadList = payloads instanceof List ? (List<?>) payloads : null;
        if (payloadList == null) return;

        if (holder instanceof ExpandableViewHolder) {
            ExpandableViewHolder parentHolder = (ExpandableViewHolder) holder;
            if (payloadList.contains("PAYLOAD_UPDATE_EXPANDED")) {
                View itemView = parentHolder.root;
                LinearLayoutCompat subList = parentHolder.subListContainer;

                // Update arrow
                float rotation = isExpanded ? 180f : 0f;
                parentHolder.imgExpand.animate().rotation(rotation).setDuration(200L).start();

                // Update visibility of sublist
                if (isExpanded) {
                    if (subList.getVisibility() != View.VISIBLE) {
                        subList.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (subList.getVisibility() != View.GONE) {
                        subList.setVisibility(View.GONE);
                    }
                }

                // Cleared after the visibility change, so a collapse drops the old rows and an
                // expand rebuilds them below.
                subList.removeAllViews();

                View divider = parentHolder.imgGroupFlag;
                if (isExpanded) {
                    if (divider.getVisibility() != View.GONE) {
                        divider.setVisibility(View.GONE);
                    }
                } else if (divider.getVisibility() != View.VISIBLE) {
                    divider.setVisibility(View.VISIBLE);
                }

                if (isExpanded) {
                    // The divider gets no ID (View.NO_ID, -1), which the selection pass uses to
                    // detect it.
                    View dividerView = new View(itemView.getContext());
                    // The divider is dp_1 tall and spans the sub-list width.
                    dividerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemView.getResources().getDimensionPixelSize(R.dimen.dp_1)));
                    dividerView.setBackgroundResource(R.color.neutral_4);
                    subList.addView(dividerView);

                    // Inflate sub items
                    LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
                    Iterator<GroupChild> it = children.iterator();
                    while (it.hasNext()) {
                        GroupChild child = it.next();
                        View childView = inflater.inflate(R.layout.item_language_sub, (ViewGroup) subList, false);
                        AppCompatTextView tvName = (AppCompatTextView) childView.findViewById(R.id.tvLanguageName);
                        AppCompatImageView imgLang = (AppCompatImageView) childView.findViewById(R.id.flagMain);
                        AppCompatImageView imvSelect = (AppCompatImageView) childView.findViewById(R.id.imvSelect);
                        tvName.setText(child.getName());
                        imgLang.setImageResource(child.getIcon());
                        imvSelect.setSelected(child.getSelected());
                        childView.setOnClickListener(new SubItemClickListener(this, child, 0));
                        subList.addView(childView);
                    }
                }
            }

            // The parent row's selected state is recomputed from the children, then each sub row's
            // mark is matched to a child by position.
            if (payloadList.contains("PAYLOAD_UPDATE_SELECTED")) {
                ViewGroup subListView = parentHolder.subListContainer;
                View parentView = parentHolder.root;
                boolean anySelected = false;
                for (GroupChild child : children) {
                    if (child.getSelected()) {
                        anySelected = true;
                        break;
                    }
                }
                parentView.setSelected(anySelected);

                // subIndex counts the visited child views, and a guard throws if it ever goes
                // negative.
                int subIndex = 0;
                for (int i = 0; i < subListView.getChildCount(); i++) {
                    View childView = subListView.getChildAt(i);
                    if (childView != null) {
                        int j = subIndex++;
                        if (j < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        View imvSelect = childView.findViewById(R.id.imvSelect);
                        if (imvSelect != null) {
                            // Child views: first child might be divider, rest are sub items
                            View firstChild = subListView.getChildAt(0);
                            // A first child with ID -1 (the divider added by an expand update)
                            // shifts positions back by one. With the divider, view 1 maps to
                            // children[0]. When the first child's ID is not -1, view 0 maps to
                            // children[0]. The divider has no imvSelect, so it is passed over
                            // above.
                            int offset = firstChild.getId() == -1 ? -1 : 0;
                            int dataIndex = j + offset;
                            // getOrNull gives null for an out-of-range index such as -1, so an
                            // unmatched row shows as unselected instead of throwing.
                            GroupChild child = kotlin.collections.CollectionsKt.getOrNull(children, dataIndex);
                            imvSelect.setSelected(child != null && child.getSelected());
                        }
                    } else {
                        // A null child view ends the whole bind at once, not just the loop.
                        return;
                    }
                }
            }
        } else {
            if (holder instanceof SubItemViewHolder) {
                // Plain rows react only to the selection marker, so an expansion marker alone
                // changes nothing.
                if (payloadList.contains("PAYLOAD_UPDATE_SELECTED")) {
                    boolean anySelected = false;
                    for (GroupChild child : children) {
                        if (child.getSelected()) {
                            anySelected = true;
                            break;
                        }
                    }
                    SubItemViewHolder subHolder = (SubItemViewHolder) holder;
                    subHolder.imvSelect.setSelected(anySelected);
                    subHolder.root.setSelected(anySelected);
                }
            }
        }
    }
}
