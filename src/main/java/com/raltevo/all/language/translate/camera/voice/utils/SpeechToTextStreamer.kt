/*
 * Streams microphone audio to Google Cloud Speech streaming recognition. startRecognition opens a
 * split call bound to the caller's observer and sends the config first. It then loops reading PCM
 * samples from the AudioRecord and sending them as audio requests. Recognition results reach the
 * observer, not this code, and any exception clears the streaming flag.
 */
package com.raltevo.all.language.translate.camera.voice.utils

import android.media.AudioRecord
import com.google.api.gax.rpc.ResponseObserver
import com.google.auth.Credentials
import com.google.cloud.speech.v1p1beta1.StreamingRecognizeRequest
import com.google.cloud.speech.v1p1beta1.StreamingRecognizeResponse
import com.google.protobuf.ByteString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder

    // Передаёт готовый токен доступа в заголовках каждого запроса
    class AccessTokenCredentials(val accessToken: String) : Credentials() {

        override fun getAuthenticationType(): String {
            return "Bearer"
        }

        /**
         * Builds a new map on each call with the Bearer header for the stored token plus a
         * user-project header; the uri argument is ignored.
         */
        override fun getRequestMetadata(uri: URI?): MutableMap<String, List<String>> {
            val metadata = mutableMapOf("Authorization" to listOf("Bearer $accessToken"))
            metadata["x-goog-user-project"] = listOf("your-project-id")
            return metadata
        }

        /**
         * Both flags report that all authentication travels in the metadata from
         * getRequestMetadata.
         */
        override fun hasRequestMetadata(): Boolean {
            return true
        }

        override fun hasRequestMetadataOnly(): Boolean {
            return true
        }

        /**
         * Only logs, so the token stays the one passed to the constructor.
         */
        override fun refresh() {
            Timber.tag("SpeechToTextStreamer")
            Timber.d("refresh")
        }
    }

    /**
     * Runs in a fresh IO scope tied to no lifecycle; the returned Job is the caller's only handle
     * on it.
     */
    fun SpeechToTextStreamer.startRecognition(responseObserver: ResponseObserver<StreamingRecognizeResponse>, languageCode: String): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            try {
                // The stream is stored on the receiver, so a later restart and other members work
                // with the same requestStream.
                requestStream = speechClient.streamingRecognizeCallable().splitCall(responseObserver)

                // Конфигурация распознавания
                val recognitionConfig = SpeechToTextStreamer.buildRecognitionConfig(this@startRecognition, languageCode)

                // Отправляем первый запрос с конфигурацией
                requestStream?.send(
                    StreamingRecognizeRequest.newBuilder()
                        .setStreamingConfig(recognitionConfig)
                        .build()
                )

                // Отслеживаем время для перезапуска стрима каждые 5 минут (300 000 мс)
                var streamStartTime = System.currentTimeMillis()

                // Проверяем и устанавливаем состояние записи
                if (audioRecord?.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                    // Если AudioRecord не инициализирован, пробуем инициализировать заново
                    if (audioRecord == null || audioRecord?.state == AudioRecord.STATE_UNINITIALIZED) {
                        setupAudioRecord()
                    }

                    // If the recorder is still null after setup, nothing is recorded and the
                    // coroutine just ends. The loop below exits only when the recorder leaves the
                    // recording state or an exception is thrown.
                    val recorder = audioRecord
                    if (recorder != null) {
                        // Буфер для записи звука (3200 сэмплов = 6400 байт)
                        val audioBuffer = ShortArray(3200)

                        // Запускаем запись с микрофона
                        recorder.startRecording()

                        // Чтение аудио с микрофона и отправка на API
                        while (recorder.recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                            // Проверка на необходимость перезапуска стрима
                            val currentTime = System.currentTimeMillis()
                            // continue skips this pass's read, so audio resumes on the restarted
                            // stream; the timer resets only after the restart returns.
                            if (currentTime - streamStartTime >= 300_000L) {
                                SpeechToTextStreamer.restartStream(this@startRecognition, recognitionConfig, responseObserver)
                                streamStartTime = System.currentTimeMillis()
                                continue
                            }

                            // This read overload returns a count of 16-bit samples, not bytes. A
                            // zero or negative result is skipped.
                            val bytesRead = recorder.read(audioBuffer, 0, audioBuffer.size)
                            if (bytesRead > 0) {
                                val requestBuilder = StreamingRecognizeRequest.newBuilder()
                                // All 3200 samples are packed little-endian, stale ones included.
                                // If 1600 samples are read, copyFrom takes 3200 bytes and drops
                                // the stale tail.
                                val byteBuffer = ByteBuffer.allocate(audioBuffer.size * 2)
                                byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                for (sample in audioBuffer) {
                                    byteBuffer.putShort(sample)
                                }
                                requestBuilder.setAudioContent(ByteString.copyFrom(byteBuffer.array(), 0, bytesRead * 2))
                                val request = requestBuilder.build()
                                requestStream?.send(request)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Выводим ошибку в лог
                e.printStackTrace()

                // Останавливаем стриминг при ошибке
                streaming.set(false)
            }
        }
    }
