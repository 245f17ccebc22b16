/*
 * Streams microphone audio to the Google Cloud Speech-to-Text streaming API and reports results
 * through callbacks. Construction prepares a 16 kHz, 16-bit mono AudioRecord, with a noise
 * suppressor when the device has one, but only if recording permission is granted. startStreaming
 * first tears down any earlier session. It then builds a SpeechClient from an access token, sets
 * the shared streaming flag, and launches recognition through
 * SpeechToTextStreamerKt.startRecognition with a SpeechStreamObserver that wraps the callbacks.
 * restartStream opens a new request stream only while that flag is set, and stopStreaming clears
 * the flag and releases the audio, job, stream and client.
 */
package com.raltevo.all.language.translate.camera.voice.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;

import com.google.api.gax.core.FixedCredentialsProvider;
import com.google.api.gax.rpc.ClientStream;
import com.google.api.gax.rpc.ResponseObserver;
import com.google.api.gax.rpc.StreamController;
import com.google.cloud.speech.v1p1beta1.RecognitionConfig;
import com.google.cloud.speech.v1p1beta1.SpeechClient;
import com.google.cloud.speech.v1p1beta1.SpeechSettings;
import com.google.cloud.speech.v1p1beta1.StreamingRecognitionConfig;
import com.google.cloud.speech.v1p1beta1.StreamingRecognizeRequest;

import androidx.core.content.ContextCompat;

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.SpeechStreamObserver;

public final class SpeechToTextStreamer {
    public final Context context;
    /**
     * Stays null when permission is missing at construction, and is set back to null by
     * stopStreaming.
     */
    public AudioRecord audioRecord;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Set from startRecognition's return value and cancelled by stopStreaming.
     */
    public Job recognitionJob;
    public NoiseSuppressor noiseSuppressor;
    /**
     * Shared across threads: startStreaming sets it, stopStreaming clears it, and restartStream
     * does nothing while it is false.
     */
    public final AtomicBoolean streaming;
    /**
     * Send side of the current recognition call; restartStream replaces it with each new call.
     */
    public ClientStream requestStream;
    public StreamController streamController;
    /**
     * Created in startStreaming only when there is none or the existing one is shut down or
     * terminated; it keeps the access token it was built with.
     */
    public SpeechClient speechClient;

    public SpeechToTextStreamer(Context context, CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.streaming = new AtomicBoolean(false);
        // The recorder is prepared inside the constructor, so permission must already be granted
        // when this object is created.
        setupAudioRecord();
    }

    public final void setupAudioRecord() {
        Context context = this.context;
        // A result of 0 means PERMISSION_GRANTED. Without the permission nothing is created and
        // audioRecord keeps its current value.
        if(ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {

            // The 16000 Hz rate and 16-bit PCM encoding must match the LINEAR16 and 16000 Hz
            // settings in buildRecognitionConfig, or the server would misread the audio.
            int minBufferSize = AudioRecord.getMinBufferSize(16000, 16,
                    AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = new AudioRecord(6, 16000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
            if (NoiseSuppressor.isAvailable()) {
                // The suppressor is attached to this recorder's audio session, so it only affects
                // audio captured by this AudioRecord.
                NoiseSuppressor systemNs = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                if (systemNs != null) {
                    systemNs.setEnabled(true);
                    this.noiseSuppressor = systemNs;
                } else {
                    this.noiseSuppressor = null;
                }
            } else {
                Logger logger = LoggerHolder.logger;
                logger.setTag("SpeechToTextStreamer");
                // In this branch noiseSuppressor is left unchanged, while the branch above sets it
                // explicitly, either to the new suppressor or to null.
                logger.warn("NoiseSuppressor not available on this device");
            }

            this.audioRecord = audioRecord;
        }
    }

    public final void startStreaming(String accessToken, String langCode,
                                     Function0<Unit> onStart,
                                     Function1<VoiceRecognizedResult, Unit> onResult,
                                     Function1<Throwable, Unit> onError) {
        // Dereferencing each string makes a null token or language code throw NullPointerException
        // before any teardown happens.
        accessToken.getClass();
        langCode.getClass();

        // Stops and releases any earlier session first, including closing the existing
        // SpeechClient, so each start begins from a cleared state.
        this.stopStreaming();
        if (this.streaming.get()) return;

        // Recognition only starts when there is no client yet or the previous one has been shut down
        SpeechClient client = this.speechClient;
        boolean needsNewClient = (client == null || client.isShutdown() || client.isTerminated());
        if (needsNewClient) {
            SpeechClient existingClient = this.speechClient;
            boolean shouldCreateClient = existingClient == null
                    || existingClient.isShutdown()
                    || this.speechClient.isTerminated();

            // If creating the client throws, the exception is printed and passed to onError, and
            // recognition is not started.
            if (shouldCreateClient) {
                try {
                    FixedCredentialsProvider credentialsProvider = FixedCredentialsProvider.create(
                            new AccessTokenCredentials(accessToken));
                    SpeechSettings.Builder settingsBuilder = SpeechSettings.newBuilder()
                            .setCredentialsProvider(credentialsProvider);
                    SpeechSettings settings = settingsBuilder.build();

                    // The token is fixed into this client's credentials; a new token only takes
                    // effect once a new client is created.
                    this.speechClient = SpeechClient.create(settings);
                } catch (Exception e) {
                    e.printStackTrace();
                    onError.invoke(e);
                    return;
                }
            }

            // The flag is set before recognition is launched so that restartStream, which checks
            // it, can open streams as soon as recognition begins.
            this.streaming.set(true);

            // The observer receives this streamer along with the three callbacks; the returned Job
            // is kept so stopStreaming can cancel it.
            SpeechStreamObserver response = new SpeechStreamObserver(this, onStart, onResult, onError);
            this.recognitionJob = SpeechToTextStreamerKt.startRecognition(this, response, langCode);
        }
    }

    public static final void restartStream(SpeechToTextStreamer streamer, StreamingRecognitionConfig config, ResponseObserver observer) {
        // While not streaming, this method returns without touching the stream, the controller or
        // the client.
        if(streamer.streaming.get()) {
            ClientStream clientStream = streamer.requestStream;
            if(clientStream != null) {
                // The old call's send side is closed before a new call replaces it.
                clientStream.closeSend();
            }

            if(streamer.streamController != null) {
                StreamController streamController = streamer.streamController;
                streamController.cancel();
            }

            // speechClient must be non-null here; the call is split so requests can be sent while
            // responses go to the given observer.
            ClientStream requestStream = streamer.speechClient.streamingRecognizeCallable().splitCall(observer);
            streamer.requestStream = requestStream;
            if(requestStream != null) {
                // The first message of a streaming recognize call carries only the configuration;
                // audio is sent in later requests.
                StreamingRecognizeRequest firstRequest = StreamingRecognizeRequest.newBuilder().setStreamingConfig(config).build();
                requestStream.send(firstRequest);
            }
        }
    }

    public static final StreamingRecognitionConfig buildRecognitionConfig(SpeechToTextStreamer streamer, String selectedLang) {
        RecognitionConfig.Builder builder = RecognitionConfig.newBuilder().setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
                .setSampleRateHertz(16000);
        // Objects.equals is null-safe, so a null language falls through to the else branch, where
        // getClass throws NullPointerException.
        if (Objects.equals(selectedLang, "DETECT")) {
            // Auto-detect: English as primary language with a fixed set of alternatives
            builder.setLanguageCode("en-US")
                    .addAllAlternativeLanguageCodes(Arrays.asList("ja-JP", "es-ES", "ko-KR", "fr-FR", "de-DE", "it-IT", "zh-CN", "ru-RU", "pt-BR", "vi-VN"));
        } else {
            selectedLang.getClass();
            builder.setLanguageCode(selectedLang);
        }
        RecognitionConfig recConfig = builder.build();

        // Interim results ask the server to send partial hypotheses before each final result.
        return StreamingRecognitionConfig.newBuilder().setConfig(recConfig).setInterimResults(true).build();
    }

    public final void stopStreaming() {
        Logger logger = LoggerHolder.logger;
        logger.setTag("SpeechToTextStreamer");
        logger.debug("stopStreaming");

        // The flag is cleared first so that a concurrent restartStream call stops opening new
        // streams during teardown.
        this.streaming.set(false);
        AudioEffect suppressor = this.noiseSuppressor;
        if (suppressor != null) {
            // The suppressor is released before the recorder whose audio session it is attached
            // to.
            suppressor.release();
        }
        this.noiseSuppressor = null;
        AudioRecord record = this.audioRecord;
        if (record != null) {
            record.release();
        }
        this.audioRecord = null;
        Job job = this.recognitionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.recognitionJob = null;
        ClientStream stream = this.requestStream;
        // The send side is only closed when the stream reports it is ready to send.
        if (stream != null && stream.isSendReady()) {
            ClientStream sendStream = this.requestStream;
            if (sendStream != null) {
                sendStream.closeSend();
            }
        }

        // requestStream and speechClient keep their references after this; startStreaming's
        // shutdown and terminated checks decide whether the client is rebuilt.
        SpeechClient client = this.speechClient;
        if (client != null) {
            client.close();
        }
    }
}
