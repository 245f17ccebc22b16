/*
 * Logs telemetry when a translation task completes. It measures the time since startTime and
 * records success or failure, the input and output lengths, and error detail taken from the
 * exception's cause. It sends that as an event through the translator's logger and adds a timed
 * counter sample.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_translate.zzoa;
import com.google.android.gms.internal.mlkit_translate.zzoc;
import com.google.android.gms.internal.mlkit_translate.zzop;
import com.google.android.gms.internal.mlkit_translate.zzoq;
import com.google.android.gms.internal.mlkit_translate.zzsb;
import com.google.android.gms.internal.mlkit_translate.zzte;
import com.google.android.gms.internal.mlkit_translate.zztv;
import com.google.android.gms.internal.mlkit_translate.zzva;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.zzk;
import com.google.mlkit.nl.translate.internal.zzm;

public final class TranslateCompleteListener implements OnCompleteListener {
    public final OnDeviceTranslator translator;
    public final String text;
    public final boolean fromDevice;
    public final long startTime;

    public TranslateCompleteListener(final OnDeviceTranslator translator, final String text, final boolean fromDevice, final long startTime) {
        this.translator = translator;
        this.text = text;
        this.fromDevice = fromDevice;
        this.startTime = startTime;
    }

    @Override
    public final void onComplete(final Task task) {
        long startTime = this.startTime;
        // startTime must come from SystemClock.elapsedRealtime, since it is subtracted from that
        // clock; for example, 10,000 then 10,250 gives 250 ms.
        long countDownMillis = SystemClock.elapsedRealtime() - startTime;
        OnDeviceTranslator translator = this.translator;
        Releasable releasable = translator.logger;
        zztv.zzd("translate-inference").zzb(countDownMillis);
        // Any failed task is reported as UNKNOWN_ERROR; no finer status is chosen.
        zzop zzopVar = task.isSuccessful() ? zzop.NO_ERROR : zzop.UNKNOWN_ERROR;
        zzoa zzoaVar = new zzoa();
        zzoaVar.zza(countDownMillis);
        zzoaVar.zzc(this.fromDevice);
        zzoaVar.zzb(zzopVar);
        zzoc zzd = zzoaVar.zzd();
        zzsb zzas = new zzsb();
        zzas.zze((zzte) releasable.options);
        zzas.zzb(zzd);
        zzas.zzc(this.text.length());
        // The output length is -1 for a failed task, and a successful result must be a String.
        zzas.zzf(task.isSuccessful() ? ((String) task.getResult()).length() : -1);
        Exception exception = task.getException();
        if (exception != null) {
            // Only the exception's cause is inspected; a cause of another type, or no cause, adds
            // no error detail.
            if (exception.getCause() instanceof zzk) {
                zzas.zzd(((zzk) exception.getCause()).a);
            } else if (exception.getCause() instanceof zzm) {
                zzas.zzh(((zzm) exception.getCause()).a);
            }
        }
        releasable.logEvent(zzas, zzoq.ON_DEVICE_TRANSLATOR_TRANSLATE);
        zzva zzvaVar = (zzva) releasable.counters;
        long currentTimeMillis = System.currentTimeMillis();
        // The window start is wall time minus the elapsed duration, because startTime is on a
        // different clock. For example, 1,000,000 with 250 ms spans 999,750 to 1,000,000.
        zzvaVar.zzc(24605, zzopVar.zza(), currentTimeMillis - countDownMillis, currentTimeMillis);
    }
}
