package com.dortalor.sdk.ik_sdk.billing

class TimeoutCheck(val startMillis: Long) {
    
    /**
     * The function checks if a certain amount of time has passed since a given starting time, 
     * and returns true if it has, or false if it has not or if an error occurs.
     */
    fun check(): Boolean {
        // True once 5 minutes (300,000 ms) have passed since startMillis; any exception yields
        // false.
        return runCatching {
            System.currentTimeMillis() - startMillis >= 5 * 60_000L
        }.getOrDefault(false)
    }
}
