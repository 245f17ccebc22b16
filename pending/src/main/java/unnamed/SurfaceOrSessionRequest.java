/*
 * A ps2 that holds either a Surface (kind 0) or a dq8 (kind 1) and answers f with a future for it:
 * jda.o builds one from the Surface, while a dq8 supplies its own f field.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceOrSessionRequest extends ps2
{
    public final Object source;
    public final int kind;

    public SurfaceOrSessionRequest(final Surface surface) {
// With only a Surface given, the superclass receives ps2.k and 0.
super(ps2.k, 0);
kind = 0;
source = surface;
}
    
    @Override
    public final ListenableFuture f() {
switch(this.kind) {
    default: {
        return ((dq8)source).f;
    }
    case 0: {
        return jda.o((Surface)source);
    }
}
}

    public SurfaceOrSessionRequest(final Surface surface, final Size size, final int n) {
super(size, n);
this.kind = 0;
this.source = surface;
}
    
    public SurfaceOrSessionRequest(final dq8 surfaceRequest, final Size size) {
// The second superclass argument is always 34 for a dq8 request.
super(size, 34);
this.kind = 1;
this.source = surfaceRequest;
}
}
