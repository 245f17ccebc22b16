package unnamed;

import java.util.function.Predicate;

import javax.imageio.ImageTypeSpecifier;

import org.apache.poi.sl.draw.BitmapImageRenderer;

/**
 * Predicate form of BitmapImageRenderer.a; anything other than an ImageTypeSpecifier throws
 * ClassCastException.
 */
public final class RenderableImageFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return BitmapImageRenderer.a((ImageTypeSpecifier) obj);
    }
}
