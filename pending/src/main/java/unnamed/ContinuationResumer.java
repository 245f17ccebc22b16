/*
 * A Function1 that resumes a Resumable with the value it receives. Kind 0 treats the value as a
 * String and turns "und" into an empty string, while any other kind passes the value on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer implements Function1 {
    public final int kind;
    public final Resumable continuation;

    public ContinuationResumer(Resumable resumable, int i) {
        this.kind = i;
        this.continuation = resumable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Resumable resumable = this.continuation;
        switch (i) {
            case 0:
                String str = (String) obj;
                // For example, "und" resumes with "" and "en" resumes with "en".
                resumable.resumeWith(ObjectUtils.areEqual(str, "und") ? "" : str);
                break;
            default:
                resumable.resumeWith(obj);
                break;
        }
        // Always returns Unit.INSTANCE, whatever the kind.
        return unit;
    }
}
