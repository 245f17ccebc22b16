/*
 * Turns a fixed side and dp margin into an edit of a ConstraintSet. invoke looks up or creates the
 * view's entry in the set's f, keyed by view id, converts the margin to pixels and writes into
 * that entry's e element in place, returning nothing. Each of the seven accepted sides writes
 * PARENT_ID into one field of e and UNSET into related fields. Every side except BASELINE then
 * stores the pixel margin in a field of its own. Any other side value throws.
 */
package com.elnetec.core

import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet

// Constrains the view to the same side of its parent, with the margin given in dp.
internal class PositionConstraintSetter(private val side: Int, private val margin: Int, private val view: AppCompatImageView) :
    (ConstraintSet) -> Unit {
    /**
     * The entry for the view's id is prepared before the side is checked. A side outside the seven
     * handled constants throws IllegalArgumentException after that entry may already have been
     * added to f, but before any of its fields change.
     */
    override fun invoke(constraint: ConstraintSet) {
        val holderId = view.id
        // Density comes from Resources.getSystem() rather than from the view's own context.
        val lm = Resources.getSystem().displayMetrics
        // This local margin is in pixels and shadows the dp constructor value. toInt truncates: 10
        // dp at density 1.75 gives 17.5, which becomes 17, and 16 dp at density 2.0 gives 32.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), lm).toInt()

        // Inserts an empty ConstraintSet.Constraint when the view has no entry yet, so the lookup
        // below has something to write into.
        if (!constraint.f.containsKey(holderId)) {
            constraint.f[holderId] = ConstraintSet.Constraint()
        }
        // The elvis return exits quietly, without throwing, if the read still yields null.
        val constraintBuilder = constraint.f[holderId] ?: return

        val constraintElement = constraintBuilder.e

        // Each branch's inner test compares the same side value as its outer case, so the first
        // arm is the one taken. For example, side TOP sets m to PARENT_ID, clears n, q, r and s,
        // and stores the pixel margin in I.
        when (this.side) {
            ConstraintSet.LEFT     -> {
                if (this.side == ConstraintSet.LEFT) {
                    constraintElement.i = ConstraintSet.PARENT_ID
                    constraintElement.j = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.RIGHT) {
                        throw IllegalArgumentException("Left to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.j = ConstraintSet.PARENT_ID
                    constraintElement.i = ConstraintSet.UNSET
                }
                constraintElement.G = margin
            }
            ConstraintSet.RIGHT    -> {
                if (this.side == ConstraintSet.LEFT) {
                    constraintElement.k = ConstraintSet.PARENT_ID
                    constraintElement.l = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.RIGHT) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.l = ConstraintSet.PARENT_ID
                    constraintElement.k = ConstraintSet.UNSET
                }
                constraintElement.H = margin
            }
            // TOP and BOTTOM also reset q, r and s, the fields the BASELINE branch writes, so a
            // baseline edit made earlier on the same set is cleared.
            ConstraintSet.TOP      -> {
                if (this.side == ConstraintSet.TOP) {
                    constraintElement.m = ConstraintSet.PARENT_ID
                    constraintElement.n = ConstraintSet.UNSET
                    constraintElement.q = ConstraintSet.UNSET
                    constraintElement.r = ConstraintSet.UNSET
                    constraintElement.s = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.BOTTOM) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.n = ConstraintSet.PARENT_ID
                    constraintElement.m = ConstraintSet.UNSET
                    constraintElement.q = ConstraintSet.UNSET
                    constraintElement.r = ConstraintSet.UNSET
                    constraintElement.s = ConstraintSet.UNSET
                }
                constraintElement.I = margin
            }
            ConstraintSet.BOTTOM   -> {
                if (this.side == ConstraintSet.BOTTOM) {
                    constraintElement.p = ConstraintSet.PARENT_ID
                    constraintElement.o = ConstraintSet.UNSET
                    constraintElement.q = ConstraintSet.UNSET
                    constraintElement.r = ConstraintSet.UNSET
                    constraintElement.s = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.TOP) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.o = ConstraintSet.PARENT_ID
                    constraintElement.p = ConstraintSet.UNSET
                    constraintElement.q = ConstraintSet.UNSET
                    constraintElement.r = ConstraintSet.UNSET
                    constraintElement.s = ConstraintSet.UNSET
                }
                constraintElement.J = margin
            }
            // BASELINE resets m, n, o and p, the fields the TOP and BOTTOM branches write, and
            // stores no margin.
            ConstraintSet.BASELINE -> {
                if (this.side == ConstraintSet.BASELINE) {
                    constraintElement.q = ConstraintSet.PARENT_ID
                    constraintElement.p = ConstraintSet.UNSET
                    constraintElement.o = ConstraintSet.UNSET
                    constraintElement.m = ConstraintSet.UNSET
                    constraintElement.n = ConstraintSet.UNSET
                } else if (this.side == ConstraintSet.TOP) {
                    constraintElement.r = ConstraintSet.PARENT_ID
                    constraintElement.p = ConstraintSet.UNSET
                    constraintElement.o = ConstraintSet.UNSET
                    constraintElement.m = ConstraintSet.UNSET
                    constraintElement.n = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.BOTTOM) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.s = ConstraintSet.PARENT_ID
                    constraintElement.p = ConstraintSet.UNSET
                    constraintElement.o = ConstraintSet.UNSET
                    constraintElement.m = ConstraintSet.UNSET
                    constraintElement.n = ConstraintSet.UNSET
                }
            }
            // START and END write t, u, v, w and the margins L and K, apart from the LEFT and
            // RIGHT fields i, j, k and l. Choosing START therefore leaves an earlier LEFT edit on
            // the same set in place.
            ConstraintSet.START    -> {
                if (this.side == ConstraintSet.START) {
                    constraintElement.u = ConstraintSet.PARENT_ID
                    constraintElement.t = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.END) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.t = ConstraintSet.PARENT_ID
                    constraintElement.u = ConstraintSet.UNSET
                }
                constraintElement.L = margin
            }
            ConstraintSet.END      -> {
                if (this.side == ConstraintSet.END) {
                    constraintElement.w = ConstraintSet.PARENT_ID
                    constraintElement.v = ConstraintSet.UNSET
                } else {
                    if (this.side != ConstraintSet.START) {
                        throw IllegalArgumentException("right to " + ConstraintSet.q(this.side) + " undefined")
                    }
                    constraintElement.v = ConstraintSet.PARENT_ID
                    constraintElement.w = ConstraintSet.UNSET
                }
                constraintElement.K = margin
            }
            else                   -> throw IllegalArgumentException(ConstraintSet.q(this.side) + " to " + ConstraintSet.q(side) + " unknown")
        }
    }
}
