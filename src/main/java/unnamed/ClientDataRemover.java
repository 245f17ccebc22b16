/*
 * Removes one kind of entry from an Excel client-data object at the Integer position passed to
 * each accept call, and the index fixed by the constructor chooses the kind.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover implements Consumer {
  public final int index;
  public final CTClientDataImpl clientData;

  public ClientDataRemover(CTClientDataImpl cli, int index) {
    this.index = index;
    this.clientData = cli;
  }

  @Override
  public void accept(Object o) {
    // Index 6 and any unlisted index fall to removeDDE, and a null or non-Integer argument throws
    // before anything is removed.
    switch (this.index) {
      case 2: this.clientData.removeRecalcAlways(((Integer) o).intValue()); break;
      case 5: this.clientData.removeCancel(((Integer) o).intValue()); break;
      case 3: this.clientData.removeScriptLocation(((Integer) o).intValue()); break;
      case 1: this.clientData.removeVScroll(((Integer) o).intValue()); break;
      default: this.clientData.removeDDE(((Integer) o).intValue()); break;
      case 4: this.clientData.removeDefault(((Integer) o).intValue()); break;
      case 0: this.clientData.removeLocked(((Integer) o).intValue()); break;
    }
  }
}
