/*
 * Builds the request params for a GetOperationRequest as an immutable map with one entry, from
 * name to the request's operation name, e.g. {name=operations/abc}.
 */
package unnamed;

import com.google.api.gax.rpc.RequestParamsExtractor;
import com.google.common.collect.ImmutableMap;
import com.google.longrunning.GetOperationRequest;

import java.util.Map;

/** Extracts the "name" request param from a GetOperationRequest. */
public final class OperationNameParamsExtractor
    implements RequestParamsExtractor<GetOperationRequest> {
  @Override
  public final Map<String, String> extract(GetOperationRequest request) {
    com.google.common.collect.ImmutableMap.Builder<String, String> paramsBuilder =
        com.google.common.collect.ImmutableMap.builder();
    // String.valueOf would turn a null name into the text null instead of throwing.
    paramsBuilder.put("name", String.valueOf(request.getName()));
    return paramsBuilder.build();
  }
}
