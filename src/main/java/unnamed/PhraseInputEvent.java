/*
 * Value holder for one text string, whose equality, hash and toString come only from that text.
 */
package unnamed;

public final /* data */ class PhraseInputEvent implements PhraseEvent {
    public final String text;

    public PhraseInputEvent(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Calling equals or hashCode with a null text throws NullPointerException.
            return (obj instanceof PhraseInputEvent) && this.text.equals(((PhraseInputEvent) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "PhraseInputEvent(text=" + this.text + ")";
    }
}
