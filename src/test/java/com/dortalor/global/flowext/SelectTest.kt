/*
 * Checks the select flow operator, which maps each state through two selectors and a projector. It
 * should emit only when a selected value changes and the projected result differs from the last
 * one emitted.
 */
package com.dortalor.global.flowext

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectTest {
    private data class State(val name: String, val count: Int, val noise: Int)

    @Test
    fun emitsOnlyWhenASelectedPartChanges() = runBlocking {
        val states = flowOf(
            State("a", 1, 0),
            State("a", 1, 5), // only the unselected part changed
            State("a", 2, 5),
            State("b", 2, 6),
        )
        val out = states.select({ it.name }, { it.count }) { name, count -> "$name$count" }.toList()
        /**
         * Three of the four states produce output. The second state matches the first in both name
         * and count, so it is skipped.
         */
        assertEquals(listOf("a1", "a2", "b2"), out)
    }

    @Test
    fun aChangedSelectionWithTheSameResultIsNotEmittedTwice() = runBlocking {
        val states = flowOf(State("a", 1, 0), State("a", 3, 0), State("b", 3, 0))
        // The projector ignores count, so the second state gives the same result again.
        val out = states.select({ it.name }, { it.count }) { name, _ -> name }.toList()
        // ("a", 3) projects to "a" again, so it is not emitted a second time.
        assertEquals(listOf("a", "b"), out)
    }
}
