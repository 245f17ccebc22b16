/*
 * Gathers static helpers for unrelated concerns alongside the abstract contract for building
 * Typeface objects from font info, font families and resource files, which subclasses implement.
 * The color helpers share the D65 white point and Lab constants to turn lightness into gray ARGB
 * values and sRGB channels into linear values. The camera helpers work as a pair: selectCameraId
 * names an id to drop, and filterCameraIds removes it before applying a lens selector. Other
 * helpers parse protocol names, format task-queue log lines, walk Kotlin reflection declarations,
 * read onboarding JSON and wrap contexts with Material theme overlays.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.os.LocaleList;
import android.util.AttributeSet;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import com.raltevo.all.language.translate.camera.voice.R;
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import okhttp3.Protocol;

import org.apache.commons.math3.exception.NotPositiveException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.NumberIsTooLargeException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.http.HttpVersion;
import org.apache.http.ProtocolVersion;

public abstract class TypefaceLoader {

    /**
     * CAT02 chromatic adaptation matrix mapping XYZ into cone-like responses; cat02InverseMatrix
     * undoes it.
     */
    public static final float[][] cat02Matrix = {{0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};


    public static final float[][] cat02InverseMatrix = {{1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};


    /**
     * D65 reference white in XYZ scaled so that Y is 100; labToArgb multiplies its normalized
     * components by these values.
     */
    public static final float[] whitePointD65 = {95.047f, 100.0f, 108.883f};

    /**
     * Rows produce X, Y and Z in that order; the middle row holds the luminance weights for linear
     * red, green and blue.
     */
    public static final float[][] srgbToXyzMatrix = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    /**
     * Index 0 is the platform theme attribute and index 1 the app one; wrapWithThemeOverlay reads
     * both by these indices.
     */
    public static final int[] themeAttrs =
            new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs =
            new int[]{R.attr.materialThemeOverlay};
    public static final ObjectPool pool = new ObjectPool(4);

    public TypefaceLoader() {

        new ConcurrentHashMap<>();
    }

    /**
     * Arrays.copyOf wraps the label in a one-element varargs array, and %-22s left-aligns it in 22
     * columns so task names line up; a 9-character label gains 13 trailing spaces before the
     * colon.
     */
    public static final void logRecord(Task2 task, TaskQueue queue, String str) {
        TaskRunner5.LOGGER.fine(queue.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + task.name);
    }

    /**
     * Calls the no-argument constructor reflectively; passing null as the varargs means no
     * parameter types and no arguments. A missing constructor, an abstract class or an
     * inaccessible constructor is logged and yields null, while anything else, such as a failed
     * cast to ViewModelBase or an InvocationTargetException wrapping an exception thrown by the
     * constructor, is rethrown unchanged.
     */
    public static ViewModelBase createInstance(Class cls) {
        try {
            cls.getClass();
            Object newInstance = cls.getDeclaredConstructor(null).newInstance(null);
            newInstance.getClass();
            return (ViewModelBase) newInstance;
        } catch (NoSuchMethodException e) {

            Logger2.error(HashUtils.withPrefix(cls, "Cannot create an instance of "), e);
            return null;
        } catch (InstantiationException e2) {

            Logger2.error(HashUtils.withPrefix(cls, "Cannot create an instance of "), e2);
            return null;
        } catch (IllegalAccessException e3) {

            Logger2.error(HashUtils.withPrefix(cls, "Cannot create an instance of "), e3);
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the id to exclude when ids "0" and "1" both exist: asking for facing 1
     * (LENS_FACING_BACK) while camera "0" faces back yields "1", and asking for facing 0
     * (LENS_FACING_FRONT) while camera "1" faces front yields "0". Any other facing, a missing id
     * or a non-matching lens gives null, meaning nothing is excluded.
     */
    public static String selectCameraId(CameraManagerWrapper cameraManager, Integer num, ArrayList arrayList) throws CameraAccessExceptionCompat {

        if (num == null || !arrayList.contains("0") || !arrayList.contains("1")) {

            return null;
        }
        if (num.intValue() == 1) {
            // Unboxing throws NullPointerException if the characteristics carry no LENS_FACING
            // value.
            if (((Integer) cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                return "1";
            }
            return null;
        }
        if (num.intValue() != 0) {
            return null;
        }
        if (((Integer) cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            return "0";
        }
        return null;
    }

    // Rounds the nanosecond value to the nearest unit and right-aligns it in six columns.
    public static final String formatDuration(long j) {
        // Negative values subtract half a unit and positive ones add it because long division
        // truncates toward zero; thresholds sit at 999,500 of the smaller unit so a value that
        // would round up to 1000 moves to the next unit. For example 1,499,999 ns gives (1,499,999
        // + 500,000) / 1,000,000 = 1, shown as "  1 ms", while 999,499 ns stays at 999 µs.
        String text;
        if (j <= -999500000L) {
            text = StringBuilders.concatLong(new StringBuilder(), (j - 500000000L) / 1000000000L, " s ");
        } else if (j <= -999500L) {
            text = StringBuilders.concatLong(new StringBuilder(), (j - 500000L) / 1000000L, " ms");
        } else if (j <= 0L) {
            text = StringBuilders.concatLong(new StringBuilder(), (j - 500L) / 1000L, " µs");
        } else if (j < 999500L) {
            text = StringBuilders.concatLong(new StringBuilder(), (j + 500L) / 1000L, " µs");
        } else if (j < 999500000L) {
            text = StringBuilders.concatLong(new StringBuilder(), (j + 500000L) / 1000000L, " ms");
        } else {
            // The seconds suffix carries a trailing space so every unit label is three characters
            // wide.
            text = StringBuilders.concatLong(new StringBuilder(), (j + 500000000L) / 1000000000L, " s ");
        }
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * Matches exact lowercase strings only; any other value goes to Throwables.raise, and the null
     * return is reached only if that call returns.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {

            return Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {

            return Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {

            return Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {

            return Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {

            return Protocol.SPDY_3;
        } else if (protocol.equals("quic")) {

            return Protocol.QUIC;
        } else {

            Throwables.raise("Unexpected protocol: " + protocol);
            return null;
        }
    }

    public static AppLocales wrapLocales(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return new AppLocales(new LocaleListWrapper(locales));
    }

    /**
     * Without a selector every id is copied in order. With one, the id picked by selectCameraId is
     * dropped (an IllegalStateException there just disables dropping), the remaining ids become
     * camera info objects, and the selector's filtered result is mapped back to ids.
     */
    public static ArrayList filterCameraIds(CameraRepository repository, LensSelector selector, ArrayList arrayList) throws InitializationException {
        String selectCameraId;
        try {
            ArrayList arrayList2 = new ArrayList();
            if (selector == null) {

                Iterator it = arrayList.iterator();
                while (it.hasNext()) {

                    arrayList2.add((String) it.next());
                }
            } else {

                try {
                    selectCameraId = selectCameraId(repository.cameraManager, selector.getLensFacing(), arrayList);
                } catch (IllegalStateException unused) {

                    selectCameraId = null;
                }
                ArrayList arrayList3 = new ArrayList();
                for (String str : (ArrayList<String>) arrayList) {

                    if (!str.equals(selectCameraId)) {

                        arrayList3.add(repository.getCameraInfo(str));
                    }
                }

                Iterator it2 = selector.filter(arrayList3).iterator();
                while (it2.hasNext()) {

                    arrayList2.add(((SecondarySource) it2.next()).getCameraId());
                }
            }
            return arrayList2;
        } catch (CameraAccessExceptionCompat e) {
            // Both access failure kinds end up as one InitializationException type for callers.
            throw new InitializationException(new CameraUnavailableException(e));
        } catch (CameraUnavailableException e2) {

            throw new InitializationException(e2);
        }
    }

    /**
     * Climbs containers until the current container sits directly in a package, then returns it if
     * it is a Classifier, so the result is the outermost top-level class. For a member of class B
     * nested in top-level A in package p, the first container B is not top-level, so the call
     * recurses with B and returns A; a package declaration itself gives null.
     */
    public static final Classifier findEnclosingClass(Declaration declaration) {
        Declaration container = declaration.getContainingDeclaration();
        if (container == null || (declaration instanceof PackageDeclaration)) {

            return null;
        }
        if (!(container.getContainingDeclaration() instanceof PackageDeclaration)) {
            return findEnclosingClass(container);
        }
        if (container instanceof Classifier) {
            return (Classifier) container;
        }
        return null;
    }

    public static ProtocolVersion getProtocolVersion(HttpParameters params) {
        ResultKt.notNull(params, "HTTP parameters");
        Object parameter = params.getParameter("http.protocol.version");
        // An absent parameter falls back to HttpVersion.f; a stored value of another type throws
        // ClassCastException on the cast.
        if (parameter == null) {
            return HttpVersion.f;
        }
        return (ProtocolVersion) parameter;
    }

    /**
     * Accepts only single powers of two from 1 to 256 and returns the bit position, so 16 gives 4;
     * zero, combined flags such as 3 and larger bits go to ThrowUtils, and the 0 return is reached
     * only if that call returns.
     */
    public static int typeToIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 4) {
            return 2;
        }
        if (i == 8) {
            return 3;
        }
        if (i == 16) {
            return 4;
        }
        if (i == 32) {
            return 5;
        }
        if (i == 64) {
            return 6;
        }
        if (i == 128) {
            return 7;
        }
        if (i == 256) {
            return 8;
        }
        ThrowUtils.throwIllegalArgumentMessage(StringBuilders.concatInt(i, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * Builds the gray with lightness l, so a* and b* are zero and fx, fy and fz all equal (l + 16)
     * / 116. Below 1 it returns opaque black (-16777216 is 0xFF000000) and above 99 opaque white
     * (-1). For l = 50, f is 0.569 and its cube 0.1842 exceeds the 0.008856 threshold, giving Y
     * 18.42, X 17.51 and Z 20.06.
     */
    public static int labToArgb(float l) {
        if (l < 1.0f) {
            return -16777216;
        }
        if (l > 99.0f) {
            return -1;
        }
        float f = (l + 16.0f) / 116.0f;
        // Y switches to the linear segment at or below l = 8, where the cube would fall under the
        // threshold; f3 and f4 repeat one identical test for Z and X.
        float f2 = l > 8.0f ? f * f * f : l / 903.2963f;
        float f3 = f * f * f;
        boolean z = f3 > 0.008856452f;
        if (!z) {
            f3 = ((116.0f * f) - 16.0f) / 903.2963f;
        }
        float f4 = z ? f3 : ((116.0f * f) - 16.0f) / 903.2963f;
        float[] fArr = whitePointD65;



        return XyzColors.argbFromXyz(f4 * fArr[0], f2 * fArr[1], f3 * fArr[2]);
    }

    /**
     * getClass dereferences the array, so a null argument throws NullPointerException here.
     */
    public static final ArrayCollection wrapArray(Object[] objArr) {
        objArr.getClass();
        return new ArrayCollection(objArr);
    }

    /**
     * Linearizes an sRGB channel from 0..255 and scales it to 0..100: 255 gives 100, while 10
     * (0.039, under 0.04045) takes the linear segment and gives about 0.30.
     */
    public static float gammaExpand(int i) {
        float f = i / 255.0f;
        float fPow = (f > 0.04045f ? (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d) : f / 12.92f) * 100.0f;

        return fPow;
    }

    /**
     * A flexible type yields its lower bound, an already simple type is returned as is, and any
     * other unwrapped form goes to BugReporter.unexpected.
     */
    public static final AnnotatedTypeRenderer getLowerBoundIfFlexible(ErrorType ff) {
        ff.getClass();
        UnwrappedTypeBase unwrapped = ff.unwrap();
        if (unwrapped instanceof FlexibleTypeNode) {
            return ((FlexibleTypeNode) unwrapped).lowerBound;
        }
        if (unwrapped instanceof AnnotatedTypeRenderer) {
            return (AnnotatedTypeRenderer) unwrapped;
        }
        BugReporter.unexpected();
        return null;
    }

    /**
     * Looks the last name segment up in the parent package first; if that misses, treats the
     * parent id as a class, resolves it recursively and searches its inner classes. For a.b.C.D, a
     * miss in package a.b.C leads to C being found in a.b and D being taken from C's inner scope.
     * Root ids, and names found in neither place, give null.
     */
    public static final ClassDeclaration findClassInHierarchy(TypeSubstitutor d, ClassIdentifier classId) {
        d.getClass();
        classId.getClass();
        if (!classId.isRoot()) {

            kotlin.reflect.jvm.internal.impl.resolve.scopes.b packageScope = d.getPackage(classId.getParent()).memberScope;
            Name shortName = classId.getShortName();
            shortName.getClass();
            NoLookupLocation noLookupLocation = NoLookupLocation.FROM_BUILTINS;
            Classifier classifier = packageScope.c(shortName, noLookupLocation);
            ClassDeclaration found = classifier instanceof ClassDeclaration ? (ClassDeclaration) classifier : null;
            if (found != null) {
                return found;
            }
            ClassDeclaration outerClass = findClassInHierarchy(d, classId.getParent());
            ClassMemberScope innerScope;
            Classifier nestedClassifier;
            if (outerClass != null && (innerScope = outerClass.getInnerClassesScope()) != null) {
                Name nestedName = classId.getShortName();


                nestedName.getClass();
                nestedClassifier = innerScope.findClassifier(nestedName, noLookupLocation);
            } else {
                nestedClassifier = null;
            }
            if (nestedClassifier instanceof ClassDeclaration) {
                return (ClassDeclaration) nestedClassifier;
            }
        }
        return null;
    }

    /**
     * Any parse exception or a JSON null gives the same default config with all flags false, so
     * callers never receive null.
     */
    public static final OnboardConfigInfo parseOnboardConfig(String str) {
        try {

            JsonConfig jsonConfig = new JsonConfig();
            jsonConfig.add(new JsonAdapterFactory(3));



            OnboardConfigInfo onboardConfigInfo = (OnboardConfigInfo) new JsonMoshiHolder(jsonConfig).adapter(OnboardConfigInfo.class).fromJson(str);
            return onboardConfigInfo == null ? new OnboardConfigInfo(false, false, false, false, false, null, 63, null) : onboardConfigInfo;
        } catch (Exception unused) {

            return new OnboardConfigInfo(false, false, false, false, false, null, 63, null);
        }
    }

    /**
     * Only a ResultFailure throws, rethrowing its stored exception unchanged; any other value,
     * null included, passes.
     */
    public static void throwIfFailed(Object obj) {
        if (obj instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) obj).exception);
        }
    }

    /**
     * Mirrors getLowerBoundIfFlexible but returns the upper bound of a flexible type.
     */
    public static final AnnotatedTypeRenderer getUpperBoundIfFlexible(ErrorType ff) {
        ff.getClass();
        UnwrappedTypeBase unwrapped = ff.unwrap();
        if (unwrapped instanceof FlexibleTypeNode) {
            return ((FlexibleTypeNode) unwrapped).upperBound;
        }
        if (unwrapped instanceof AnnotatedTypeRenderer) {
            return (AnnotatedTypeRenderer) unwrapped;
        }
        BugReporter.unexpected();
        return null;
    }

    /**
     * Checks a prefix of length i: a null array, a negative length or a length past the array end
     * each throw. It returns false only for an empty range when z is false, so for a 5-element
     * array i = 0 gives false with z false and true with z true, while i = 6 throws.
     */
    public static boolean validateRange(double[] dArr, int i, boolean z) {
        if (dArr == null) {
            throw new NullArgumentException(LocalizedFormats.INPUT_ARRAY, new Object[0]);
        }
        if (i < 0) {
            throw new NotPositiveException(LocalizedFormats.LENGTH, Integer.valueOf(i));
        }
        if (i <= dArr.length) {
            return (!z && i == 0) ? false : true;
        }
        throw new NumberIsTooLargeException(LocalizedFormats.SUBARRAY_ENDS_AFTER_ARRAY_END, Integer.valueOf(i), Integer.valueOf(dArr.length), true);
    }

    /**
     * Reads materialThemeOverlay from the attributes and default style; with none, or when the
     * context already wraps that same overlay, the original context is returned so overlays do not
     * stack. Otherwise the overlay context reapplies the view's own theme attribute on top, the
     * platform one winning over the app one, so an explicit theme still overrides the overlay.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int i, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, materialThemeOverlayAttrs, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        boolean z = (context instanceof ThemeOverlayContext) && ((ThemeOverlayContext) context).themeResId == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        ThemeOverlayContext themedContext = new ThemeOverlayContext(context, resourceId);
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int resourceId2 = typedArrayObtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = typedArrayObtainStyledAttributes2.getResourceId(1, 0);
        typedArrayObtainStyledAttributes2.recycle();
        int i3 = resourceId2 == 0 ? resourceId3 : resourceId2;
        if (i3 != 0) {
            themedContext.getTheme().applyStyle(i3, true);
        }
        return themedContext;
    }

    /**
     * Equals (66/116) cubed times 100, about 18.42, which is the Y that labToArgb produces for l =
     * 50.
     */
    public static float getLabEpsilon() {
        return (float) Math.pow(0.5689655172413793d, 3.0d) * 100.0f;
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry fontFamilyEntry, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i);

    public abstract Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str);

    /**
     * The base version always throws, so only subclasses that override it may be handed font-info
     * lists.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
