package unnamed;

import android.view.View;

/**
 * Click on a language group's row. kind 0: a group of several languages opens or closes;
 * kind 1: the flat row of a one-language group picks its language.
 */
public final class GroupClickListener implements View.OnClickListener {
    private final LanguageExpandableAdapter adapter;
    private final ExpandableGroup group;
    private final int kind;

    public GroupClickListener(LanguageExpandableAdapter adapter, ExpandableGroup group, int kind) {
        this.adapter = adapter;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1 && !group.getItems().isEmpty()) {
            adapter.selectListener.invoke(group.getItems().get(0));
        } else {
            adapter.expandListener.invoke(group);
        }
    }
}
