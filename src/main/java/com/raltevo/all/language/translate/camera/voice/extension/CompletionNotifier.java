/*
 * Sends the file at `path`, with the size it was given, to the producer scope once reported
 * progress reaches exactly 1.0.
 */
package com.raltevo.all.language.translate.camera.voice.extension;

import java.io.File;

import kotlinx.coroutines.channels.ProducerScope;

public final class CompletionNotifier {
    public final String path;
    public final long size;
    public final ProducerScope callback;

    public CompletionNotifier(String path, long size, ProducerScope callback) {
        this.path = path;
        this.size = size;
        this.callback = callback;
    }

    public final void onProgressChanged(double progress) {
        // Exact equality: 0.999 sends nothing, and two reports of 1.0 send the file twice.
        if (progress == 1.0d) {
            File file = new File(this.path);
            Long size = this.size;
            GetDataFileContinuation.sendFileModel(this.callback, file, size);
        }
    }
}
