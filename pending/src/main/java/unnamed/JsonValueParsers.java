/*
 * Static helpers that read colors, points, point lists and floats from Lottie's streaming JSON
 * reader, choosing a branch from the kind of token the reader reports next. Points are accepted in
 * three token shapes and scaled by the caller's factor f. The keyed point form reuses parseFloat
 * for each coordinate, and parsePoints calls parsePoint once per nested entry.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;
import com.airbnb.lottie.parser.moshi.a;

import java.util.ArrayList;

public abstract class JsonValueParsers {
    public static final JsonOptions POINT_KEYS = JsonOptions.of("x", "y");

    public static int parseColor(a reader) {
        reader.a();
        // Each channel is scaled by 255 and truncated, for example 0.5 gives 127 and 1.0 gives
        // 255; values after the third are skipped and alpha is always 255.
        int red = (int) (reader.r() * 255.0d);
        int green = (int) (reader.r() * 255.0d);
        int blue = (int) (reader.r() * 255.0d);
        while (reader.j()) {
            reader.h0();
        }
        reader.d();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(a reader, float f) {
        JsonReader$Token token = reader.x();
        int ordinal = token.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 6) {
                    float x = (float) reader.r();
                    float y = (float) reader.r();
                    while (reader.j()) {
                        reader.h0();
                    }
                    return new PointF(x * f, y * f);
                }
                // Any token other than the three handled ordinals logs a warning and yields null,
                // so callers must cope with a missing point.
                JsonUtils.warnUnknownToken(reader.x(), "Unknown point starts with ");
                return null;
            }
            reader.b();
            float x = 0.0f;
            float y = 0.0f;
            // Keys are matched against POINT_KEYS: index 0 sets x, 1 sets y, others are skipped. A
            // missing key leaves that coordinate at 0, for example only x of 2 with f of 1.5 gives
            // (3.0, 0.0).
            while (reader.j()) {
                int index = reader.Q(POINT_KEYS);
                if (index != 0) {
                    if (index != 1) {
                        reader.Y();
                        reader.h0();
                    } else {
                        y = parseFloat(reader);
                    }
                } else {
                    x = parseFloat(reader);
                }
            }
            reader.h();
            return new PointF(x * f, y * f);
        }
        reader.a();
        float x = (float) reader.r();
        float y = (float) reader.r();
        while (reader.x() != JsonReader$Token.END_ARRAY) {
            reader.h0();
        }
        reader.d();
        return new PointF(x * f, y * f);
    }

    public static ArrayList parsePoints(a reader, float f) {
        ArrayList arrayList = new ArrayList();
        reader.a();
        // Collection stops at the first token that is not BEGIN_ARRAY, and every point uses the
        // same scale factor.
        while (reader.x() == JsonReader$Token.BEGIN_ARRAY) {
            reader.a();
            arrayList.add(parsePoint(reader, f));
            reader.d();
        }
        reader.d();
        return arrayList;
    }

    public static float parseFloat(a reader) {
        JsonReader$Token token = reader.x();
        int ordinal = token.ordinal();
        if (ordinal != 0) {
            if (ordinal == 6) {
                return (float) reader.r();
            }
            ValueErrors.reportUnknownToken(token, "Unknown value for token of type ");
            return 0.0f;
        }
        reader.a();
        float value = (float) reader.r();
        while (reader.j()) {
            reader.h0();
        }
        reader.d();
        return value;
    }
}
