/*
 * A no-argument function whose constructor picks one of two jobs and stores its inputs in the
 * shared target, source and value fields. The first constructor keeps an element count, a type
 * name and an enum descriptor, and invoke returns an array of object-kind descriptors. The second
 * keeps a window, an activity and a colour, and invoke draws a strip of status-bar height and
 * returns Unit.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredAction2 implements Function0 {
 public final int kind;
 public final Object target;
 public final Object source;
 public final int value;

    /**
     * value must not exceed the element count of delegate, since each index from 0 to value minus
     * one asks it for an element name.
     */
    public DeferredAction2(int value, String typeName, EnumDescriptor delegate) {
        this.kind = 0;
        this.value = value;
        this.target = typeName;
        this.source = delegate;
    }

    public Object invoke() {
        int kind = this.kind;
        int value = this.value;
        Object source = this.source;
        Object target = this.target;

        // kind 0 builds one descriptor per element name; otherwise a coloured view is added on top of the window
        switch (kind) {
            case 0 -> {
                String typeName = (String)target;
                EnumDescriptor descriptor = (EnumDescriptor)source;
                SerialDescriptor[] descriptors = new SerialDescriptor[value];
                int index = 0;

                while(true) {
                    if (index >= value) {
                        return descriptors;
                    }

                    // Each name joins the type name and the element name with a dot, for example
                    // "Color" and "RED" give "Color.RED"; the descriptors have no child elements
                    // and an empty builder.
                    descriptors[index] = SerialDescriptorsKt.buildSerialDescriptor(typeName + '.' + descriptor.getElementName(index), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], b -> Unit.INSTANCE);
                    ++index;
                }
            }
            default -> {
                int color = value;
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)source;
                Window window = (Window)target;
                WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(window.getDecorView());
                // Without root insets, as happens before the decor view is attached, the strip
                // height falls back to 0.
                if (windowInsets != null) {
                    Insets insets = windowInsets.getInsets(1);
                    if (insets != null) {
                        value = insets.top;
                    } else {
                        value = 0;
                    }
                } else {
                    value = 0;
                }

                // The strip is added to the decor view itself, which the cast below requires to be
                // a ViewGroup.
                WindowCompat.setDecorFitsSystemWindows(window, true);
                View bar = new View(activity);
                // The bar spans the full width with the inset height.
                bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, value));
                bar.setBackgroundColor(color);
                View decorView = window.getDecorView();
                ((ViewGroup)decorView).addView(bar);
                value = Build.VERSION.SDK_INT;
                decorView = window.getDecorView();
                // Light status bar appearance asks for dark status bar icons.
                WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(true);
                return Unit.INSTANCE;
            }
        }
    }

   public DeferredAction2(Window window, androidx.fragment.app.FragmentActivity activity, int color) {
      this.kind = 1;
      this.target = window;
      this.source = activity;
      this.value = color;
   }
}
