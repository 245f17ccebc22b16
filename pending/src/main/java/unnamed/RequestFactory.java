/*
 * Abstract factory whose subclasses turn an ArrayList into a Request.
 */
package unnamed;

import java.util.ArrayList;

public abstract class RequestFactory {
    public abstract Request build(ArrayList list);
}
