package unnamed;

/**
 * Resolves the named parameter from the parameters of the request stored in the context.
 */
public final class RequestParamsResolver implements RequestResolver {

    public final ParamsDelegate uriUtils;
    public final String paramName;

    public RequestParamsResolver(final ParamsDelegate uriUtils, final String paramName) {
        this.uriUtils = uriUtils;
        this.paramName = paramName;
    }

    @Override
    public ResolvedParams resolve(final RequestContext context) {
        // The request must sit under "http.request". If the attribute is null, getParams throws
        // NullPointerException.
        final HttpRequestMessage httpRequest = (HttpRequestMessage) context.getAttribute("http.request");
        return uriUtils.resolve(paramName, httpRequest.getParams());
    }

}
