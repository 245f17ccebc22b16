/*
 * Callback pair for a resource load. onFailure receives the GlideException and target and returns
 * a boolean, and onSuccess receives the resource, its model and its data source.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ResourceListener {
    boolean onFailure(GlideException e, ResourceTarget target);

    void onSuccess(Object resource, Object model, DataSource source);
}
