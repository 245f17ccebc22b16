/*
 * Decides whether a rule's trigger condition holds for its stored RuleState by dispatching on the
 * condition's subtype. Count and revenue conditions compare a running total against a threshold,
 * but only when the state's first event time falls inside the optional time window. Time-based
 * conditions compare the time elapsed since the first event with a limit. Composite conditions
 * recurse through their children with AND or OR short-circuiting. No state is kept between calls,
 * and each time check reads the system clock afresh.
 */
package com.dortalor.sdk.ik_sdk.customevent;

import com.dortalor.android.sdk.tracking.customevent.model.LogicOperator;
import com.dortalor.android.sdk.tracking.customevent.model.RuleState;
import com.dortalor.android.sdk.tracking.customevent.model.TimeWindow;
import com.dortalor.android.sdk.tracking.customevent.model.TriggerCondition;
import com.dortalor.android.sdk.tracking.customevent.model.WindowType;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ConditionEvaluator {
    /**
     * Any subtype other than the four handled here throws NoWhenBranchMatchedException rather than
     * returning false, and so does a composite whose operator is neither AND nor OR.
     */
    public static boolean evaluate(TriggerCondition triggerCondition, RuleState ruleState) {
        if (triggerCondition instanceof TriggerCondition.CountCondition) {
            return evaluateCount((TriggerCondition.CountCondition) triggerCondition, ruleState);
        }
        if (triggerCondition instanceof TriggerCondition.RevenueCondition) {
            return evaluateRevenue((TriggerCondition.RevenueCondition) triggerCondition, ruleState);
        }
        if (triggerCondition instanceof TriggerCondition.TimeBasedCondition) {
            // This holds while the time since the first event is at most getAfterInstall. For
            // example, with first event at 1000, now at 5000 and a limit of 3000, elapsed is 4000,
            // so the result is false; a first event time of 0 makes elapsed equal to the full
            // current epoch time.
            return System.currentTimeMillis() - ruleState.getFirstEventTime() <= ((TriggerCondition.TimeBasedCondition) triggerCondition).getAfterInstall();
        } else if (!(triggerCondition instanceof TriggerCondition.CompositeCondition)) {
            throw new NoWhenBranchMatchedException();
        } else {
            TriggerCondition.CompositeCondition compositeCondition = (TriggerCondition.CompositeCondition) triggerCondition;
            LogicOperator operator = compositeCondition.getOperator();
            if (operator == LogicOperator.AND) {
                List<TriggerCondition> conditions = compositeCondition.getConditions();
                // An empty AND list is true, since no child can fail.
                if ((conditions instanceof Collection) && conditions.isEmpty()) {
                    return true;
                }
                // The loop stops at the first false child, so later children are not evaluated.
                for (TriggerCondition condition : conditions) {
                    if (!evaluate(condition, ruleState)) {
                        return false;
                    }
                }
                return true;
            } else if (operator == LogicOperator.OR) {
                List<TriggerCondition> conditions = compositeCondition.getConditions();
                // An empty OR list is false, since no child can succeed.
                if ((conditions instanceof Collection) && conditions.isEmpty()) {
                    return false;
                }
                for (TriggerCondition condition : conditions) {
                    if (evaluate(condition, ruleState)) {
                        return true;
                    }
                }
                return false;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final String revenueOutsideWindowMessage(RuleState ruleState) {
        return "RevenueCondition: Outside time window for " + ruleState.getRuleId();
    }

    /**
     * With no window, this is just eventCount >= threshold, so a count of 5 against a threshold of
     * 5 gives true; when a window is set and the first event lies outside it, the result is false
     * whatever the count.
     */
    public static boolean evaluateCount(TriggerCondition.CountCondition countCondition, RuleState ruleState) {
        if (countCondition.getTimeWindow() == null || isWithinWindow(ruleState.getFirstEventTime(), countCondition.getTimeWindow())) {
            boolean result = ruleState.getEventCount() >= countCondition.getThreshold();
            SdkLog.logDebug("IKCustomEvent", () -> countConditionMessage(ruleState, countCondition, result));
            return result;
        }
        SdkLog.logDebug("IKCustomEvent", () -> countOutsideWindowMessage(ruleState));
        return false;
    }

    public static final String countOutsideWindowMessage(RuleState ruleState) {
        return "CountCondition: Outside time window for " + ruleState.getRuleId();
    }

    public static final String countConditionMessage(RuleState ruleState, TriggerCondition.CountCondition countCondition, boolean result) {
        return "CountCondition: " + ruleState.getEventCount() + " >= " + countCondition.getThreshold() + " = " + result;
    }

    /**
     * This mirrors evaluateCount but compares the double accumulatedRevenue, so 9.99 against a
     * threshold of 10.0 is false.
     */
    public static boolean evaluateRevenue(TriggerCondition.RevenueCondition revenueCondition, RuleState ruleState) {
        if (revenueCondition.getTimeWindow() == null || isWithinWindow(ruleState.getFirstEventTime(), revenueCondition.getTimeWindow())) {
            boolean result = ruleState.getAccumulatedRevenue() >= revenueCondition.getThreshold();
            SdkLog.logDebug("IKCustomEvent", () -> revenueConditionMessage(ruleState, revenueCondition, result));
            return result;
        }
        SdkLog.logDebug("IKCustomEvent", () -> revenueOutsideWindowMessage(ruleState));
        return false;
    }

    public static final String revenueConditionMessage(RuleState ruleState, TriggerCondition.RevenueCondition revenueCondition, boolean result) {
        return "RevenueCondition: " + ruleState.getAccumulatedRevenue() + " >= " + revenueCondition.getThreshold() + " = " + result;
    }

    public static boolean isWithinWindow(long eventTime, TimeWindow timeWindow) {
        // A first event time of 0 counts as inside any window, so a rule with no recorded first
        // event passes the window check.
        if (eventTime == 0) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        WindowType type = timeWindow.getType();
        if (type == WindowType.SLIDING) {
            // In a sliding window the event must be no older than the duration, measured back from
            // now; with a duration of 60000, an event 30000 ms ago passes and one 90000 ms ago
            // fails.
            return currentTimeMillis - eventTime <= timeWindow.getDuration();
        } else if (type != WindowType.FIXED) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Fixed windows start at the last multiple of the duration before now.
            long duration = timeWindow.getDuration();
            // For example, with now at 250 and a duration of 100, integer division gives a window
            // start of 200, so an event at 199 is outside and one at 200 is inside; a duration of
            // 0 throws ArithmeticException here.
            return eventTime >= currentTimeMillis / duration * duration;
        }
    }
}
