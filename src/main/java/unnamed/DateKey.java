/*
 * Value object wrapping a date string; two DateKeys are equal exactly when their strings are
 * equal. Both id accessors return 0, so every DateKey reports the same model and favorite id.
 * toString labels it DateModel.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy;

public final class DateKey implements IdModelHolder, FavoriteProxy {
    public final String date;

    public DateKey(String date) {
        this.date = date;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateKey)) {
            return false;
        } else {
            DateKey otherKey = (DateKey) other;
            if (!java.util.Objects.equals(this.date, otherKey.date)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        return "DateModel(date=" + this.date + ")";
    }

    public long getIdModel() {
        return 0L;
    }

    public long getIdFavorite() {
        return 0L;
    }
}
