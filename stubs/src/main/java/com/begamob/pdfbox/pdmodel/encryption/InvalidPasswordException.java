// Stand-in for the begamob fork of pdfbox-android (private, served by no registry): the exception
// a PDF load throws when the document is encrypted and the password given is missing or wrong.
package com.begamob.pdfbox.pdmodel.encryption;

import java.io.IOException;

public class InvalidPasswordException extends IOException {
    public InvalidPasswordException(String message) {
        super(message);
    }
}
