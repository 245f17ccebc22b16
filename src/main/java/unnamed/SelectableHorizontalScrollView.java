/*
 * Abstract horizontal scroll view that also listens for adapter item selection, leaving
 * onItemSelected and onNothingSelected to subclasses.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

//interface ke thua
public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener{

    protected SelectableHorizontalScrollView(Context context){
        super(context);
    }

}
