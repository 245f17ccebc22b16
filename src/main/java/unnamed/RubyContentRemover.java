/*
 * Consumer that removes one child element from a ruby content XML bean, given its index as an
 * Integer. The opcode, fixed at construction, picks which kind of child is removed, so one
 * instance can be applied to a stream or list of indexes.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentRemover implements Consumer {
	public final int opcode;
    public RubyContentRemover(CTRubyContentImpl content, int opcode) {
	this.opcode = opcode;
	this.content = content;
    }

    @Override
	public final void accept(Object remover) {
	int opcode = this.opcode;
	CTRubyContentImpl content = this.content;
	// A null argument fails on unboxing with NullPointerException, and a non-Integer fails with
	// ClassCastException.
	int i = (Integer)remover;

	// Each case removes the i-th child of one element kind; for example, opcode 13 with index 2
	// calls removeR(2).
	switch (opcode) {
	case 0: content.removeMoveTo(i); break;
	case 1: content.removeCustomXmlMoveToRangeStart(i); break;
	case 2: content.removeCommentRangeStart(i); break;
	case 3: content.removeMoveToRangeEnd(i); break;
	case 4: content.removeCustomXmlMoveFromRangeEnd(i); break;
	case 5: content.removeMoveFrom(i); break;
	case 6: content.removePermEnd(i); break;
	case 7: content.removeCommentRangeEnd(i); break;
	case 8: content.removeCustomXmlInsRangeStart(i); break;
	case 9: content.removeMoveFromRangeStart(i); break;
	case 10: content.removeBookmarkStart(i); break;
	case 11: content.removeCustomXmlMoveFromRangeStart(i); break;
	case 12: content.removeProofErr(i); break;
	case 13: content.removeR(i); break;
	case 14: content.removeOMathPara(i); break;
	case 15: content.removeMoveFromRangeEnd(i); break;
	case 16: content.removeDel(i); break;
	case 17: content.removeOMath(i); break;
	case 18: content.removeMoveToRangeStart(i); break;
	case 19: content.removeBookmarkEnd(i); break;
	case 20: content.removeCustomXmlInsRangeEnd(i); break;
	case 21: content.removeIns(i); break;
	case 22: content.removeCustomXmlDelRangeEnd(i); break;
	case 23: content.removePermStart(i); break;
	case 24: content.removeCustomXmlMoveToRangeEnd(i); break;
	// Opcodes outside 0 to 24, negatives included, all remove a CustomXmlDelRangeStart.
	default: content.removeCustomXmlDelRangeStart(i); break;
	}}

    public final CTRubyContentImpl content;
    
}
