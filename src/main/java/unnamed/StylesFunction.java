/*
 * Wraps a CTStylesImpl as a Function that takes an Integer index. Type 0 returns the style at that
 * index, and any other type inserts a new style there and returns it. The input must be a non-null
 * Integer; any other type throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;

public final class StylesFunction implements Function {
    public final CTStylesImpl styles;
    public final int type;

    public StylesFunction(CTStylesImpl styles, int i) {
        this.type = i;
        this.styles = styles;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.styles.getStyleArray(((Integer) obj).intValue());
            default:
                return this.styles.insertNewStyle(((Integer) obj).intValue());
        }
    }
}
