/*
 * Forwards the start-streaming Result unchanged to getCombineStartStreamingAndTimeOutFlow and
 * returns its result.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

private fun TranslateRealTimeViewModel.combineStartStreamingAndTimeOutLatest(
    startStreaming: Result<Any?>,
) = getCombineStartStreamingAndTimeOutFlow(startStreaming)
