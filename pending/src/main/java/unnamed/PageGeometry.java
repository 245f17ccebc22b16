/*
 * Immutable holder for a density, a min/max value range, a step size and a step count, plus two
 * Lazy2 fields built by kotlin.a.b from IndexedInitializer selectors 25 and 26.
 */
package unnamed;

public final class PageGeometry {
    public final float density;
    public final int steps;
    public final float minValue;
    public final float maxValue;
    public final float stepSize;
    public final Lazy2 lazyFirst;
    public final Lazy2 lazySecond;

    public PageGeometry(float density, float min, float max, float stepSize, int steps) {
        this.density = density;
        this.steps = steps;
        this.minValue = min;
        this.maxValue = max;
        this.stepSize = stepSize;
        this.lazyFirst = kotlin.a.b(new IndexedInitializer(25));
        this.lazySecond = kotlin.a.b(new IndexedInitializer(26));
    }
}
