package unnamed;

import org.threeten.bp.LocalDate;

/**
 * Every operation returns a TemporalAdjusterChain, so adjustments can be chained. The amount or
 * value comes before its field or unit.
 */
public interface TemporalAdjusterChain extends DateTimeView
{
    TemporalAdjusterChain withField(long value, DateTimeField field);

    TemporalAdjusterChain plus(long amount, DateTimeUnit unit);

    TemporalAdjusterChain withDate(LocalDate date);

    TemporalAdjusterChain minus(long amount, DateTimeUnit unit);
}
