/*
 * A Function that turns an index into a CTPath2DList call: kind 0 reads the path at that index,
 * and any other kind inserts a new path there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

public final class PathListFunction implements Function{
    public final CTPath2DListImpl pathList;
    public final int kind;


    public PathListFunction(CTPath2DListImpl pathList, int kind) {
        this.pathList = pathList;
        this.kind = kind;
    }


    @Override
    public Object apply(Object index) {
        switch (kind){
            case 0:
                // The argument must be an Integer; null throws NullPointerException when unboxed.
                return pathList.getPathArray((int) index);

            default:
                return pathList.insertNewPath((int) index);

        }

    }
}
