// The file named by a content row's _data column, or null where the provider gives none.
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public final class ContentQueries {
    public static File getDataFile(Uri uri, String selection, String[] selectionArgs, String code) {
        try (Cursor cursor = App.getContext().getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index > -1 && cursor.getString(index) != null) {
                    return new File(cursor.getString(index));
                }
            }
        }
        Log.d("UriUtils", uri.toString() + " parse failed(cursor). -> " + code);
        return null;
    }
}
