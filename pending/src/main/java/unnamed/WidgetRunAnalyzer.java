/*
 * Subclass that only passes its widget run to the superclass constructor.
 */
package unnamed;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b {
    public WidgetRunAnalyzer(androidx.constraintlayout.core.widgets.analyzer.f widgetRun) {
        super(widgetRun);
    }

}
