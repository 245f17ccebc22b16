/*
 * Reacts to any content change, ignoring selfChange, by setting the loader's canLoad flag to true
 * and then asking the loader to load again with the projection given at construction.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.elnetec.core.sorting.SortOrder;

public final class ImagesObserver extends ContentObserver {
   public final com.elnetec.imagepicker.images.a loader;
   public final String[] projection;

   public ImagesObserver(Handler handler, com.elnetec.imagepicker.images.a loader, String[] projection) {
      super(handler);
      SortOrder order = SortOrder.DATE_ADDED_DESC;
      this.loader = loader;
      this.projection = projection;
   }

   @Override
   public void onChange(boolean selfChange) {
      this.loader.a_3.b("canLoad", true);
      SortOrder order = SortOrder.DATE_ADDED_DESC;
      this.loader.b(this.projection);
   }
}
