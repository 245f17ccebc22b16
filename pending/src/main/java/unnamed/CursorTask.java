/*
 * Runnable that applies one of two static Cursor operations to a stored cursor, name and value,
 * picked by op: 0 runs F2, any other value runs r0.
 */
package unnamed;

import org.apache.poi.javax.xml.namespace.QName;
import org.apache.xmlbeans.impl.store.Cursor;

public final class CursorTask
implements Runnable {
    public final int op;
    public final Cursor cursor;
    public final QName name;
    public final String value;

    public CursorTask(Cursor cursor, QName qName, String string, int n) {
        this.op = n;
        this.cursor = cursor;
        this.name = qName;
        this.value = string;
    }

    @Override
    public final void run() {
        switch (this.op) {
            default: {
                Cursor.r0(this.cursor, this.name, this.value);
                return;
            }
            // Case 0 has no body and falls out of the switch to the F2 call below.
            case 0: 
        }
        Cursor.F2(this.cursor, this.name, this.value);
    }
}
