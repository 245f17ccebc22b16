/*
 * Each adjusting method returns the same interface, so field, unit and date changes can be chained
 * one after another.
 */
package unnamed;

import org.threeten.bp.temporal.TemporalUnit;

import org.threeten.bp.temporal.TemporalField;

import org.threeten.bp.temporal.TemporalAccessor;

import org.threeten.bp.LocalDate;

public interface TemporalAdjusterChain extends TemporalAccessor
{
    TemporalAdjusterChain withField(long value, TemporalField field);

    TemporalAdjusterChain plus(long amount, TemporalUnit unit);

    TemporalAdjusterChain withDate(LocalDate date);

    TemporalAdjusterChain minus(long amount, TemporalUnit unit);
}
