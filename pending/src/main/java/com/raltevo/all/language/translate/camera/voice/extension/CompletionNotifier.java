package com.raltevo.all.language.translate.camera.voice.extension;

import java.io.File;

import unnamed.SendChannel;

/**
 * Holds the target path and size so the file can be reported once the work completes.
 */
public final class CompletionNotifier {
    public final String path;
    public final long size;
    public final SendChannel callback;

    public CompletionNotifier(String path, long size, SendChannel callback) {
        this.path = path;
        this.size = size;
        this.callback = callback;
    }

    public final void onProgressChanged(double progress) {
        // Only a progress of exactly 1.0 sends the file, and intermediate values are ignored.
        if (progress == 1.0d) {
            File file = new File(this.path);
            Long size = this.size;
            UriExtKt$getDataFile$1.sendFileModel(this.callback, file, size);
        }
    }
}
