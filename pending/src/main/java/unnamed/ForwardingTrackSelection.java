/*
 * Wraps a FormatSelection and pairs it with a FormatGroup. Every call is forwarded to the delegate
 * except three. Format lookups map the delegate's index through getIndexInTrackGroup into this
 * wrapper's group. getTrackGroupRef returns this wrapper's group. Equality and hashing combine
 * delegate and group.
 */
package unnamed;

public final class ForwardingTrackSelection implements FormatSelection {
    public final FormatSelection delegate;
    public final FormatGroup trackGroup;

    public ForwardingTrackSelection(FormatSelection delegate, FormatGroup trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public final void setPlaybackSuppressed(boolean z) {
        this.delegate.setPlaybackSuppressed(z);
    }

    @Override
    public final void enable() {
        this.delegate.enable();
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        // Two wrappers are equal only when both their delegates and their groups are equal.
        return this.delegate.equals(forwardingTrackSelection.delegate) && this.trackGroup.equals(forwardingTrackSelection.trackGroup);
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        return this.delegate.getIndexInTrackGroup(i);
    }

    @Override
    public final androidx.media3.common.b getFormat(int i) {
        // Position i in the selection is turned into a group index and then into a format; an
        // index past the end of formats throws ArrayIndexOutOfBoundsException.
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(i)];
    }

    @Override
    public final int hashCode() {
        // Hash is delegate + (group + 527) * 31; with a group hash of 0 and a delegate hash of 1
        // this gives 1 + 16337 = 16338.
        return this.delegate.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final androidx.media3.common.b getSelectedFormat() {
        // Uses the same index mapping as getFormat, applied to the delegate's currently selected
        // position.
        return this.trackGroup.formats[this.delegate.getIndexInTrackGroup(this.delegate.getSelectedIndex())];
    }

    @Override
    public final int indexOf(int i) {
        return this.delegate.indexOf(i);
    }

    @Override
    public final FormatGroup getTrackGroupRef() {
        return this.trackGroup;
    }

    @Override
    public final int getSelectedIndex() {
        return this.delegate.getSelectedIndex();
    }

    @Override
    public final void onDiscontinuity() {
        this.delegate.onDiscontinuity();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.delegate.setPlaybackSpeed(f);
    }
}
