/*
 * Declares a test and a setter for accepting a MenuBuilder.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface SelectionHandler {

    boolean accepts(MenuBuilder menuBuilder);

    void setAccepted(MenuBuilder menuBuilder, boolean z);
}
