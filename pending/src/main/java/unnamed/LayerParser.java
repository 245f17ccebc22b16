/*
 * Reads a Lottie transform object from JSON into a TransformData. parse walks the keys, hands each
 * known one to ShapeParser, AnimatableParsers or TypeAttributes, and skips the rest. It then drops
 * anchor point, position, rotation, scale, skew and skew angle when the first keyframe holds the
 * identity value. Opacity and the start and end opacities are passed on exactly as parsed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.List;

public abstract class LayerParser {

    /**
     * Parses a transform object. Properties that only hold their default value are passed on as null.
     */
    public static TransformData parse(JsonReader reader, Composition composition) {
        AnimatedPoint anchorPoint = null;
        AnimatedPosition position = null;
        AnimatedVector scale = null;
        AnimatedFloat rotation = null;
        AnimatedFloat skew = null;
        AnimatedFloat skewAngle = null;
        AnimatedVector opacity = null;
        AnimatedFloat startOpacity = null;
        AnimatedFloat endOpacity = null;

        // The object may come with or without its own BEGIN_OBJECT token, and brackets remembers
        // which, so the closing call after the loop only runs when the opening one did.
        boolean brackets = reader.x() == JsonReader$Token.BEGIN_OBJECT;
        if (brackets) {
            reader.b();
        }

        while (reader.j()) {
            // Cases 0 to 9 sit at the same positions as the ten names in PROPERTY_NAMES, from "a"
            // through "sa", and anything else goes to default.
            switch (reader.Q(PROPERTY_NAMES)) {
                case 0:
                    reader.b();
                    while (reader.j()) {
                        // Inside "a" only the "k" entry is parsed, so if "k" is absent anchorPoint
                        // stays null.
                        switch (reader.Q(KEY_NAMES)) {
                            case 0:
                                anchorPoint = ShapeParser.parsePath(reader, composition);
                                break;

                            default:
                                reader.Y();
                                reader.h0();
                                break;
                        }
                    }
                    reader.h();
                    break;

                case 1:
                    position = ShapeParser.parseShape(reader, composition);
                    break;

                case 2:
                    scale = new AnimatedVector(AnimatableParsers.parseFloatValue(reader, composition, 1.0F, ValueParsers.SHAPE, false), 4);
                    break;

                // There is no break here, so after the warning "rz" falls through to case 4 and is
                // parsed as rotation, and whichever of "r" or "rz" comes last wins.
                case 3: // rotation
                    composition.addWarning("Lottie doesn't support 3D layers.");

                case 4: // rotation
                    rotation = TypeAttributes.parseFloatAnimation(reader, composition, false);
                    List keyframes = (List) rotation.keyframes;
                    // An empty list gets one keyframe built from zeros and composition.endFrame. A
                    // first keyframe whose value is null is replaced by the same kind of keyframe.
                    if (keyframes.isEmpty()) {
                        keyframes.add(new Keyframe(composition, 0F, 0F, null, 0.0F, Float.valueOf(composition.endFrame)));
                        break;
                    } else {
                        Keyframe keyframe = (Keyframe) keyframes.get(0);
                        if (keyframe.value == null) {
                            keyframes.set(0, new Keyframe(composition, 0F, 0F, null, 0.0F, Float.valueOf(composition.endFrame)));
                        }
                    }
                    break;

                case 5:
                    opacity = TypeAttributes.parseVectorAnimation(reader, composition);
                    break;

                case 6: // opacity
                    startOpacity = TypeAttributes.parseFloatAnimation(reader, composition, false);
                    break;

                case 7: // opacity
                    endOpacity = TypeAttributes.parseFloatAnimation(reader, composition, false);
                    break;

                case 8:
                    skew = TypeAttributes.parseFloatAnimation(reader, composition, false);
                    break;

                case 9:
                    skewAngle = TypeAttributes.parseFloatAnimation(reader, composition, false);
                    break;

                default:
                    reader.Y();
                    reader.h0();
                    break;
            }
        }
        if (brackets) {
            reader.h();
        }

        // The anchor point is dropped only when isEnabled() holds and its first keyframe is the
        // point (0, 0), so any other first value keeps it.
        if (anchorPoint != null) {
            if (anchorPoint.isEnabled()) {
                PointF p = (PointF) ((Keyframe) anchorPoint.keyframes.get(0)).value;
                if (p.equals(0F, 0F)) {
                    anchorPoint = null;
                }
            }
        }

        if (position != null) {
            // A SplitEntryProvider position is always kept, and for other positions a first entry
            // at (0, 0) drops it, as for the anchor point.
            if (!(position instanceof SplitEntryProvider)
                    && position.isEnabled()) {
                PointF point = (PointF) ((Keyframe) position.getEntries().get(0)).value;
                if (point.equals(0F, 0F)) {
                    position = null;
                }
            }
        }

        // Rotation, skew and skew angle follow the same rule with 0F as the default value, so a
        // first value of 0.5F, for example, keeps the property.
        if (rotation != null) {
            if (rotation.isEnabled()) {
                Float value = (Float) ((Keyframe) ((List) rotation.keyframes).get(0)).value;
                if (value.floatValue() == 0F) {
                    rotation = null;
                }
            }
        }

        if (scale != null) {
            if (scale.isEnabled()) {
                ScaleXY value = (ScaleXY) ((Keyframe) ((List) scale.keyframes).get(0)).value;
                // Both axes must be exactly 1, so a scale of (1, 2) is kept.
                if (value.scaleX == 1F && value.scaleY == 1F) {
                    scale = null;
                }
            }
        }

        if (skew != null) {
            if (skew.isEnabled()) {
                Float value = (Float) ((Keyframe) ((List) skew.keyframes).get(0)).value;
                if (value.floatValue() == 0F) {
                    skew = null;
                }
            }
        }

        if (skewAngle != null) {
            if (skewAngle.isEnabled()) {
                Float value = (Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).value;
                if (value.floatValue() == 0F) {
                    skewAngle = null;
                }
            }
        }

        return new TransformData(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }

    /**
     * Each name's position is the case number handled in parse, so inserting a name shifts every
     * later case.
     */
    public static final JsonOptions PROPERTY_NAMES = JsonOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

    public static final JsonOptions KEY_NAMES = JsonOptions.of("k");
}
