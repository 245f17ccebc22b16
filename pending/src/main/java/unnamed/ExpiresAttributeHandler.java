/*
 * Turns an expires attribute value into a Date and stores it on the cookie, or rejects the value
 * with MalformedCookieException. Patterns are tried in order, each with a SimpleDateFormat cached
 * per thread, and the first pattern that parses any input wins.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpException;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Parses the {@code "expires"} cookie attribute against a list of date patterns.
 */
public final class ExpiresAttributeHandler extends AbstractCookieAttributeParser implements CookieAttributeParser {
    public final String[] datePatterns;

    public ExpiresAttributeHandler(final String[] datePatterns) {
        super();
        this.datePatterns = datePatterns.clone();
    }

    @Override
    public String getAttributeName() {
        return "expires";
    }

    @Override
    public void parse(final BasicClientCookie cookie, final String value) throws MalformedCookieException {
        if (value == null) {
            throw new MalformedCookieException(HttpException.a("Missing value for 'expires' attribute"));
        }
        final String[] dateFormats = this.datePatterns != null ? this.datePatterns : HttpDateUtils.DEFAULT_PATTERNS;
        final Date twoDigitYearStart = HttpDateUtils.TWO_DIGIT_YEAR_START;
        // Only a value longer than one character and quoted at both ends goes through dropEnds;
        // the length check stops a lone "'" from counting as both the opening and the closing
        // quote.
        final String text = value.length() > 1 && value.startsWith("'") && value.endsWith("'")
                ? StringHelper.dropEnds(1, 1, value)
                : value;

        // Try each pattern with a per-thread cached formatter until one consumes input
        Date ed = null;
        for (final String pattern : dateFormats) {
            ThreadLocal threadFormats = DateFormatCache.FORMATS;
            Map<String, SimpleDateFormat> formats = null;
            // The per-thread map sits behind a SoftReference, so the collector may clear it; a
            // cleared or absent map is rebuilt and stored again.
            SoftReference reference = (SoftReference) threadFormats.get();
            if (reference != null) {
                formats = (Map<String, SimpleDateFormat>) reference.get();
            }
            if (formats == null) {
                formats = new HashMap<>();
                threadFormats.set(new SoftReference<>(formats));
            }
            SimpleDateFormat format = formats.get(pattern);
            if (format == null) {
                // Each thread gets its own SimpleDateFormat because the class is not thread-safe;
                // Locale.US fixes how month and day names are read.
                format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                formats.put(pattern, format);
            }
            format.set2DigitYearStart(twoDigitYearStart);
            ParsePosition position = new ParsePosition(0);
            Date parsed = format.parse(text, position);
            // Index 0 means nothing was consumed, so the next pattern is tried; parsing may stop
            // early, so any text after a matched date is ignored.
            if (position.getIndex() != 0) {
                ed = parsed;
                break;
            }
        }
        if (ed == null) {
            throw new MalformedCookieException(HttpException.a("Invalid 'expires' attribute: " + value));
        }
        cookie.e = ed;
    }

}
