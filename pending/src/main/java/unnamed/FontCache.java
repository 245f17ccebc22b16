/*
 * Bundles many unrelated helpers in one class. Each constructor sets the integer kind and fills
 * two untyped slots, primary and secondary, whose meaning depends on that role. The largest role
 * scans platform font files, reads or rebuilds a '|'-separated on-disk cache of their metadata,
 * and collects font records in primary. Other roles run dependency queries on a WorkDatabase,
 * accumulate HTTP/2 header bytes under a size limit, memoize serializers per type and argument
 * list, size an extended FAB, collect emoji spans, hold file or keyed locks, and build media
 * renderers. Methods cast the slots to the types their matching constructor stored; of the methods
 * shown, only onFailure checks kind itself.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.camera.core.ProcessingException;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao;

import org.apache.pdfbox.pdmodel.font.FontFormat;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.auth.oauth2.ExternalAccountCredentials;
import com.google.auth.oauth2.GoogleCredentials;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Error;
import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Exception;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.AccessControlException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;

public final class FontCache implements SerializerCache, CallWrapper, ResponseCallback, ProviderFactory, DependencyDao,
        SizeSpec, SpanProcessor, ResultCallback, MetadataCallback {
    /**
     * Role selected at construction. Only onFailure reads it, so every other method relies on the
     * caller having built the instance with the matching constructor.
     */
    public final int kind;
    /**
     * Role-dependent state, for example the font record list, a Context, the WorkDatabase, the
     * accumulated header buffer, a lock-file path or a SpanCollector. writeBuffer, releaseBuffer
     * and filterSpan replace it after construction.
     */
    public Object primary;
    /**
     * Second role-dependent slot, for example the header frame state, an executor call, a
     * lock-file channel or a pool of lock entries. lockFile sets and clears it at runtime.
     */
    public Object secondary;

    /**
     * Loads three system fonts directly. Only if none of them loads does it scan the platform
     * font files, using the on-disk cache when it covers every file and rebuilding it otherwise.
     */
    public FontCache(SimplePool pool) {
        // Kind 27 is the font-scanning role. primary becomes the shared list that registerFont,
        // loadPfbFile and writeFontCache append to or read.
        this.kind = 27;
        this.primary = new ArrayList();
        this.secondary = pool;
        try {
            // Each successful parse appends one record to primary through registerFont. A failed
            // parse is only logged inside loadFontFile, so the other two files are still tried.
            loadFontFile(new File("/system/fonts/DroidSans.ttf"));
            loadFontFile(new File("/system/fonts/DroidSans-Bold.ttf"));
            loadFontFile(new File("/system/fonts/DroidSansMono.ttf"));
            // loadFontFile reports its own IOExceptions, so a device without these files goes to
            // the platform font scan below.
            if (((ArrayList) this.primary).isEmpty()) {
                throw new IOException("No system font could be loaded");
            }
        } catch (IOException e) {
            // The synthetic "No system font" exception is printed here as well, and control then
            // falls through to the platform scan.
            e.printStackTrace();
            try {
                // The helper's collectFontUris result supplies the candidate URIs. Each URI
                // becomes a File so that readFontCache can compare absolute paths.
                SharedDelegate finder = new SharedDelegate(16, false);
                finder.payload = null;
                ArrayList uris = finder.collectFontUris();
                ArrayList files = new ArrayList(uris.size());
                for (URI uri : (ArrayList<URI>) uris) {
                    files.add(new File(uri));
                }
                // With no candidate files, neither the cache nor a scan is attempted, and primary
                // stays empty.
                if (!files.isEmpty()) {
                    // readFontCache returns null when the cache cannot be read or a candidate file
                    // is missing from it. An empty result is treated the same way, so an empty
                    // cache is rebuilt.
                    ArrayList cached = readFontCache(files);
                    if (cached != null && !cached.isEmpty()) {
                        ((ArrayList) this.primary).addAll(cached);
                    } else {
                        Log.w("PdfBox-Android", "Building on-disk font cache, this may take a while");
                        // scanFontFiles appends to the same primary list. writeFontCache then
                        // persists that whole list, so the next construction can take the cache
                        // path.
                        scanFontFiles(files);
                        writeFontCache();
                        Log.w("PdfBox-Android", "Finished building on-disk font cache, found "
                                + ((ArrayList) this.primary).size() + " fonts");
                    }
                }
            } catch (AccessControlException e1) {
                // Only AccessControlException is caught here. Other runtime failures from the scan
                // propagate out of the constructor.
                Log.e("PdfBox-Android", "Error accessing the file system", e1);
            }
        }
    }

    /**
     * Stores both objects in argument order. The boolean is not used.
     */
    public FontCache(Object obj, int i, Object obj2, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The order is reversed here: the first object goes to secondary and the second to primary.
     */
    public FontCache(int i, Object obj, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 5 keeps only the context. Kind 8 keeps the application context plus the factory that
     * createProvider uses. Kind 15 keeps the context and a CodecConfig for createRenderers. Any
     * other kind starts an empty list next to the application context.
     */
    public FontCache(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.primary = context;
                return;
            case 8:
                ServiceFactory serviceFactory = new ServiceFactory(2);
                this.primary = context.getApplicationContext();
                this.secondary = serviceFactory;
                return;
            case 15:
                this.primary = context;
                this.secondary = new CodecConfig(context, false);
                return;
            default:
                this.primary = new ArrayList();
                this.secondary = context.getApplicationContext();
                return;
        }
    }

    /**
     * Kind 22 pairs a growable buffer (512 bytes initial capacity) with a DataOutputStream that
     * writes into it, so bytes written through secondary can be read from primary. Kind 25 leaves
     * both slots null. Other kinds build the keyed-lock table used by releaseLock: a map plus a
     * pool for spare entries.
     */
    public FontCache(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.primary = stream;
                this.secondary = new DataOutputStream(stream);
                return;
            case 25:
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new SimplePool(15);
                return;
        }
    }

    /**
     * Lock-file role: a path such as "/data/x" becomes "/data/x.lck" in primary. secondary stays
     * null until lockFile opens a channel.
     */
    public FontCache(String str) {
        this.kind = 26;
        this.primary = str.concat(".lck");
    }

    /**
     * Pairs the listener array with a new atomic counter starting at zero: an AtomicInteger for
     * kind 10 and an AtomicLong for any other kind.
     */
    public FontCache(StateListener[] listeners, int i) {
        this.kind = i;
        switch (i) {
            case 10:
                this.primary = new AtomicInteger();
                this.secondary = listeners;
                return;
            default:
                this.primary = new AtomicLong();
                this.secondary = listeners;
                return;
        }
    }

    public FontCache(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 3;
        this.primary = cryptoInfo;
        // The pattern starts with 0 blocks to encrypt and 0 to skip, ready to be filled in later.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public FontCache(EditText editText) {
        this.kind = 20;
        this.primary = editText;
        // The watcher is attached before the editable factory is swapped, so text changes are
        // watched from this point on.
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // The factory is a process-wide singleton created lazily with double-checked locking.
        if (EmojiEditableFactory.instance == null) {
            synchronized (EmojiEditableFactory.LOCK) {
                // The second check, made inside the lock, keeps two threads that both saw null
                // from creating two factories.
                if (EmojiEditableFactory.instance == null) {
                    EmojiEditableFactory factory = new EmojiEditableFactory();
                    try {
                        // Looks the class up reflectively without initialising it. If the lookup
                        // fails, watcherClass is left as it was and the factory is still
                        // published.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher",
                                false, EmojiEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory;
                }
            }
        }
        // Every EditText configured this way shares the single factory instance.
        editText.setEditableFactory(EmojiEditableFactory.instance);
    }

    public FontCache(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 17;
        this.primary = workDatabase_Impl;
        // The insert adapter is used only by insertDependency. The query methods use the database
        // in primary directly.
        this.secondary = new DependencyInsertAdapter(workDatabase_Impl, 0);
    }

    public FontCache(CoroutineUtils coroutineUtils) {
        this.kind = 11;
        this.primary = coroutineUtils;
        // The flag is set once createExtractor finds the extension class missing, after which
        // lookups stop.
        this.secondary = new AtomicBoolean(false);
    }

    public FontCache(Function2 function2) {
        this.kind = 1;
        this.primary = function2;
        // primary is the factory called on a cache miss. secondary maps each Java class to its
        // CacheEntry.
        this.secondary = new ConcurrentHashMap();
    }

    public FontCache(ModelLoaderSource modelLoaderSource) {
        this.kind = 12;
        this.secondary = modelLoaderSource;
        this.primary = EmptyValues.EMPTY;
    }

    public FontCache(HeaderFrameState headerFrameState) {
        this.kind = 14;
        // primary, the header buffer, starts null. The first writeBuffer call creates it.
        this.secondary = headerFrameState;
    }

    public FontCache(DiskCacheProvider diskCacheProvider) {
        this.kind = 13;
        this.secondary = diskCacheProvider;
        this.primary = new ArrayList(4);
    }

    public FontCache(QuadFittingPoint quadFittingPoint, QuadFittingPoint quadFittingPoint2) {
        this.kind = 0;
        // Rejects a pair whose first position is after the second. Equal positions pass.
        ArgumentChecks.checkArgument(quadFittingPoint.position <= quadFittingPoint2.position);
        this.primary = quadFittingPoint;
        this.secondary = quadFittingPoint2;
    }

    /**
     * Uses the first writable directory among the pdfbox.fontcache property and user.home, and
     * otherwise java.io.tmpdir without checking it. For example, with no property set and an
     * unwritable home, the result is <tmpdir>/.pdfbox.cache.
     */
    public static File getCacheFile() {
        String property = System.getProperty("pdfbox.fontcache");
        if (property == null || !new File(property).isDirectory() || !new File(property).canWrite()) {
            property = System.getProperty("user.home");
            if (property == null || !new File(property).isDirectory() || !new File(property).canWrite()) {
                property = System.getProperty("java.io.tmpdir");
            }
        }
        return new File(property, ".pdfbox.cache");
    }

    @Override
    public void onError(RemoteCall call, Throwable th) {
        ((ExecutorCall) this.secondary).executor.execute(new TaskRunnable(this, (ResponseCallback) this.primary, th));
    }

    /**
     * With no executor, the call is returned unchanged. Otherwise it is wrapped in an ExecutorCall
     * bound to that executor, which onResult and onError later dispatch through.
     */
    @Override
    public Object wrap(PendingCall call) {
        Executor executor = (Executor) this.secondary;
        if (executor == null) {
            return call;
        }
        return new ExecutorCall(executor, call);
    }

    @Override
    public void onResult(RemoteCall call, CallResponse response) {
        ((ExecutorCall) this.secondary).executor.execute(new TaskRunnable(this, 14, (ResponseCallback) this.primary, response));
    }

    @Override
    public void applyRequestMetadata(Map map) {
        // Passes the credentials' field and the incoming map to GoogleCredentials.j, then forwards
        // whatever it returns to the callback in primary.
        Map metadata = GoogleCredentials.j(((ExternalAccountCredentials) this.secondary).m, map);
        ((MetadataCallback) this.primary).applyRequestMetadata(metadata);
    }

    @Override
    public Object getOrCreate(TypeRef type, ArrayList projections) {
        ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
        Class javaClass = ClassMappings.javaClassOf(type);
        // First level of the cache: Java class to CacheEntry. With putIfAbsent, threads racing on
        // a new class all end up using the same entry.
        Object entry = cache.get(javaClass);
        if (entry == null) {
            entry = new CacheEntry();
            Object previous = cache.putIfAbsent(javaClass, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        CacheEntry cacheEntry = (CacheEntry) entry;
        // The second-level key is the list of wrapped projections, so two calls with equal
        // projections in the same order hit the same value. Initial capacity comes from
        // sizeOrDefault, with 10 as the fallback argument.
        ArrayList keys = new ArrayList(CollectionUtil.sizeOrDefault(projections, 10));
        for (TypeProjection projection : (ArrayList<TypeProjection>) projections) {
            keys.add(new TypeKey(projection));
        }
        ConcurrentHashMap values = cacheEntry.values;
        Object cached = values.get(keys);
        if (cached == null) {
            Object value;
            // A throwing factory is stored as a Result failure, so the exception is cached. Later
            // calls with the same key get the same failure without calling the factory again.
            try {
                value = (Serializer) ((Function2) this.primary).invoke(type, projections);
            } catch (Throwable e) {
                value = new Result.Failure(e);
            }
            Result result = new Result(value);
            // If another thread stored a result first, that result is kept and this one is
            // discarded. The factory can therefore run more than once for the same key.
            cached = values.putIfAbsent(keys, result);
            if (cached == null) {
                cached = result;
            }
        }
        return ((Result) cached).a;
    }

    @Override
    public Provider createProvider() {
        return new DefaultProvider((Context) this.primary, ((ServiceFactory) this.secondary).create());
    }

    /**
     * Glyphs with flag bit 4 set get no span. The method returns true in every case.
     */
    @Override
    public boolean filterSpan(CharSequence charSequence, int i, int i2, GlyphInfo glyphInfo) {
        if ((glyphInfo.flags & 4) > 0) {
            return true;
        }
        // The collector is created on the first span. It wraps the text itself when the text is
        // already Spannable, and otherwise a SpannableString copy of it.
        if (((SpanCollector) this.primary) == null) {
            this.primary = new SpanCollector(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((GlyphSpanFactory) this.secondary).getClass();
        // Calling getClass() on the factory fails fast with a NullPointerException when no factory
        // is set.
        GlyphSpan glyphSpan = new GlyphSpan(glyphInfo);
        ((SpanCollector) this.primary).setSpan(glyphSpan, i, i2, 33);
        return true;
    }

    /**
     * Appends i bytes from input to the header block being accumulated, and checks the running
     * total against the decoder's maxHeaderListSize before each append.
     */
    public void writeBuffer(HeaderInput input, int i, BufferAllocator allocator, boolean z) {
        HeaderInput current = (HeaderInput) this.primary;
        HeaderDecoder headerDecoder = ((HeaderFrameState) this.secondary).decoder;
        // First fragment: when z is true, the bytes are kept as a retained slice of input with no
        // copy. Otherwise a new buffer of exactly i bytes is allocated and filled.
        if (current == null) {
            if (i > headerDecoder.maxHeaderListSize) {
                throwHeaderTooLarge();
                // throwHeaderTooLarge always throws, so this throw null is never reached. It only
                // ends the branch.
                throw null;
            }
            if (z) {
                this.primary = input.readRetainedSlice(i);
                return;
            }
            this.primary = ((io.grpc.netty.shaded.io.netty.buffer.b) allocator).b(i).writeBytes(i, input);
            return;
        }
        // The limit check, traced: with a maximum of 8192, 8000 bytes held and i of 300, 8192 -
        // 300 = 7892, which is less than 8000, so it throws.
        if (headerDecoder.maxHeaderListSize - i < current.readableBytes()) {
            throwHeaderTooLarge();
            throw null;
        }
        boolean writable = ((HeaderInput) this.primary).isWritable(i);
        HeaderInput existing = (HeaderInput) this.primary;
        // If the current buffer has room, the bytes are appended in place.
        if (writable) {
            existing.writeBytes(i, input);
            return;
        }
        // Otherwise a buffer of exactly readable+i bytes receives the old contents and then the
        // new ones. The old buffer is released so its reference count does not leak.
        int size = existing.readableBytes() + i;
        HeaderInput grown = ((io.grpc.netty.shaded.io.netty.buffer.b) allocator).b(size);
        grown.writeAll((HeaderInput) this.primary).writeBytes(i, input);
        ((HeaderInput) this.primary).release();
        this.primary = grown;
    }

    /**
     * Registers every font in the collection and closes the collection even if one font fails. An
     * IOException is logged, not thrown, and fonts registered before the failure stay in the list.
     */
    public void loadTtcFile(File ttcFile) {
        try {
            FontCollection collection = null;
            try {
                collection = new FontCollection(ttcFile);
                for (int i = 0; i < collection.numFonts; i++) {
                    registerFont(collection.getFontAt(i), ttcFile);
                }
            } catch (IOException e) {
                Log.w("PdfBox-Android", "Could not load font file: " + ttcFile, e);
            } finally {
                if (collection != null) {
                    collection.close();
                }
            }
        } catch (Throwable e) {
            // Any other throwable, including one from close, is rethrown unchanged.
            throw sneakyThrow(e);
        }
    }

    public void loadFontFile(File filepath) {
        try {
            // Only a case-insensitive .otf suffix selects the OpenType parser. Every other path
            // goes to the TrueType parser.
            if (filepath.getPath().toLowerCase().endsWith(".otf")) {
                registerFont(new OpenTypeParser(false, true).parse(filepath), filepath);
                return;
            }
            registerFont(new TrueTypeParser(false, true).parse(filepath), filepath);
        } catch (IOException e) {
            // Parse failures are logged and swallowed, so callers such as the constructor never
            // see an IOException from here.
            Log.w("PdfBox-Android", "Could not load font file: " + filepath, e);
        }
    }

    @Override
    public List getDependentWorkIds(String str) {
        // Returns the work ids that list the given id as prerequisite, in cursor order. A null id
        // binds SQL NULL, which '=' never matches, so the list is empty.
        SqliteQuery query0 = SqliteQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query0.bindNull(1);
        } else {
            query0.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor query = ((WorkDatabase_Impl) this.primary).query(query0, null);
        try {
            List arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor and the query object are both released in finally, even if reading a row
            // throws.
            query.close();
            query0.release();
        }
    }

    @Override
    public int getHeight() {
        // The measured-height fallback comes from the delegate's payload, not from the button held
        // in secondary.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ((SharedDelegate) this.primary).payload;
        ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) this.secondary;
        int i = extendedFloatingActionButton2.K;
        // -1 case, traced: parent height 600 with padding 16+16 and button margins 8+8 gives 600 -
        // 16 - 32 = 552. A parent that is not a View, or that wraps its own height (-2), falls
        // back to the measured height.
        if (i == -1) {
            if (!(extendedFloatingActionButton2.getParent() instanceof View)) {
                return extendedFloatingActionButton.getMeasuredHeight();
            }
            View view = (View) extendedFloatingActionButton2.getParent();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null && layoutParams.height == -2) {
                return extendedFloatingActionButton.getMeasuredHeight();
            }
            int paddingBottom;
            // Despite their names, paddingTop holds the parent's vertical padding and
            // paddingBottom the button's vertical margins.
            int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
            if (extendedFloatingActionButton2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton2.getLayoutParams();
                if (marginLayoutParams != null) {
                    paddingBottom = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                } else {
                    paddingBottom = 0;
                }
            } else {
                paddingBottom = 0;
            }
            return (view.getHeight() - paddingBottom) - paddingTop;
        } else if (i == 0 || i == -2) {
            return extendedFloatingActionButton.getMeasuredHeight();
        } else {
            return i;
        }
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.secondary;
        // Width is always -1 (match parent). Height is -2 (wrap content) when the button's value
        // is 0, and the value itself otherwise.
        return new ViewGroup.LayoutParams(-1, extendedFloatingActionButton.K == 0 ? -2 : extendedFloatingActionButton.K);
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.secondary).A;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.secondary).z;
    }

    @Override
    public List getPrerequisites(String str) {
        // Same as getDependentWorkIds with the columns swapped: returns the prerequisite ids of
        // the given work id.
        SqliteQuery query0 = SqliteQuery.acquire(1, "SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
        if (str == null) {
            query0.bindNull(1);
        } else {
            query0.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor query = ((WorkDatabase_Impl) this.primary).query(query0, null);
        try {
            List arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            query0.release();
        }
    }

    @Override
    public Object getResult() {
        // Null until filterSpan has placed at least one span, because the collector is created on
        // first use.
        return (SpanCollector) this.primary;
    }

    @Override
    public int getWidth() {
        SharedDelegate sharedDelegate = (SharedDelegate) this.primary;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.secondary;
        // Follows getHeight's -1 rule for width, with no sentinel check. For example, parent width
        // 400, padding 12+12 and no margins give 376. paddingRight holds the button's horizontal
        // margins.
        if (!(extendedFloatingActionButton.getParent() instanceof View)) {
            return sharedDelegate.getWidth();
        }
        View view = (View) extendedFloatingActionButton.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null && layoutParams.width == -2) {
            return sharedDelegate.getWidth();
        }
        int paddingRight;
        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
        if (extendedFloatingActionButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) extendedFloatingActionButton.getLayoutParams();
            if (marginLayoutParams != null) {
                paddingRight = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            } else {
                paddingRight = 0;
            }
        } else {
            paddingRight = 0;
        }
        return (view.getWidth() - paddingRight) - paddingLeft;
    }

    /**
     * Each path that finishes normally or with an IOException appends exactly one record to
     * primary: a SkippedFontInfo tagged with a reason or name, or a CachedFontInfo. The font is
     * closed in finally on every path.
     */
    public void registerFont(LoadedFont fontbox_font, File file) {
        try {
            FontFormat fontFormat = FontFormat.TTF;
            ArrayList fonts = (ArrayList) this.primary;
            try {
                String postScriptName = fontbox_font.getName();
                HashMap tables = fontbox_font.tables;
                // '|' is rejected because writeFontCache uses it as the field separator, and a
                // pipe in the name would shift every field when read back.
                if (postScriptName != null && fontbox_font.getName().contains("|")) {
                    fonts.add(new SkippedFontInfo(file, fontFormat, "*skippipeinname*"));
                    Log.w("PdfBox-Android", "Skipping font with '|' in name " + fontbox_font.getName() + " in file " + file);
                    return;
                }
                if (fontbox_font.getName() == null) {
                    fonts.add(new SkippedFontInfo(file, fontFormat, "*skipnoname*"));
                    Log.w("PdfBox-Android", "Missing 'name' entry for PostScript name in font " + file);
                    return;
                }
                // Without a header there are no style flags, so the font is recorded as skipped
                // under its own name instead of a marker.
                if (fontbox_font.getHeader() == null) {
                    fonts.add(new SkippedFontInfo(file, fontFormat, fontbox_font.getName()));
                    return;
                }
                int styleFlags = fontbox_font.getHeader().styleFlags;
                int familyClass;
                int weightClass;
                int codePageRange1;
                int codePageRange2;
                byte[] panose;
                FontMetricsTable metrics = fontbox_font.getMetrics();
                // Without a metrics table, -1 marks weight and family class as unknown (written
                // later as empty fields), and the code page ranges default to 0. The (int) casts
                // keep only the low 32 bits.
                if (metrics != null) {
                    familyClass = metrics.familyClass;
                    weightClass = metrics.weightClass;
                    codePageRange1 = (int) metrics.codePageRange1;
                    codePageRange2 = (int) metrics.codePageRange2;
                    panose = metrics.panose;
                } else {
                    familyClass = -1;
                    weightClass = -1;
                    codePageRange2 = 0;
                    codePageRange1 = 0;
                    panose = null;
                }
                // Only an OpenType font with a "CFF " table is recorded as OTF, with CID info only
                // for a CID-keyed CFF. Every other font, even from an .otf file, is recorded as
                // TTF.
                if (fontbox_font instanceof OpenTypeFont && ((OpenTypeFont) fontbox_font).tables.containsKey("CFF ")) {
                    CffFont cffFont = ((OpenTypeFont) fontbox_font).getCffTable().cffFont;
                    CidInfo cidInfo;
                    if (cffFont instanceof CidKeyedCffFont) {
                        CidKeyedCffFont cidFont = (CidKeyedCffFont) cffFont;
                        cidInfo = new CidInfo(cidFont.registry, cidFont.ordering, cidFont.supplement);
                    } else {
                        cidInfo = null;
                    }
                    fonts.add(new CachedFontInfo(file, FontFormat.OTF, fontbox_font.getName(), cidInfo, weightClass,
                            familyClass, codePageRange1, codePageRange2, styleFlags, panose, this));
                    return;
                }
                CidInfo cidInfo;
                if (tables.containsKey("gcid")) {
                    byte[] bytes = fontbox_font.getTableBytes((TableEntry) tables.get("gcid"));
                    Charset charset = Charsets.DEFAULT;
                    // Registry and ordering are fixed 64-byte fields at offsets 10 and 76, each
                    // cut at its first NUL character.
                    String registryField = new String(bytes, 10, 64, charset);
                    String registry = registryField.substring(0, registryField.indexOf(0));
                    String orderingField = new String(bytes, 76, 64, charset);
                    String ordering = orderingField.substring(0, orderingField.indexOf(0));
                    // big-endian 16-bit supplement value
                    int high = bytes[140] << 8;
                    // For example, bytes 0x01 and 0x02 give 256 + 2 = 258.
                    int supplement = bytes[141] & 0xff | high;
                    cidInfo = new CidInfo(registry, ordering, supplement);
                } else {
                    cidInfo = null;
                }
                fonts.add(new CachedFontInfo(file, fontFormat, fontbox_font.getName(), cidInfo, weightClass,
                        familyClass, codePageRange1, codePageRange2, styleFlags, panose, this));
            } catch (IOException e) {
                // The marker keeps the failed file in the list as a skipped entry.
                fonts.add(new SkippedFontInfo(file, fontFormat, "*skipexception*"));
                Log.w("PdfBox-Android", "Could not load font file: " + file, e);
            } finally {
                fontbox_font.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean hasCompletedAllPrerequisites(String str) {
        boolean z;
        // The subquery counts this work's prerequisites whose workspec state is not 2, and the row
        // is 1 when that count is zero. A work with no dependency rows therefore reports true.
        SqliteQuery query0 = SqliteQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (str == null) {
            query0.bindNull(1);
        } else {
            query0.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor query = ((WorkDatabase_Impl) this.primary).query(query0, null);
        try {
            // An empty cursor maps to false. COUNT(*) without GROUP BY always yields one row.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            return z;
        } finally {
            query.close();
            query0.release();
        }
    }

    @Override
    public boolean hasDependents(String str) {
        boolean z;
        // True when at least one dependency row names the id as its prerequisite. A null id
        // matches nothing and gives false.
        SqliteQuery query0 = SqliteQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
        if (str == null) {
            query0.bindNull(1);
        } else {
            query0.bindString(1, str);
        }
        ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor query = ((WorkDatabase_Impl) this.primary).query(query0, null);
        try {
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            return z;
        } finally {
            query.close();
            query0.release();
        }
    }

    /**
     * Unlike loadFontFile, a PFB file that fails to parse adds no record. An IOException from
     * opening or closing the stream propagates, since the method declares it.
     */
    public void loadPfbFile(File file) throws IOException {
        ArrayList fonts = (ArrayList) this.primary;
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            PfbFont pfbFont = PfbFont.parse(fileInputStream);
            String str = pfbFont.fontName;
            FontFormat fontFormat = FontFormat.PFB;
            if (str == null) {
                fonts.add(new SkippedFontInfo(file, fontFormat, "*skipnoname*"));
                Log.w("PdfBox-Android", "Missing 'name' entry for PostScript name in font " + file);
            } else if (str.contains("|")) {
                fonts.add(new SkippedFontInfo(file, fontFormat, "*skippipeinname*"));
                Log.w("PdfBox-Android", "Skipping font with '|' in name " + pfbFont.fontName + " in file " + file);
            } else {
                // No metrics are read from PFB fonts, so weight, family and style are -1 and the
                // code page ranges are 0. writeFontCache stores these as empty or zero fields.
                fonts.add(new CachedFontInfo(file, fontFormat, pfbFont.fontName, null, -1, -1, 0, 0, -1, null, this));
            }
        } catch (IOException e) {
            Log.w("PdfBox-Android", "Could not load font file: " + file, e);
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * endTransaction in finally commits only when setTransactionSuccessful was reached, so a
     * failing insert rolls back.
     */
    @Override
    public void insertDependency(Dependency dependency) {
        ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
        ((WorkDatabase_Impl) this.primary).beginTransaction();
        try {
            ((DependencyInsertAdapter) this.secondary).insert(dependency);
            ((WorkDatabase_Impl) this.primary).setTransactionSuccessful();
        } finally {
            ((WorkDatabase_Impl) this.primary).endTransaction();
        }
    }

    @Override
    public Type getType() {
        return (Type) this.primary;
    }

    /**
     * Safe to call repeatedly: the buffer is released and cleared only if present, and the state's
     * activeBlock is cleared on every call.
     */
    public void releaseBuffer() {
        Releasable buffer = (HeaderInput) this.primary;
        if (buffer != null) {
            buffer.release();
            this.primary = null;
        }
        ((HeaderFrameState) this.secondary).activeBlock = null;
    }

    public MediaRenderer[] createRenderers(Handler handler, RendererListener videoListener, RendererListener audioListener,
            RendererListener textListener, RendererListener metadataListener) {
        // The array's order follows the add calls below: video, ViewRoot (given the audio listener
        // and sink), text, metadata, camera motion, image.
        ArrayList arrayList = new ArrayList();
        Context context = (Context) this.primary;
        CodecConfig codecConfig = (CodecConfig) this.secondary;
        arrayList.add(new VideoTrackRenderer(context, codecConfig, handler, videoListener));
        MethodDescriptorBuilder methodDescriptorBuilder = new MethodDescriptorBuilder();
        methodDescriptorBuilder.context = context;
        methodDescriptorBuilder.capabilities = AudioCaps.DEFAULT;
        methodDescriptorBuilder.offloadSupport = OffloadSupport.DEFAULT;
        // The builder is new here, so the check that it has not been built already always passes.
        StateChecks.checkState(!methodDescriptorBuilder.built);
        methodDescriptorBuilder.built = true;
        // With no processor chain set, a default chain is built from no extra stages followed by
        // the silence and speed processors. With zero stages, the array has length 2: silence at
        // index 0 and speed at index 1.
        if (((Cache) methodDescriptorBuilder.processorChain) == null) {
            AudioStage[] stages = new AudioStage[0];
            SilenceProcessor silenceProcessor = new SilenceProcessor();
            SpeedProcessor speedProcessor = new SpeedProcessor();
            // Speed and pitch start at 1.0, all four formats start as NOT_SET, and every buffer
            // starts as the shared empty buffer.
            speedProcessor.speed = 1.0f;
            speedProcessor.pitch = 1.0f;
            StreamFormat notSet = StreamFormat.NOT_SET;
            speedProcessor.pendingInputFormat = notSet;
            speedProcessor.pendingOutputFormat = notSet;
            speedProcessor.inputFormat = notSet;
            speedProcessor.outputFormat = notSet;
            ByteBuffer byteBuffer = AudioStage.EMPTY_BUFFER;
            speedProcessor.buffer = byteBuffer;
            speedProcessor.shortBuffer = byteBuffer.asShortBuffer();
            speedProcessor.outputBuffer = byteBuffer;
            speedProcessor.pendingSampleRate = -1;
            Cache cache = new Cache();
            AudioStage[] allStages = new AudioStage[(stages.length + 2)];
            cache.processors = allStages;
            System.arraycopy(stages, 0, allStages, 0, stages.length);
            cache.silenceProcessor = silenceProcessor;
            cache.speedProcessor = speedProcessor;
            allStages[stages.length] = silenceProcessor;
            allStages[stages.length + 1] = speedProcessor;
            methodDescriptorBuilder.processorChain = cache;
        }
        if (((FontCache) methodDescriptorBuilder.contextHolder) == null) {
            // The context holder is a kind 5 instance wrapping the same context.
            methodDescriptorBuilder.contextHolder = new FontCache(context, 5);
        }
        AudioSinkImpl audioSink = new AudioSinkImpl(methodDescriptorBuilder);
        Context context2 = (Context) this.primary;
        arrayList.add(new ViewRoot(context2, codecConfig, handler, audioListener, audioSink));
        arrayList.add(new TextTrackRenderer(textListener, handler.getLooper()));
        Looper looper = handler.getLooper();
        arrayList.add(new MetadataTrackRenderer(metadataListener, looper));
        arrayList.add(new CameraMotionRenderer());
        ImageDecoderFactory decoderFactory = CropWindowListener.defaultFactory;
        arrayList.add(new ImageTrackRenderer(decoderFactory));
        return (MediaRenderer[]) arrayList.toArray(new MediaRenderer[0]);
    }

    public ContainerExtractor createExtractor(Object... objArr) {
        Constructor constructor = null;
        // The lookup runs under the flag's monitor. A ClassNotFoundException sets the flag, after
        // which every call returns null without trying again. Any other lookup failure becomes a
        // RuntimeException.
        synchronized ((AtomicBoolean) this.secondary) {
            if (!((AtomicBoolean) this.secondary).get()) {
                try {
                    // The constructor is not kept, so each call made while the flag is false
                    // repeats the lookup.
                    constructor = ((CoroutineUtils) this.primary).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) this.secondary).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Instantiation failures are logged and returned as null, the same result as a missing
            // extension.
            return (ContainerExtractor) constructor.newInstance(objArr);
        } catch (Exception e3) {
            Logs.error("Unexpected error creating extractor", e3);
            return null;
        }
    }

    public void throwHeaderTooLarge() {
        try {
            // The partial header buffer is released first so its bytes are freed. The method
            // always ends by throwing a PROTOCOL_ERROR Http2Exception that cites the limit.
            releaseBuffer();
            Object[] objArr = new Object[1];
            long maxHeaderListSize = ((HeaderFrameState) this.secondary).decoder.maxHeaderListSize;
            AsciiSequence preface = Http2Defaults.PREFACE;
            objArr[0] = maxHeaderListSize;
            throw Http2Exception.a(Http2Error.PROTOCOL_ERROR, "Header size exceeded max allowed size (%d)", objArr);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 19:
                int target = ((OutputSpec) this.primary).target;
                // For kind 19, a CancellationException for target 2 is expected and logged at
                // debug level. Any other failure is a warning naming the target. Other kinds
                // forward the failure to the callback in primary.
                if (target == 2 && (th instanceof CancellationException)) {
                    CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                    return;
                } else {
                    CameraLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + SurfaceTargets.nameOf(target), th);
                    return;
                }
            default:
                ((MetadataCallback) this.primary).onFailure(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        OutputConfig outputConfig = (OutputConfig) obj;
        // getClass() serves as a null check on the result before binding.
        outputConfig.getClass();
        try {
            ((ResourceCallbacks) ((ServiceHub) this.secondary).processor).bindSession(outputConfig);
        } catch (ProcessingException e) {
            // A binding failure is logged, not rethrown, so the callback completes normally.
            CameraLog.error("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e);
        }
    }

    public HeaderBlock buildResult() {
        try {
            HeaderFrameState state = (HeaderFrameState) this.secondary;
            // Decodes the accumulated block with the stream state. The finally releases the buffer
            // whether decoding returns or throws, so the next writeBuffer call starts a new block.
            return state.decoder.decode(state.stream, (HeaderInput) this.primary);
        } finally {
            releaseBuffer();
        }
    }

    /**
     * Returns the cached records only if every candidate path is listed in the cache. A missing
     * cache, an unlisted file or a read error yields null, which makes the caller rebuild. With an
     * empty candidate list and no cache file, an empty list is returned.
     */
    public ArrayList readFontCache(ArrayList files) {
        HashSet hashSet = new HashSet(files.size());
        for (File file : (ArrayList<File>) files) {
            hashSet.add(file.getAbsolutePath());
        }
        ArrayList arrayList2 = new ArrayList();
        File cacheFile = null;
        boolean exists;
        try {
            cacheFile = getCacheFile();
            exists = cacheFile.exists();
        } catch (SecurityException e) {
            // A SecurityException while locating the cache is treated as if no cache exists.
            exists = false;
        }
        if (exists) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(cacheFile));
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // The split limit of 10 keeps any further '|' inside the final path field. A
                    // line splits into name, format, CID, weight, family, code page 1, code page
                    // 2, style, panose and path. Lines with fewer fields are skipped.
                    String[] split2 = line.split("\\|", 10);
                    if (split2.length < 10) {
                        Log.w("PdfBox-Android", "Incorrect line '" + line + "' in font disk cache is skipped");
                        continue;
                    }
                    String str = split2[0];
                    FontFormat valueOf = FontFormat.valueOf(split2[1]);
                    CidInfo cidInfo;
                    if (split2[2].length() > 0) {
                        // The CID field joins registry, ordering and supplement with '-', so
                        // "A-B-3" gives "A", "B" and 3.
                        String[] split3 = split2[2].split("-");
                        cidInfo = new CidInfo(split3[0], split3[1], Integer.parseInt(split3[2]));
                    } else {
                        cidInfo = null;
                    }
                    // Hex values are parsed as long and then narrowed, so the "ffffffff" that
                    // Integer.toHexString writes for -1 reads back as -1.
                    int weightClass = split2[3].length() > 0 ? (int) Long.parseLong(split2[3], 16) : -1;
                    int familyClass = split2[4].length() > 0 ? (int) Long.parseLong(split2[4], 16) : -1;
                    int codePageRange1 = (int) Long.parseLong(split2[5], 16);
                    int codePageRange2 = (int) Long.parseLong(split2[6], 16);
                    int styleFlags = -1;
                    if (split2[7].length() > 0) {
                        styleFlags = (int) Long.parseLong(split2[7], 16);
                    }
                    byte[] panose;
                    // Panose is 20 hex digits, two per byte. For example, "020b0604..." yields
                    // bytes 2, 11, 6, 4 and so on.
                    if (split2[8].length() > 0) {
                        byte[] bArr = new byte[10];
                        for (int i3 = 0; i3 < 10; i3++) {
                            String str2 = split2[8];
                            int i4 = i3 * 2;
                            bArr[i3] = (byte) (Integer.parseInt(str2.substring(i4, i4 + 2), 16) & 255);
                        }
                        panose = bArr;
                    } else {
                        panose = null;
                    }
                    File fontFile = new File(split2[9]);
                    if (fontFile.exists()) {
                        arrayList2.add(new CachedFontInfo(fontFile, valueOf, str, cidInfo, weightClass, familyClass,
                                codePageRange1, codePageRange2, styleFlags, panose, this));
                    } else {
                        Log.d("PdfBox-Android", "Font file " + fontFile.getAbsolutePath() + " not found, skipped");
                    }
                    // The path is marked as seen even when its file is gone, so a deleted font
                    // alone does not force a rebuild.
                    hashSet.remove(fontFile.getAbsolutePath());
                }
            } catch (IOException e) {
                Log.w("PdfBox-Android", "Error loading font cache, will be re-built", e);
                // The finally block still runs after this return and closes the reader.
                return null;
            } finally {
                IoUtils.closeQuietly(bufferedReader);
            }
        }
        if (!hashSet.isEmpty()) {
            Log.w("PdfBox-Android", "New fonts found, font cache will be re-built");
            return null;
        }
        return arrayList2;
    }

    /**
     * Does nothing once a channel is held. Otherwise it creates parent directories, opens and
     * truncates the lock file, and blocks until it holds an exclusive lock on the whole file.
     */
    public void lockFile() throws IOException {
        String str = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed, secondary is reset to null and the error
                // is logged. Only an IOException from that close escapes the method.
                if (((FileChannel) this.secondary) != null) {
                    ((FileChannel) this.secondary).close();
                }
                this.secondary = null;
                Logs.error(StringUtil.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    /**
     * Decrements the entry's holder count under this object's monitor. When the count drops from 1
     * to 0, the entry leaves the map and goes back to the pool, which keeps at most 10 spare
     * entries. The lock itself is unlocked after the monitor is released.
     */
    public void releaseLock(String str) {
        LockEntry lockEntry;
        synchronized (this) {
            lockEntry = (LockEntry) ((HashMap) this.primary).get(str);
            NullChecks.checkNotNull(lockEntry, "Argument must not be null");
            int i = lockEntry.interestedThreads;
            // A count below 1 means a release without a matching acquire, and it throws.
            if (i >= 1) {
                lockEntry.interestedThreads = i - 1;
                if (i == 1) {
                    LockEntry remove = (LockEntry) ((HashMap) this.primary).remove(str);
                    // The removed entry must be the one just decremented. Otherwise it throws
                    // rather than pooling the wrong entry.
                    if (remove.equals(lockEntry)) {
                        SimplePool pool = (SimplePool) this.secondary;
                        synchronized (((ArrayDeque) pool.queue)) {
                            if (((ArrayDeque) pool.queue).size() < 10) {
                                ((ArrayDeque) pool.queue).offer(remove);
                            }
                        }
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + remove + ", safeKey: " + str);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + lockEntry.interestedThreads);
            }
        }
        lockEntry.lock.unlock();
    }

    /**
     * Writes one line per record with ten '|'-separated fields in the order readFontCache parses
     * them. -1 values and a missing CID or panose become empty fields.
     */
    public void writeFontCache() {
        BufferedWriter writer = null;
        try {
            try {
                File file = getCacheFile();
                writer = new BufferedWriter(new FileWriter(file));
            } catch (SecurityException e) {
                // If the cache location cannot be reached because of permissions, the method gives
                // up without logging.
                return;
            }
            for (CachedFontInfo info : (ArrayList<CachedFontInfo>) this.primary) {
                String name = info.name;
                CidInfo cidInfo = info.cidInfo;
                writer.write(name.trim());
                writer.write("|");
                writer.write(info.format.toString());
                writer.write("|");
                if (cidInfo != null) {
                    writer.write(cidInfo.registry + "-" + cidInfo.ordering + "-" + cidInfo.supplement);
                }
                writer.write("|");
                int weightClass = info.weightClass;
                if (weightClass > -1) {
                    writer.write(Integer.toHexString(weightClass));
                }
                writer.write("|");
                int familyClass = info.familyClass;
                if (familyClass > -1) {
                    writer.write(Integer.toHexString(familyClass));
                }
                writer.write("|");
                writer.write(Integer.toHexString(info.codePageRange1));
                writer.write("|");
                writer.write(Integer.toHexString(info.codePageRange2));
                writer.write("|");
                int styleFlags = info.styleFlags;
                if (styleFlags > -1) {
                    writer.write(Integer.toHexString(styleFlags));
                }
                writer.write("|");
                ByteArrayRef panose = info.panose;
                if (panose != null) {
                    byte[] bytes = (byte[]) panose.data;
                    // Each panose byte becomes two hex digits, zero-padded, so 11 is written as
                    // "0b".
                    for (int i = 0; i < 10; i++) {
                        String hex = Integer.toHexString(bytes[i]);
                        if (hex.length() == 1) {
                            writer.write('0');
                        }
                        writer.write(hex);
                    }
                }
                writer.write("|");
                // The path is the last field, so any '|' it contains survives readFontCache's
                // split limit of 10.
                writer.write(info.file.getAbsolutePath());
                writer.newLine();
            }
        } catch (IOException e) {
            // A write failure leaves a partial or missing cache. The next construction then sees a
            // miss and scans again.
            Log.w("PdfBox-Android", "Could not write to font cache", e);
            Log.w("PdfBox-Android", "Installed fonts information will have to be reloaded for each start");
            Log.w("PdfBox-Android", "You can assign a directory to the 'pdfbox.fontcache' property");
        } finally {
            IoUtils.closeQuietly(writer);
        }
    }

    public void scanFontFiles(ArrayList files) {
        for (File file : (ArrayList<File>) files) {
            try {
                // Dispatches on the lower-cased suffix: .ttf and .otf go to loadFontFile, .ttc and
                // .otc to loadTtcFile, and .pfb to loadPfbFile. Other files are ignored.
                String lowerCase = file.getPath().toLowerCase();
                if (!lowerCase.endsWith(".ttf") && !lowerCase.endsWith(".otf")) {
                    if (!lowerCase.endsWith(".ttc") && !lowerCase.endsWith(".otc")) {
                        if (lowerCase.endsWith(".pfb")) {
                            loadPfbFile(file);
                        }
                        continue;
                    }
                    loadTtcFile(file);
                    continue;
                }
                loadFontFile(file);
            } catch (IOException e) {
                // Only loadPfbFile declares IOException here. Logging it lets the scan continue
                // with the next file.
                Log.w("PdfBox-Android", "Error parsing font " + file.getPath(), e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause.
        // The method never returns, and writing "throw sneakyThrow(e)" at call sites only marks
        // that control stops there.
        throw (T) thrown;
    }
}
