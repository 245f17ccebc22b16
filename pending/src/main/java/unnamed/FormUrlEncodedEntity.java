/*
 * Builds an HTTP entity whose body is the form-urlencoded text of a parameter list. The text is
 * encoded once in the constructor and kept as a byte array. Because the bytes never change, the
 * entity is repeatable and not streaming, its length is the array length, and each getContent call
 * returns a new stream over the same bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.http.entity.ContentType;

public final class FormUrlEncodedEntity extends BaseHttpEntity implements Cloneable {
    public final byte[] content;

    public FormUrlEncodedEntity(ArrayList parameters, Charset charset) {
        Charset charset2;
        if (charset != null) {
            charset2 = charset;
        } else {
            charset2 = HttpDefaults.CHARSET;
        }
        String charsetName = FormEncoding.format(parameters, charset2);
        // The content type gets the caller's charset argument, which may be null, not the fallback
        // used for formatting.
        ContentType contentType = ContentType.create("application/x-www-form-urlencoded", charset);
        Charset charset3 = contentType.b;
        this.content = charsetName.getBytes(charset3 == null ? HttpDefaults.CHARSET : charset3);
        setContentType(contentType.toString());
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override // org.apache.http.HttpEntity
    public final boolean isRepeatable() {
        return true;
    }

    @Override // org.apache.http.HttpEntity
    public final boolean isStreaming() {
        return false;
    }

    @Override // org.apache.http.HttpEntity
    public final void writeTo(OutputStream out) throws IOException {
        out.write(this.content);
        // Flushes after the whole array is written.
        out.flush();
    }

    @Override // org.apache.http.HttpEntity
    public final long getContentLength() {
        return this.content.length;
    }

    @Override // org.apache.http.HttpEntity
    public final InputStream getContent() {
        return new ByteArrayInputStream(this.content);
    }
}
