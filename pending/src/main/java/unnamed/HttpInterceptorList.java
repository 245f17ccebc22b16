package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.ProtocolException;

public final class HttpInterceptorList implements HttpProcessor, Cloneable {
    public final ArrayList requestInterceptors = new ArrayList();
    public final ArrayList responseInterceptors = new ArrayList();

    @Override
    public final void processResponse(HttpResponse httpResponse, HttpContext httpContext) {
        Iterator it = this.responseInterceptors.iterator();
        // Response interceptors run in insertion order, and an exception from one skips the
        // remaining ones.
        while (it.hasNext()) {
            ((HttpResponseInterceptor) it.next()).process(httpResponse, httpContext);
        }
    }

    @Override
    public final void processRequest(RequestLineProvider requestLineProvider, HttpContext httpContext) throws ProtocolException {
        Iterator it = this.requestInterceptors.iterator();
        // Interceptors run in insertion order. An exception from one stops the rest from running.
        while (it.hasNext()) {
            ((HttpRequestProcessor) it.next()).process(requestLineProvider, httpContext);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        HttpInterceptorList httpInterceptorList = (HttpInterceptorList) super.clone();
        httpInterceptorList.requestInterceptors.clear();
        ArrayList arrayList = this.requestInterceptors;
        httpInterceptorList.requestInterceptors.addAll(arrayList);
        ArrayList arrayList2 = httpInterceptorList.responseInterceptors;
        arrayList2.clear();
        arrayList2.addAll(this.responseInterceptors);
        return httpInterceptorList;
    }

    public final void addRequestInterceptor(HttpRequestProcessor httpRequestProcessor) {
        // A null processor is silently ignored rather than stored.
        if (httpRequestProcessor != null) {
            this.requestInterceptors.add(httpRequestProcessor);
        }
    }
}
