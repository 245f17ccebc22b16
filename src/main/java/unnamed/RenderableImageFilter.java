package unnamed;

import java.util.function.Predicate;

import javax.imageio.ImageTypeSpecifier;


/**
 * Predicate form of BitmapImageRenderer's gray-scale check; anything other than an ImageTypeSpecifier throws
 * ClassCastException.
 */
public final class RenderableImageFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((ImageTypeSpecifier) obj).getBufferedImageType() == 10;
    }
}
