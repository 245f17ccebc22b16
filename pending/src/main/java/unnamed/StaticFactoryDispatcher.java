/*
 * Holds a selector fixed at construction and, on apply, passes the int argument to one of thirty
 * static methods across POI, XMLBeans, Log4j, Commons IO and gax classes, returning that method's
 * result. Selectors 0 to 28 each name one method, and every other value shares a default method.
 */
package unnamed;

import com.google.api.gax.httpjson.longrunning.stub.HttpJsonOperationsStub;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.poi.hemf.draw.HemfGraphics;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.MergeCellsRecord;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.common.ExtRst;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.hwpf.model.types.PAPAbstractType;
import org.apache.poi.poifs.filesystem.POIFSDocumentPath;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.formula.functions.Frequency;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.soap.SOAPArrayType;

public final class StaticFactoryDispatcher
implements IntFunction {
    /**
     * Only 0 to 28 have their own case; any other value, negatives included, takes the default
     * branch.
     */
    public final int selector;

    public StaticFactoryDispatcher(int n) {
        this.selector = n;
    }

    /**
     * The result comes back as a raw Object, so callers must cast it; nothing ties the selector to
     * the result type.
     */
    @Override
    public final Object apply(int n) {
        // Selectors 7 to 10 all call HttpJsonOperationsStub, 12 to 15 InterfaceExtensionImpl, 19
        // and 20 PPDrawing, 23 and 24 SOAPArrayType, and 25 to 28 plus default
        // SchemaTypeSystemImpl.
        switch (this.selector) {
            // For selector 29 or -1, apply(5) returns SchemaTypeSystemImpl.k(5).
            default: {
                return SchemaTypeSystemImpl.k(n);
            }
            // The cases run in descending order, which does not change dispatch since each one
            // returns.
            case 28: {
                return SchemaTypeSystemImpl.n(n);
            }
            case 27: {
                return SchemaTypeSystemImpl.o(n);
            }
            case 26: {
                return SchemaTypeSystemImpl.l(n);
            }
            case 25: {
                return SchemaTypeSystemImpl.b(n);
            }
            case 24: {
                return SOAPArrayType.a(n);
            }
            case 23: {
                return SOAPArrayType.c(n);
            }
            case 22: {
                return ParameterizedMessage.b(n);
            }
            case 21: {
                return PageItemRecord.b(n);
            }
            case 20: {
                return PPDrawing.l(n);
            }
            case 19: {
                return PPDrawing.k(n);
            }
            case 18: {
                return POIFSDocumentPath.b(n);
            }
            case 17: {
                return PAPAbstractType.a(n);
            }
            case 16: {
                return MergeCellsRecord.a(n);
            }
            case 15: {
                return InterfaceExtensionImpl.g(n);
            }
            case 14: {
                return InterfaceExtensionImpl.c(n);
            }
            case 13: {
                return InterfaceExtensionImpl.b(n);
            }
            case 12: {
                return InterfaceExtensionImpl.e(n);
            }
            case 11: {
                return IconMultiStateFormatting.a(n);
            }
            case 10: {
                return HttpJsonOperationsStub.a(n);
            }
            case 9: {
                return HttpJsonOperationsStub.b(n);
            }
            case 8: {
                return HttpJsonOperationsStub.j(n);
            }
            case 7: {
                return HttpJsonOperationsStub.Q(n);
            }
            case 6: {
                return HemfGraphics.c(n);
            }
            case 5: {
                return Frequency.a(n);
            }
            case 4: {
                return ForkedEvaluator.b(n);
            }
            case 3: {
                return FileUtils.s(n);
            }
            case 2: {
                return FeatRecord.a(n);
            }
            case 1: {
                return ExtSSTRecord.a(n);
            }
            // Case 0 has no body and falls out of the switch to the ExtRst.b call below.
            case 0: 
        }
        // Only selector 0 reaches this line; every other case returns inside the switch.
        return ExtRst.b(n);
    }
}
