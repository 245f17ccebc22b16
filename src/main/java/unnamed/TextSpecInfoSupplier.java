/*
 * Supplier that reads one property of a TextSpecInfoRun picked by kind: 0 the flags, 1 to 6 spell
 * info, language ids, bidi, PP10 run id and grammar error, and any other kind the smart-tags
 * bytes. Each call reads the run again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TextSpecInfoRun;

public final class TextSpecInfoSupplier implements Supplier {
    public final int kind;
    public final TextSpecInfoRun run;

    public TextSpecInfoSupplier(final TextSpecInfoRun run, final int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Flags come through the generic-properties map, whose entry is itself a supplier
                // that get() evaluates at call time.
                return this.run.getGenericProperties().get("flags").get();
            }
            case 1: {
                return this.run.getSpellInfo();
            }
            case 2: {
                return this.run.getLangId();
            }
            case 3: {
                return this.run.getAltLangId();
            }
            case 4: {
                return this.run.getBidi();
            }
            case 5: {
                return this.run.getPP10RunId();
            }
            case 6: {
                return this.run.getGrammarError();
            }
            default: {
                return this.run.getSmartTagsBytes();
            }
        }
    }
}
