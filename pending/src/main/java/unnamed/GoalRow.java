/*
 * Holds a solver goal as a list of variables, each with a nine-level strength vector h in which
 * level 8 ranks highest. updateFromRow substitutes a defining row into the goal, and
 * getPivotCandidate then chooses the variable to pivot on. addVariable and removeVariable keep
 * each variable's a flag in step with membership, and one shared pivotHolder serves as scratch
 * space for the loops.
 */
package unnamed;

import java.util.Arrays;

public final class GoalRow extends ArrayRow {
    public int size;
    public SolverVariable[] variables;
    public SolverVariable[] sortedVariables;

    public GoalVariableHolder pivotHolder;
    
    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, ArrayRow row, boolean simpleDefinition) {
        var solverVariable = row.a;
        // A row with no pivot variable has nothing to substitute, so the goal stays as it is.
        if (solverVariable == null) {
            return;
        }
        var strengths = solverVariable.h;
        var rowVariables = row.d;
        var count = rowVariables.getCurrentSize();
        for (var i = 0; i < count; i++) {
            var variable = rowVariables.getVariable(i);
            var value = rowVariables.getVariableValue(i);
            var holder = pivotHolder;
            holder.variable = variable;
            // A set a flag, as addVariable leaves it, means the variable is already held, so the
            // scaled strengths are added to its vector; otherwise it gets a fresh scaled vector
            // and is appended.
            if (variable.a) {
                var all_zero = true;
                for (var i2 = 0; i2 < 9; i2++) {
                    var sum = ((SolverVariable) holder.variable).h[i2] + strengths[i2] * value;
                    // Sums under 1e-4 in size snap to 0 so rounding noise cannot keep a variable
                    // alive; e.g. 0.5 + (-0.5 * 1.00001) gives about -5e-6 and becomes 0.
                    if (Math.abs(sum) < 1.0E-4f) {
                        sum = 0.0f;
                    } else {
                        all_zero = false;
                    }
                    ((SolverVariable) holder.variable).h[i2] = sum;
                }
                // Once every level cancels, the variable no longer contributes and is dropped from
                // the row the holder points to.
                if (all_zero) {
                    ((GoalRow) holder.row).removeVariable((SolverVariable) holder.variable);
                }
            } else {
                for (var i3 = 0; i3 < 9; i3++) {
                    if (strengths[i3] != 0.0f) {
                        var scaled = strengths[i3] * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) holder.variable).h[i3] = scaled;
                    } else {
                        ((SolverVariable) holder.variable).h[i3] = 0.0f;
                    }
                }
                addVariable((SolverVariable) holder.variable);
            }
            // The constant term gains each substituted coefficient times the defining row's
            // constant.
            b += value * row.b;
        }
        // The pivot variable has now been replaced by the row's other variables, so it is removed
        // last.
        removeVariable(solverVariable);
    }

    public final void addVariable(SolverVariable solverVariable) {
        var i = this.size + 1;
        var current = this.variables;
        // Capacity doubles when the next slot would not fit, and sortedVariables is regrown from
        // the new array.
        if (i > current.length) {
            var grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortedVariables = Arrays.copyOf(grown, grown.length * 2);
        }
        var array = this.variables;
        var i2 = this.size;
        array[i2] = solverVariable;
        var i3 = i2 + 1;
        this.size = i3;
        if (i3 > 1 && array[i2].b > solverVariable.b) {
            for (var i4 = 0; i4 < this.size; i4++) {
                this.sortedVariables[i4] = this.variables[i4];
            }
            Arrays.sort(this.sortedVariables, 0, this.size, new SwitchComparator(21));
            for (var i5 = 0; i5 < this.size; i5++) {
                this.variables[i5] = this.sortedVariables[i5];
            }
        }
        // Setting a marks the variable as held for later updateFromRow calls, and the row is then
        // passed to it through a(this).
        solverVariable.a = true;
        solverVariable.a(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // Linear search for the first match; later entries shift left one place to keep their
        // order, and a variable not present leaves the row unchanged.
        var i = 0;
        while (true) {
            var i2 = this.size;
            if (i < i2) {
                if (this.variables[i] == solverVariable) {
                    while (i < i2 - 1) {
                        var array = this.variables;
                        var i3 = i + 1;
                        array[i] = array[i3];
                        i = i3;
                    }
                    this.size--;
                    solverVariable.a = false;
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        var holder = pivotHolder;
        var str = " goal -> (" + b + ") : ";
        for (var i = 0; i < size; i++) {
            holder.variable = variables[i];
            str += holder + " ";
        }
        return str;
    }

    // Picks the non-excluded variable whose strength vector is lexicographically
    // smallest from the highest level down, as long as that vector is negative.
    @Override
    public final SolverVariable getPivotCandidate(boolean[] excluded) {
        var index = -1;
        for (var i = 0; i < this.size; i++) {
            var solverVariable = this.variables[i];
            if (!excluded[solverVariable.b]) {
                var holder = pivotHolder;
                holder.variable = solverVariable;
                // For the first eligible variable the levels are scanned from 8 down and the first
                // nonzero one decides: positive rejects it, negative makes it the candidate.
                if (index == -1) {
                    for (var i2 = 8; i2 >= 0; i2--) {
                        var strength = ((SolverVariable) holder.variable).h[i2];
                        if (strength > 0.0f) {
                            break;
                        }
                        if (strength < 0.0f) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    // A later variable replaces the candidate only when its value is smaller at
                    // the highest level where the two differ; e.g. a best of (h[8]=0, h[7]=-2)
                    // loses to (0, -3).
                    var variables = this.variables;
                    var best = variables[index];
                    for (var i3 = 8; i3 >= 0; i3--) {
                        var bestStrength = best.h[i3];
                        var strength = ((SolverVariable) holder.variable).h[i3];
                        if (strength != bestStrength) {
                            if (strength < bestStrength) {
                                index = i;
                                break;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Null means no eligible variable had a negative leading strength, so no pivot is offered.
        if (index == -1) {
            return null;
        }
        return this.variables[index];
    }

    public GoalRow(Cache cache) {
        super(cache);
    }
}
