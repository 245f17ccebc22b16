/*
 * Removes one header or footer reference from a section, at the index passed to accept.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSectPrImpl;

// Kind 0 removes footer references, any other kind header references.
public final class SectionReferenceRemover implements Consumer {
	public final CTSectPrImpl section;
	public final int kind;

	public SectionReferenceRemover(CTSectPrImpl section, int kind) {
		this.kind = kind;
		this.section = section;
	}

	@Override
	public void accept(Object obj) {
		// The argument must be an Integer: any other type throws ClassCastException, and null
		// throws NullPointerException on unboxing.
		int index = (Integer) obj;
		switch (kind) {
		case 0:
			section.removeFooterReference(index);
			break;
		default:
			section.removeHeaderReference(index);
			break;
		}
	}
}
