/*
 * Holds three int indexes plus an owner and a payload whose types depend on the constructor: the
 * WorkOwner and ArrayList form serves apply, and the WorkbookEvaluator and ValueEval form serves
 * get. Calling the method that does not match the constructor used fails on a cast.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.ss.formula.WorkbookEvaluator;
import org.apache.poi.ss.formula.eval.ValueEval;

public final class WorkbookEvalTask implements AsyncFunction2, Supplier {
    public final Object payload;
    public final int rowIndex;
    public final Object owner;
    public final int columnIndex;
    public final int sheetIndex;

    @Override
    public ListenableFuture apply(Object obj) {

        // apply ignores its argument and works only from the stored fields.
        WorkOwner owner = (WorkOwner) this.owner;
        int rowIndex = this.rowIndex;
        int columnIndex = this.columnIndex;
        int sheetIndex = this.sheetIndex;

        WorkUnitFactory units = owner.units;
        // A unit is made from all three indexes, but only columnIndex is passed to begin and to
        // the continuation.
        WorkUnit unit = units.create(rowIndex, columnIndex, sheetIndex);
        // The continuation runs on the unit's executor after the start future completes.
        ChainedFuture started = ChainedFuture.from(unit.begin(columnIndex));
        ChainedFuture chained = FutureUtils.transform(started, new WorkContinuation(columnIndex, unit, (ArrayList) payload), unit.executor);
        // The listener is registered on the chained future and runs on the same executor once that
        // future finishes.
        chained.addListener(new DispatchRunnable2(unit, 9), unit.executor);
        return FutureUtils.asListenable(chained);
    }

    public WorkbookEvalTask(WorkOwner owner, ArrayList payload, int rowIndex, int columnIndex, int sheetIndex) {
        this.owner = owner;
        this.payload = payload;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.sheetIndex = sheetIndex;
    }

    @Override // org.apache.logging.log4j.util.Supplier
    public Object get() {
        // Delegates to WorkbookEvaluator.a with the stored indexes and the ValueEval payload.
        return WorkbookEvaluator.a((WorkbookEvaluator) owner, rowIndex, columnIndex, sheetIndex, (ValueEval) payload);
    }

    /**
     * Stores a ValueEval as the payload, so only get may be called on this instance.
     */
    public WorkbookEvalTask(WorkbookEvaluator evaluator, int rowIndex, int columnIndex, int sheetIndex, ValueEval valueEval) {
        this.owner = evaluator;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.sheetIndex = sheetIndex;
        this.payload = valueEval;
    }
}
