package unnamed;

import kotlin.collections.builders.MapBuilder;

/**
 * The "package" visibility, flagged as not part of the public API.
 */
public final class PackageVisibility extends Visibility {

    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public final Visibility getParentVisibility() {
        return ParentVisibility.PARENT;
    }

    @Override
    public final Integer compareVisibility(Visibility visibility) {
        if (this == visibility) {
            return 0;
        }
        // Reading the ordering table makes sure it is initialized.
        MapBuilder orderedVisibilities = VisibilityOrder.ORDERED;
        // Package is wider than PRIVATE and PRIVATE_TO_THIS, which rank it 1; every other distinct
        // visibility gives -1, and null is never returned.
        if (visibility != PrivateVisibility.PRIVATE && visibility != PrivateToThisModifier.PRIVATE_TO_THIS) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getInternalDisplayName() {
        // Shown as public, with a package marker.
        return "public/*package*/";
    }
}
