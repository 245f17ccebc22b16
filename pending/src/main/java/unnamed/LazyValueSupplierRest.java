/*
 * Produces one of many values on demand, with the branch fixed by the int given at construction.
 * Some branches forward to static methods of fragment and dialog classes, one returns Unit, two
 * look up SQLite internals by reflection, one builds an IntentFilter, and the rest return constant
 * strings. Nothing is stored between calls: every invoke runs its branch again, so the reflective
 * lookups and the IntentFilter are redone each time. The only shared state read is static, such as
 * ReflectionCache.threadSessionMethod in the case that finds beginTransaction.
 */
package unnamed;

import kotlin.Unit;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;

import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager;
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.history.HistoryDictionaryFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeFragment2;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment;
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.DownloadingDialog;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * The result is chosen by index. Many cases return fixed log strings. An index of 28 or more, or
 * below 0, falls to the last case.
 */
public final class LazyValueSupplierRest implements Function0 {

    /**
     * Set once in the constructor and final, so one instance always takes the same branch of
     * invoke.
     */
    public final int index;

    public LazyValueSupplierRest(int index) {
        this.index = index;
    }

    /**
     * Each call evaluates the selected branch afresh, and this method caches nothing, so callers
     * that want one shared result must keep it themselves.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        switch (index) {
            case 0: {
                // Cases 0 to 2, 4, 8 and 10 pass back the static method's result unchanged,
                // including null if that method returns null.
                return CameraPreviewFragment.lazyValue();
            }
            case 1: {
                return CameraPreviewFragment.lazyFallback();
            }
            case 2: {
                return CameraPreviewFragment.lazyDefault();
            }
            // case 3 (CaptureScreenManager's handler thread) is built as LazyValueSupplier.
            case 4: {
                return DownloadingDialog.returnUnit();
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                Object dbObj = null;
                // Looks up SQLiteDatabase.getThreadSession by reflection and makes it accessible.
                // Any failure, including refused access, gives null instead of an exception.
                try {
                    // The empty parameter array matches only a getThreadSession that takes no
                    // arguments, and getDeclaredMethod looks only at SQLiteDatabase itself, not
                    // its superclasses.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    // Assigned only after setAccessible returns, so any non-null result has
                    // already been made accessible.
                    dbObj = method;
                } catch (Throwable ignored) {
                }
                return dbObj;
            }
            case 7: {
                Object beginTxMethodObj = null;
                try {
                    // Uses the method cached in ReflectionCache.threadSessionMethod. If that is
                    // null, or its return type lacks the four-argument beginTransaction, the
                    // result is null.
                    String[] methods = ReflectionCache.cachedNames;
                    // If getValue or the cast to Method throws, the catch below turns that into a
                    // null result as well.
                    Object getThreadSession = ReflectionCache.threadSessionMethod.getValue();
                    Method method = (Method) getThreadSession;
                    if (method != null) {
                        Class sessionClass = method.getReturnType();
                        if (sessionClass != null) {
                            // The four parameter types must match exactly and in this order, and
                            // getDeclaredMethod searches only the session class itself, so an
                            // inherited beginTransaction is not found.
                            beginTxMethodObj = sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable ignored) {
                }
                return beginTxMethodObj;
            }
            case 8: {
                return HistoryDictionaryFragment.onDismiss();
            }
            case 9: {
                // The filter holds just this one action, with no categories or data types.
                String action = "android.intent.action.CLOSE_SYSTEM_DIALOGS";
                // A new IntentFilter is built on every call.
                return new IntentFilter(action);
            }
            case 10: {
                return HomeFragment2.createRewardAds();
            }
            // Cases 11 to 19 each return a string literal, so every call for one index yields the
            // same interned String instance.
            case 11: {
                com.dortalor.sdk.ik_sdk.g0.g tracker = TrackingInitializer.state;
                return "Not initialized, skipping trackRevenue";
            }
            case 12: {
                com.dortalor.sdk.ik_sdk.g0.g tracker = TrackingInitializer.state;
                return "Already initialized, skipping";
            }
            case 13: {
                com.dortalor.sdk.ik_sdk.g0.g tracker = TrackingInitializer.state;
                return "Not initialized, skipping trackEvent";
            }
            case 14: {
                return "preloadInterHp5_2 block1";
            }
            case 15: {
                return "preloadInterHp5_2";
            }
            case 16: {
                return "preloadInterHp5_2 block2";
            }
            case 17: {
                return "preloadInterHp5_2 pre start";
            }
            case 18: {
                return "showInterHp5_2";
            }
            case 19: {
                return "showInterHp5_2 start";
            }
            // Returns whatever that static field holds at the time of the call, so a later change
            // to it shows up on the next invoke.
            case 20: {
                return com.dortalor.sdk.ik_sdk.j.l1.a;
            }
            case 21: {
                int flags = StartupRunner.flags;
                return "start run f1";
            }
            // Indexes 22 and 27 return the same text, so callers cannot tell those two apart by
            // the result alone.
            case 22: {
                int flags = StartupRunner.flags;
                return "start run";
            }
            case 23: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "cmp checkForm onUpdate";
            }
            case 24: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "cmp check onFail";
            }
            case 25: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "cmp check showForm canLoadAd";
            }
            case 26: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "cmp check showForm disable";
            }
            case 27: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "start run";
            }
            // Index 3 has no case in this switch, so it also arrives here and gets this string.
            default: {
                ConsentManager manager = ConsentManager.INSTANCE;
                return "cmp start run";
            }
        }
    }
}
