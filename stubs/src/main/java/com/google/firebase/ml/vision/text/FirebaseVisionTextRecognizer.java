/*
 * Stand-in for Firebase ML Vision's cloud FirebaseVisionTextRecognizer (not served). The cloud
 * recognizer needs Google's Cloud Vision service, which this machine cannot reach: like the real one
 * offline, processImage ends in a failed task.
 */
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.io.IOException;

public class FirebaseVisionTextRecognizer implements Closeable {
    private boolean closed;

    public FirebaseVisionTextRecognizer() {
    }

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        if (closed) return Tasks.forException(new IllegalStateException("recognizer is closed"));
        if (image == null) return Tasks.forException(new IllegalArgumentException("image must not be null"));
        return Tasks.forException(new IOException("Cloud Vision text recognition is unavailable: no network"));
    }

    @Override
    public void close() {
        closed = true;
    }
}
