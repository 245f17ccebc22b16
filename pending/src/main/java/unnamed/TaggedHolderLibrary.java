/*
 * Holds a fixed kind and an untyped payload, and each method casts payload to the one type it
 * needs, so a method only works on an instance built with the matching payload. The largest part
 * compiles a regular-expression tree into a growable instruction program kept as payload.
 * compileNode recurses over the tree, the emit helpers and allocInstruction append instructions,
 * and concat and the branch cases link fragments through k12 values that hold a start index (a),
 * an exit value (c) and a flag (b). Other methods resume a continuation with an HTTP result, parse
 * and cache a Lottie download, trim JPEG bytes and react to window insets.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import kotlin.KotlinNullPointerException;
import kotlin.Result;

import retrofit2.HttpException;

public class TaggedHolderLibrary implements kx8, ir4, cg7, vc1, zl6, y66, zs1, ai3, xh3 {

    /**
     * Code point ranges as inclusive pairs: 0–9 and 11–1114111 cover every Unicode code point
     * except 10, the line feed, and emitRange recognises this exact shape.
     */
    public static final int[] NON_NEWLINE_RANGES = {0, 9, 11, 1114111};
    /**
     * One pair spanning every code point from 0 to 1114111 (U+10FFFF).
     */
    public static final int[] ANY_CHAR_RANGES = {0, 1114111};
    /**
     * The single column requested by query2.
     */
    public static final String[] DATA_PROJECTION = {"_data"};

    /**
     * Set at construction and never changed; in this class only toString reads it.
     */
    public final int kind;
    /**
     * Its runtime type depends on the constructor used, and methods cast it without checking.
     */
    public Object payload;

    /**
     * Picks the payload by kind: kinds 6, 8, 14, 21, 22, 23, 26 and 29 get their own payload, and
     * every other kind gets a fresh regex program.
     */
    public TaggedHolderLibrary(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                payload = new AtomicReference<>(null);
                return;
            case 8:
                {
                    char[] charTable = eh9.a;
                    payload = new ArrayDeque<>(0);
                    return;
                }
            case 14:
                payload = new la0(7);
                return;
            case 21:
                payload = new qv6(10);
                return;
            case 22:
                payload = new ArrayList<>();
                return;
            case 23:
                // The cast result may be null; getJpegSafeLength tests for null before using it.
                payload = (LargeJpegImageQuirk) ew2.a.j(LargeJpegImageQuirk.class);
                return;
            case 26:
                payload = new HashMap<>();
                return;
            case 29:
                payload = new wc0(4, false);
                return;
            default:
                {
                    // The program starts with room for 10 instructions, none used, and d set to 2;
                    // emitLiteralAt only ever raises d.
                    qs1 prog = new qs1(6);
                    prog.e = new pz4[10];
                    prog.b = 0;
                    prog.d = 2;
                    payload = prog;
                    // Takes index 0 with a placeholder, so no real fragment starts at 0. concat
                    // and the alternation case use start 0 to mean no fragment, and exit value 0
                    // can then serve as an empty exit.
                    allocInstruction(5);
                    return;
                }
        }
    }

    // Fails on the first element of the list, if there is one.
    public static void throwIfNotEmpty(List list) {
        Iterator iterator = list.iterator();
        // An empty list returns without effect.
        if (iterator.hasNext()) {
            throw vx.i(iterator);
        }
    }

    /**
     * Looks up video thumbnails of kind 1 whose video_id equals the URI's last path segment. The
     * payload must be a ContentResolver, and the result is whatever query returns.
     */
    @Override
    public Cursor query2(Uri uri) {
        String videoId = uri.getLastPathSegment();
        String[] selectionArgs = {videoId};
        ContentResolver contentResolver = (ContentResolver) this.payload;
        return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                DATA_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    /**
     * Collects the package fragments for the argument's name through the handler, then returns the
     * first non-null class data found among fragments of the deserialization c type; it returns
     * null when none has it. The getClass() calls only force a NullPointerException on null
     * values.
     */
    @Override
    public ys1 findDeserializedClass(it1 it) {
        it.getClass();
        yt6 handler = (yt6) this.payload;
        ru3 fqName = it.g();
        fqName.getClass();
        ArrayList<wt6> arrayList = new ArrayList<>();
        handler.b(fqName, arrayList);
        for (wt6 fragment : arrayList) {
            if (!(fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.c)) {
                continue;
            }
            ys1 classData =
                    ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.c) fragment).j.w(
                            it);
            if (classData != null) {
                return classData;
            }
        }
        return null;
    }

    public DrmSession$DrmSessionException getDrmException() {
        return (DrmSession$DrmSessionException) this.payload;
    }

    public UUID getWidevineUuid() {
        return wa0.a;
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Acts only when the insets differ from those stored on the layout: it stores them, records
     * whether insets.d() is positive, and lets the layout skip drawing only when that is false and
     * no background is set; requestLayout then follows. The insets are returned unchanged in every
     * case.
     */
    @Override
    public lv9 onApplyWindowInsets(View view, lv9 insets) {
        jv9 insetsImpl = insets.a;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.payload;
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean z = true;
            coordinatorLayout.o = insets.d() > 0;
            if (coordinatorLayout.o || coordinatorLayout.getBackground() != null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(z);
            if (!insetsImpl.m()) {
                for (int i = 0, childCount = coordinatorLayout.getChildCount(); i < childCount;
                     i++) {
                    View childView = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = rm9.a;
                    if (childView.getFitsSystemWindows()
                            && ((kc2) childView.getLayoutParams()).a != null && insetsImpl.m()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public Type getGenericType() {
        return (Type) this.payload;
    }

    /**
     * The builder is not used; the stream wraps the la0 created for kind 14.
     */
    @Override
    public x66 createEventStream(ka6 builder) {
        return new n90((la0) this.payload, 1);
    }

    /**
     * Hands the call a zf6 wrapping the new future through x and returns the future at once,
     * before the call completes.
     */
    @Override
    public Object adapt(cl6 call) {
        n12 future = new n12(call);
        call.x(new zf6(future));
        return future;
    }

    /**
     * Resumes the continuation exactly once. It passes the body when mp.a.d() is true and the body
     * is present, a KotlinNullPointerException naming the service method when the body is null,
     * and an HttpException built from mp otherwise.
     */
    @Override
    public void handleResponse(sc1 sc, mp7 mp) {
        uj1 continuation = (uj1) this.payload;
        if (mp.a.d()) {
            Object body = mp.b;
            if (body != null) {
                continuation.resumeWith(body);
                return;
            }
            gm7 request = sc.b();
            request.getClass();
            // Reads the f35 tag from the request; if none is set, cast yields null and the next
            // getClass() throws NullPointerException.
            Object tag = f35.class.cast(request.e.get(f35.class));
            tag.getClass();
            f35 invocation = (f35) tag;
            Class serviceClass = invocation.a;
            Method method = invocation.c;
            KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException(
                    "Response from " + serviceClass.getName() + '.' + method.getName()
                            + " was null but response body type was declared as non-null");
            continuation.resumeWith(
                    new Result.Failure(kotlinNullPointerException));
            return;
        }
        HttpException httpException = new HttpException(mp);
        continuation.resumeWith(new Result.Failure(httpException));
    }

    /**
     * Passes the error as a failed Result, so the resumed code sees th.
     */
    @Override
    public void onException(sc1 sc, Throwable th) {
        uj1 continuation = (uj1) this.payload;
        Object failure = new Result.Failure(th);
        continuation.resumeWith(failure);
    }

    /**
     * The payload is the zf6 network cache from the two-argument constructor, and a null
     * contentType counts as JSON. The ZIP path is taken when the type mentions a zip variant or
     * the URL before any '?' ends in ".lottie"; for example, "a/b.lottie?v=2" splits to
     * "a/b.lottie" and goes ZIP.
     */
    public et5 parseResponse(Context context, String url, InputStream stream, String contentType,
                             String cacheKey) throws IOException {
        zf6 networkCache = (zf6) this.payload;
        if (contentType == null) {
            contentType = "application/json";
        }
        FileExtension extension;
        et5 result;
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed")
                && !url.split("\\?")[0].endsWith(".lottie")) {
            or5.a();
            extension = FileExtension.JSON;
            // With a cache key, d0 first writes the stream to a file and parsing reads from that
            // file; without one, the stream is parsed directly with a null key.
            if (cacheKey != null) {
                File file = networkCache.d0(url, stream, extension);
                result = rs5.c(new FileInputStream(file.getAbsolutePath()), url);
            } else {
                result = rs5.c(stream, null);
            }
        } else {
            or5.a();
            extension = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = networkCache.d0(url, stream, extension);
                result = rs5.g(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = rs5.g(context, new ZipInputStream(stream), null);
            }
        }
        // Only a successful parse (result.a non-null) with a cache key gets its file renamed; a
        // failed rename is logged, and the result is still returned.
        if (cacheKey != null && result.a != null) {
            // Move the temporary cache file to its final name.
            String fileName = zf6.P(url, extension, true);
            File tempFile = new File(networkCache.R(), fileName);
            // Drops ".temp" from the path to get the final name.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            or5.a();
            if (!renamed) {
                or5.b("Unable to rename cache file " + tempFile.getAbsolutePath() + " to "
                        + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    /**
     * Kind 20 holds an int[] and reports its length; other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                int[] visitedLookupIndices = (int[]) this.payload;
                return String.format("FeatureTable[lookupListIndiciesCount=%d]",
                        visitedLookupIndices.length);
            default:
                return super.toString();
        }
    }

    @Override
    public l42 getConfig() {
        return (l42) this.payload;
    }

    /**
     * Returns how many leading bytes to keep. Scanning runs only when a quirk was found and the
     * device is a listed Samsung model, or the quirk's b() is true, or the data exceeds 10,000,000
     * bytes. Otherwise, and whenever the scan fails, the full length is returned.
     */
    public int getJpegSafeLength(byte[] jpegBytes) {
        LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) this.payload;
        if (quirk != null && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US))
                || LargeJpegImageQuirk.b() || jpegBytes.length > 10000000)) {
            // Starts after the two-byte JPEG start-of-image marker and walks segment headers; each
            // header is 0xFF, then a marker byte, then a big-endian length that counts its own two
            // bytes.
            int offset = 2;
            int end;
            while (true) {
                notFound: {
                    if (offset + 4 <= jpegBytes.length) {
                        byte marker = jpegBytes[offset];
                        // Any byte other than 0xFF where a marker should be ends the scan with end
                        // = -1.
                        if (marker == -1) {
                            int pos = offset + 2;
                            int segmentLength = (jpegBytes[pos] & 0xff) << 8 | jpegBytes[offset + 3] & 0xff;
                            // Marker 0xDA (-38) is start of scan, whose entropy-coded data carries
                            // no length, so the loop searches byte by byte for 0xFF 0xD9 (-39),
                            // the end of image.
                            if (marker == -1 && jpegBytes[offset + 1] == -38) {
                                // Start of scan: look for the end-of-image marker.
                                while (true) {
                                    // end is the index just past the candidate end marker, so
                                    // returning it drops any bytes after the image.
                                    end = pos + 2;
                                    if (end > jpegBytes.length) {
                                        break notFound;
                                    }
                                    if (jpegBytes[pos] == -1 && jpegBytes[pos + 1] == -39) {
                                        break;
                                    }
                                    pos++;
                                }
                                break;
                            }
                            // Skips to the next marker: at offset 2, the bytes FF E0 00 10 give
                            // length 16, so the next offset is 2 + 16 + 2 = 20.
                            offset += segmentLength + 2;
                            continue;
                        }
                    }
                }
                end = -1;
                break;
            }
            if (end != -1) {
                return end;
            }
            return jpegBytes.length;
        }
        return jpegBytes.length;
    }

    public void clearCallback(s33 callback) {
    }

    /**
     * With z true, passes i to status.b; with z false, only null-checks the wc0 set for kind 29.
     */
    public void applyStatus(int i, boolean z) {
        wc0 status = (wc0) this.payload;
        if (z) {
            status.b(i);
        } else {
            status.getClass();
        }
    }

    /**
     * Appends an opcode-7 instruction; its exit value, index << 1, names that instruction's b
     * field, which is left for a later link.
     */
    public k12 emitEmpty() {
        k12 item = allocInstruction(7);
        item.c = item.a << 1;
        return item;
    }

    /**
     * Appends an opcode-4 instruction with c = i and field b free as its exit. compileNode's cases
     * 6 to 11 each pass one distinct bit, 1 through 32.
     */
    public k12 emitLiteral(int i) {
        k12 item = allocInstruction(4);
        qs1 prog = (qs1) this.payload;
        int index = item.a;
        ((pz4[]) prog.e)[index].c = i;
        item.c = index << 1;
        return item;
    }

    /**
     * Appends a range instruction holding runes as d and clears the k12 flag. The low bit of i
     * survives as c only for a single rune that aa6.x changes. The opcode narrows to 9 for one
     * unfolded rune or a pair with equal ends (e.g. {97, 97}), to 10 for the full code point range
     * and to 11 for everything but line feed; otherwise it stays 8.
     */
    public k12 emitRange(int i, int[] runes) {
        k12 item = allocInstruction(8);
        item.b = false;
        qs1 prog = (qs1) this.payload;
        int index = item.a;
        pz4 inst = ((pz4[]) prog.e)[index];
        inst.d = runes;
        int foldFlag = i & 1;
        if (runes.length != 1 || aa6.x(runes[0]) == runes[0]) {
            foldFlag = 0;
        }
        inst.c = foldFlag;
        item.c = index << 1;
        if ((foldFlag & 1) == 0 && runes.length == 1 || runes.length == 2 && runes[0] == runes[1]) {
            inst.a = 9;
            return item;
        }
        if (runes.length == 2 && runes[0] == 0 && runes[1] == 1114111) {
            inst.a = 10;
            return item;
        }
        if (runes.length == 4 && runes[0] == 0 && runes[1] == 9 && runes[2] == 11
                && runes[3] == 1114111) {
            inst.a = 11;
        }
        return item;
    }

    /**
     * Appends an opcode-3 instruction with c = i and raises prog.d to at least i + 1. For group 2,
     * case 12 passes 4 and 5, which lifts d to 6 if it was lower.
     */
    public k12 emitLiteralAt(int i) {
        k12 item = allocInstruction(3);
        item.c = item.a << 1;
        qs1 prog = (qs1) this.payload;
        pz4 inst = ((pz4[]) prog.e)[item.a];
        inst.c = i;
        int count = prog.d;
        if (count < i + 1) {
            prog.d = i + 1;
        }
        return item;
    }

    public void releaseListener(s33 listener) {
    }

    /**
     * Appends an opcode-1 instruction with one field set to item's start, then gives item's exits
     * and the new index to prog.f. z true fills c and leaves b as the new exit (an even value); z
     * false fills b and leaves c (an odd value). An exit value v names field b of instruction v >>
     * 1 when v is even and field c when odd; for example, 7 is field c of instruction 3.
     */
    public k12 emitCase(k12 item, boolean z) {
        k12 item2 = allocInstruction(1);
        qs1 prog = (qs1) this.payload;
        pz4 inst = ((pz4[]) prog.e)[item2.a];
        if (z) {
            inst.c = item.a;
            item2.c = item2.a << 1;
        } else {
            inst.b = item.a;
            item2.c = (item2.a << 1) | 1;
        }
        prog.f(item.c, item2.a);
        return item2;
    }

    /**
     * Clears both references before offering the item back to the kind-8 ArrayDeque, so pooled
     * items hold nothing; synchronized guards the shared deque.
     */
    public synchronized void recycle(q34 item) {
        item.b = null;
        item.c = null;
        ((ArrayDeque) this.payload).offer(item);
    }

    /**
     * Doubles the array when it is full, so 10 slots grow to 20 on the eleventh call, then stores
     * the new instruction at index prog.b. The returned k12 starts there with exit value 0 and the
     * flag set, and callers set the real exit.
     */
    public k12 allocInstruction(int i) {
        qs1 prog = (qs1) this.payload;
        int count = prog.b;
        pz4[] insts = (pz4[]) prog.e;
        if (count >= insts.length) {
            prog.e = (pz4[]) Arrays.copyOf(insts, insts.length * 2);
        }
        pz4[] grown = (pz4[]) prog.e;
        int index = prog.b;
        pz4 inst = new pz4();
        inst.a = i;
        grown[index] = inst;
        prog.b = index + 1;
        return new k12(index, 0, true);
    }

    /**
     * A start of 0 on either side means one side has no fragment, and the result is then the
     * no-fragment value (0, 0, false). Otherwise, item1's exits and item2's start go to prog.f,
     * and the result runs from item1's start to item2's exits, with the flag set only when both
     * had it.
     */
    public k12 concat(k12 item1, k12 item2) {
        int i = item1.a;
        if (i != 0) {
            int start = item2.a;
            if (start != 0) {
                ((qs1) this.payload).f(item1.c, start);
                return new k12(i, item2.c,
                        item1.b ? item2.b : false);
            }
        }
        return new k12(0, 0, false);
    }

    /**
     * Dispatches on the ordinal of node.a, compiling children from node.c recursively and reading
     * flags from node.b, runes from node.d and a group number from node.g. Ordinal 16 and anything
     * above 18 reach the default case and throw.
     */
    public k12 compileNode(com.google.re2j.b node) {
        int i = 0;
        qs1 prog = (qs1) this.payload;
        int op = node.a.ordinal();
        k12 item = null;
        switch (op) {
            case 0:
                return new k12(0, 0, false);
            case 1:
                return emitEmpty();
            case 2:
                int[] runes = node.d;
                int length = runes.length;
                // An empty rune list compiles to a single empty instruction rather than a null
                // item.
                if (length == 0) {
                    return emitEmpty();
                }
                int runeCount = runes.length;
                // Each rune gets its own one-rune range with node.b's flags, chained by concat, so
                // three runes become three range instructions in sequence.
                while (i < runeCount) {
                    k12 runeItem = emitRange(node.b, new int[]{runes[i]});
                    if (item == null) {
                        item = runeItem;
                    } else {
                        item = concat(item, runeItem);
                    }
                    i++;
                }
                return item;
            case 3:
                return emitRange(node.b, node.d);
            case 4:
                return emitRange(0, NON_NEWLINE_RANGES);
            case 5:
                return emitRange(0, ANY_CHAR_RANGES);
            case 6:
                return emitLiteral(1);
            case 7:
                return emitLiteral(2);
            case 8:
                return emitLiteral(4);
            case 9:
                return emitLiteral(8);
            case 10:
                return emitLiteral(16);
            case 11:
                return emitLiteral(32);
            case 12:
                // Wraps the child between opcode-3 instructions with c = 2g and 2g + 1; for
                // example, g = 1 gives 2 and 3.
                return concat(concat(emitLiteralAt(node.g << 1),
                        compileNode(node.c[0])), emitLiteralAt((node.g << 1) | 1));
            case 13:
                // The branch is placed after the child, so the child's exits lead back into it;
                // bit 32 of node.b chooses which branch field points at the child.
                k12 inner = compileNode(node.c[0]);
                boolean swapInner = (node.b & 32) != 0;
                // When the child's flag is set, a second branch in front also points at the child,
                // and prog.d merges its free exit with the first branch's exit.
                if (inner.b) {
                    int innerStart = inner.a;
                    int innerOut = emitCase(inner, swapInner).c;
                    k12 wrapper = allocInstruction(1);
                    pz4 wrapperInst = ((pz4[]) prog.e)[wrapper.a];
                    int wrapperIndex = wrapper.a;
                    if (swapInner) {
                        wrapperInst.c = innerStart;
                        wrapper.c = (wrapperIndex << 1);
                    } else {
                        wrapperInst.b = innerStart;
                        wrapper.c = (wrapperIndex << 1) | 1;
                    }
                    wrapper.c = prog.d(wrapper.c, innerOut);
                    return wrapper;
                }
                return emitCase(inner, swapInner);
            case 14:
                // The result starts at the child itself, so the child runs before the branch that
                // follows it can loop back; the flag is copied from the child.
                k12 repeated = compileNode(node.c[0]);
                boolean swapRepeated = (node.b & 32) != 0;
                return new k12(repeated.a, emitCase(repeated, swapRepeated).c, repeated.b);
            case 15:
                k12 optional = compileNode(node.c[0]);
                boolean swapOptional = (node.b & 32) != 0;
                // The branch goes first, with one field at the child's start, and its free exit is
                // merged with the child's exits, so the child can be bypassed.
                k12 branch = allocInstruction(1);
                pz4 branchInst = ((pz4[]) prog.e)[branch.a];
                int branchIndex = branch.a;
                if (swapOptional) {
                    branchInst.c = optional.a;
                    branch.c = branchIndex << 1;
                } else {
                    branchInst.b = optional.a;
                    branch.c = (branchIndex << 1) | 1;
                }
                branch.c = prog.d(branch.c, optional.c);
                return branch;
            case 17:
                com.google.re2j.b[] parts = node.c;
                int partCount = parts.length;
                // No children compiles to one empty instruction.
                if (partCount == 0) {
                    return emitEmpty();
                }
                int partLength = parts.length;
                while (i < partLength) {
                    // Children are chained left to right with concat, each new fragment appended
                    // to the running result.
                    k12 partItem = compileNode(parts[i]);
                    if (item != null) {
                        partItem = concat(item, partItem);
                    }
                    i++;
                    item = partItem;
                }
                return item;
            case 18:
                com.google.re2j.b[] alternatives = node.c;
                int alternativeCount = alternatives.length;
                if (alternativeCount == 0) {
                    return emitEmpty();
                }
                // Alternatives are joined into nested branches: for A, B, C, the first branch
                // points at A and B, and a second points at that branch and C. An alternative
                // whose start is 0 is skipped, and a leading one is replaced by the next
                // alternative.
                for (com.google.re2j.b alternative : alternatives) {
                    k12 alternativeItem = compileNode(alternative);
                    if (item != null) {
                        int start = item.a;
                        if (start != 0) {
                            if (alternativeItem.a == 0) {
                                continue;
                            }
                            k12 split = allocInstruction(1);
                            pz4 splitInst = ((pz4[]) prog.e)[split.a];
                            splitInst.b = start;
                            splitInst.c = alternativeItem.a;
                            split.c = prog.d(item.c, alternativeItem.c);
                            // The flag is set when either side has it.
                            split.b = item.b || alternativeItem.b;
                            item = split;
                            continue;
                        }
                    }
                    item = alternativeItem;
                }
                return item;
            default:
                ThrowUtils.throwIllegalStateMessage(
                        "regexp: unhandled case in compile");
                return null;
        }
    }

    public gz3 getEmptyResult() {
        return null;
    }

    /**
     * Wraps the ux8 payload in a new dd1 on each call.
     */
    public dd1 createDelegate() {
        return new dd1((ux8) this.payload);
    }

    /**
     * Writes a protobuf group: B is called with wire type 3 (start group) before the schema writes
     * the message to output.a, and with wire type 4 (end group) after, both with the same field
     * number i.
     */
    public void writeGroup(int i, Object obj, jy7 schema) {
        androidx.datastore.preferences.protobuf.e output =
                (androidx.datastore.preferences.protobuf.e) this.payload;
        androidx.datastore.preferences.protobuf.a message =
                (androidx.datastore.preferences.protobuf.a) obj;
        output.B(i, 3);
        schema.d(message, output.a);
        output.B(i, 4);
    }

    /**
     * Builds a Glide engine object from the c and d fields of the lj payload.
     */
    @Override
    public Object create() {
        lj source = (lj) this.payload;
        return new com.bumptech.glide.load.engine.a((m62) source.c, (rk) source.d);
    }

    /**
     * General constructor; the caller must supply a payload that matches the methods this kind
     * will use.
     */
    public TaggedHolderLibrary(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 0 carries the network cache used by parseResponse; the second argument is ignored.
     */
    public TaggedHolderLibrary(zf6 networkCache, oa0 unused) {
        kind = 0;
        payload = networkCache;
    }

    /**
     * Kind 11 stores output as the payload and sets output.a back to this holder, so writeGroup's
     * schema.d(message, output.a) receives this object.
     */
    public TaggedHolderLibrary(androidx.datastore.preferences.protobuf.e output) {
        kind = 11;
        k15.a(output, "output");
        payload = output;
        output.a = this;
    }

    /**
     * Leaves payload null; the boolean only selects this constructor.
     */
    public TaggedHolderLibrary(int kind, boolean unused) {
        this.kind = kind;
    }
}
