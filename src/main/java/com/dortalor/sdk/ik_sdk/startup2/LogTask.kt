package com.dortalor.sdk.ik_sdk.startup2

/** A log message of the Adjust start-up, built when the log line is written. */
internal class LogTask(private val message: () -> String) : () -> String {
    override fun invoke(): String = message()
}
