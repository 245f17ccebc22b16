/*
 * ViewOutlineProvider that uses the Path held by its OutlinePathSource owner as the view's
 * outline. The field is read again on each getOutline call, so later path changes show up.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineProvider extends ViewOutlineProvider {
    public final OutlinePathSource owner;

    public PathOutlineProvider(OutlinePathSource owner) {super();
        this.owner = owner;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        final Path path = this.owner.path;
        // An empty path leaves the outline untouched instead of setting an empty shape.
        if (!path.isEmpty()) {
            outline.setPath(path);
        }
    }
}
