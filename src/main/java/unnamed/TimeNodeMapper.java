/*
 * Adapts one CTTimeNodeListImpl to a Function from an Integer index to a child element, with the
 * operation code fixed at construction. The 26 outcomes pair a get call and an insertNew call for
 * each of 13 child kinds: audio, anim, animClr, animEffect, animMotion, animRot, animScale, cmd,
 * excl, par, seq, set and video. The two codes of a pair are not always adjacent.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeMapper implements Function {
    public final int operation;

    public final CTTimeNodeListImpl timeNodeList;

    public TimeNodeMapper(CTTimeNodeListImpl cTTimeNodeListImpl,
            int i) {
        this.operation = i;
        this.timeNodeList = cTTimeNodeListImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.operation;
        CTTimeNodeListImpl cTTimeNodeListImpl = this.timeNodeList;
        // The argument must be an Integer; null fails on unboxing, and any other type throws
        // ClassCastException.
        int intValue = ((Integer) obj).intValue();
        // get calls return the child at that index of the matching list, and insertNew calls
        // create a child at that index and return it. Audio's insert is code 9, and seq's get is
        // 22.
        switch (i) {
            case 0:
                return cTTimeNodeListImpl.getAudioArray(intValue);
            case 1:
                return cTTimeNodeListImpl.getAnimMotionArray(intValue);
            case 2:
                return cTTimeNodeListImpl.insertNewAnimMotion(intValue);
            case 3:
                return cTTimeNodeListImpl.getAnimEffectArray(intValue);
            case 4:
                return cTTimeNodeListImpl.insertNewAnimEffect(intValue);
            case 5:
                return cTTimeNodeListImpl.getAnimScaleArray(intValue);
            case 6:
                return cTTimeNodeListImpl.insertNewAnimScale(intValue);
            case 7:
                return cTTimeNodeListImpl.getAnimRotArray(intValue);
            case 8:
                return cTTimeNodeListImpl.insertNewAnimRot(intValue);
            case 9:
                return cTTimeNodeListImpl.insertNewAudio(intValue);
            case 10:
                return cTTimeNodeListImpl.getExclArray(intValue);
            case 11:
                return cTTimeNodeListImpl.insertNewExcl(intValue);
            case 12:
                return cTTimeNodeListImpl.getAnimClrArray(intValue);
            case 13:
                return cTTimeNodeListImpl.insertNewAnimClr(intValue);
            case 14:
                return cTTimeNodeListImpl.getParArray(intValue);
            case 15:
                return cTTimeNodeListImpl.insertNewPar(intValue);
            case 16:
                return cTTimeNodeListImpl.getSetArray(intValue);
            case 17:
                return cTTimeNodeListImpl.insertNewSet(intValue);
            case 18:
                return cTTimeNodeListImpl.getVideoArray(intValue);
            case 19:
                return cTTimeNodeListImpl.insertNewVideo(intValue);
            case 20:
                return cTTimeNodeListImpl.getAnimArray(intValue);
            case 21:
                return cTTimeNodeListImpl.insertNewAnim(intValue);
            case 22:
                return cTTimeNodeListImpl.getSeqArray(intValue);
            case 23:
                return cTTimeNodeListImpl.getCmdArray(intValue);
            case 24:
                return cTTimeNodeListImpl.insertNewCmd(intValue);
            // Every code outside 0 to 24, including negative ones, ends up here and inserts a new
            // seq element.
            default:
                return cTTimeNodeListImpl.insertNewSeq(intValue);
        }
    }
}
