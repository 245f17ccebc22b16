/*
 * HTTP processor that runs each request interceptor, in the order added, on a request and each
 * response interceptor on a response. An exception from one interceptor stops the rest. Request
 * interceptors are added through addRequestInterceptor; both lists are public fields. A clone gets
 * its own lists holding the same interceptor objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpProcessor;

import java.io.IOException;

public final class HttpInterceptorList implements HttpProcessor, Cloneable {
    public ArrayList requestInterceptors = new ArrayList();
    public ArrayList responseInterceptors = new ArrayList();

    @Override
    public final void process(HttpResponse httpResponse, HttpContext httpContext) throws HttpException, IOException {
        Iterator it = this.responseInterceptors.iterator();
        while (it.hasNext()) {
            ((HttpResponseInterceptor) it.next()).process(httpResponse, httpContext);
        }
    }

    @Override
    public final void process(HttpRequest requestLineProvider, HttpContext httpContext) throws HttpException, IOException {
        Iterator it = this.requestInterceptors.iterator();
        while (it.hasNext()) {
            ((HttpRequestInterceptor) it.next()).process(requestLineProvider, httpContext);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        HttpInterceptorList httpInterceptorList = (HttpInterceptorList) super.clone();
        // super.clone copies the list references, so new lists are needed to keep additions to the
        // clone out of the original.
        httpInterceptorList.requestInterceptors = new ArrayList();
        httpInterceptorList.responseInterceptors = new ArrayList();
        httpInterceptorList.requestInterceptors.clear();
        ArrayList arrayList = this.requestInterceptors;
        httpInterceptorList.requestInterceptors.addAll(arrayList);
        ArrayList arrayList2 = httpInterceptorList.responseInterceptors;
        arrayList2.clear();
        arrayList2.addAll(this.responseInterceptors);
        return httpInterceptorList;
    }

    public final void addRequestInterceptor(HttpRequestInterceptor httpRequestProcessor) {
        // A null interceptor is dropped silently instead of failing later inside process.
        if (httpRequestProcessor != null) {
            this.requestInterceptors.add(httpRequestProcessor);
        }
    }
}
