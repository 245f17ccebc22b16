/*
 * Glide data fetcher that produces one resource by id through a ThemedResourceLoader, using the
 * given theme and Resources. loadData loads synchronously, keeps the result and reports it to the
 * callback. cleanup later hands that kept result back to the loader's writeTo.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

public final class ResourceDataFetcher implements DataFetcher {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ThemedResourceLoader resourceLoader;
    public final int resourceId;
    public Object resource;

    public ResourceDataFetcher(Resources.Theme theme, Resources resources, ThemedResourceLoader resourceLoader, int i) {
        this.theme = theme;
        this.resources = resources;
        this.resourceLoader = resourceLoader;
        this.resourceId = i;
    }

    @Override
    public Class getDataClass() {
        return this.resourceLoader.getResourceClass();
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void cleanup() {
        // Nothing is passed when loadData never produced a resource, and an IOException from
        // writeTo is swallowed, so cleanup never throws it.
        Object obj = this.resource;
        if (obj != null) {
            try {
                this.resourceLoader.writeTo(obj);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback dataFetcherCallback) {
        try {
            Object objLoadDrawable = this.resourceLoader.loadDrawable(this.resourceId, this.theme, this.resources);
            this.resource = objLoadDrawable;
            dataFetcherCallback.onDataReady(objLoadDrawable);
        } catch (Resources.NotFoundException e) {
            dataFetcherCallback.onLoadFailed(e);
        }
    }
}
