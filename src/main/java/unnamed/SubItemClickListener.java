package unnamed;

import android.view.View;

/** Click on one language under an open group: that language is picked. */
public final class SubItemClickListener implements View.OnClickListener {
    private final LanguageExpandableAdapter adapter;
    private final GroupChild child;
    private final int kind;

    public SubItemClickListener(LanguageExpandableAdapter adapter, GroupChild child, int kind) {
        this.adapter = adapter;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        adapter.selectListener.invoke(child);
    }
}
