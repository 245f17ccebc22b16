/*
 * Builds five animations from the hub's sources (color, opacity, angle, distance and radius),
 * listens to each and registers each with the registry. When any of them changes, reset marks the
 * shadow dirty and forwards to the delegate. applyShadow then recomputes the shadow layer only
 * once per change. Because of that flag, a paint is updated only if applyShadow is called after a
 * change.
 */
package unnamed;

import android.graphics.Color;

public final class DropShadowEffect implements UpdateListener {
    /**
     * Starts true so the first applyShadow call always writes a shadow layer.
     */
    public boolean needsUpdate = true;
    public final UpdateListener delegate;
    public final ColorAnimation color;
    public final FloatAnimation opacity;
    public final FloatAnimation angle;
    public final FloatAnimation distance;
    public final FloatAnimation radius;

    public DropShadowEffect(UpdateListener delegate, AnimationHost registry, ServiceHub hub) {
        this.delegate = delegate;
        ConfigType colorAnimation = ((ColorSource) hub.source).createAnimation();
        this.color = (ColorAnimation) colorAnimation;
        colorAnimation.addListener(this);
        registry.addAnimation(colorAnimation);
        ConfigType opacityAnimation = ((FloatSource) hub.first).createAnimation();
        this.opacity = (FloatAnimation) opacityAnimation;
        opacityAnimation.addListener(this);
        registry.addAnimation(opacityAnimation);
        ConfigType angleAnimation = ((FloatSource) hub.second).createAnimation();
        this.angle = (FloatAnimation) angleAnimation;
        angleAnimation.addListener(this);
        registry.addAnimation(angleAnimation);
        ConfigType distanceAnimation = ((FloatSource) hub.third).createAnimation();
        this.distance = (FloatAnimation) distanceAnimation;
        distanceAnimation.addListener(this);
        registry.addAnimation(distanceAnimation);
        ConfigType radiusAnimation = ((FloatSource) hub.fourth).createAnimation();
        this.radius = (FloatAnimation) radiusAnimation;
        radiusAnimation.addListener(this);
        registry.addAnimation(radiusAnimation);
    }

    public final void applyShadow(ShadowPaint shadow) {
        if (!needsUpdate) {
            return;
        }
        // Cleared before the values are read, so a change reported during this call marks the
        // shadow dirty again.
        needsUpdate = false;
        // Degrees to radians.
        double angleInRadians = ((Float) angle.getValue()).floatValue() * 0.017453292519943295;
        float distanceValue = (Float) distance.getValue();
        // Angle is measured from straight up: angle 0 with distance 10 gives dx = 0 and dy =
        // cos(π)·10 = -10; angle 90 gives dx = 10 and dy close to 0.
        float dx = (float) Math.sin(angleInRadians) * distanceValue;
        float dy = (float) Math.cos(angleInRadians + Math.PI) * distanceValue;
        int colorValue = (Integer) color.getValue();
        // The rounded opacity becomes the alpha channel directly (127.6 becomes 128), and the
        // color's own alpha is dropped.
        int argb = Color.argb(Math.round(((Float) opacity.getValue()).floatValue()),
            Color.red(colorValue),
            Color.green(colorValue),
            Color.blue(colorValue)
        );
        shadow.setShadowLayer(((Float) radius.getValue()).floatValue(), dx, dy, argb);
    }

    /**
     * Only the opacity animation gets the observer's callback; the other four animations are left
     * unchanged.
     */
    public final void observe(QueryInfo observer) {
        opacity.setValueCallback(new ValueCallbackAdapter(observer));
    }

    @Override
    public final void reset() {
        // The flag is set before the delegate is told, so a redraw that the delegate triggers sees
        // the shadow as dirty.
        needsUpdate = true;
        delegate.reset();
    }
}
