package unnamed;

import androidx.work.WorkRequest;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Adds nothing to WorkRequest. All arguments go to the superclass unchanged.
 */
public final class WorkSpecRequest extends WorkRequest {
  public WorkSpecRequest(UUID uuid, WorkSpec spec, LinkedHashSet newWorkSpecIds) {
    super(uuid, spec, newWorkSpecIds);
  }
}
