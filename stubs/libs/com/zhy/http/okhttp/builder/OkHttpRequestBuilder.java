// Stands in for the request builder base of the com.zhy "okhttputils" library: url, tag and
// params shared by the GET and POST builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {

    protected String url;
    protected Object tag;
    /**
     * No headers or id are kept here; the library's builder also has headers(), addHeader() and
     * id().
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B url(String url) {
        this.url = url;
        return self();
    }

    public B tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** Adds all entries of the map; a null value is sent as an empty string. */
    public B params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                addParams(e.getKey(), e.getValue());
            }
        }
        return self();
    }

    public B addParams(String key, String val) {
        params.put(key, val == null ? "" : val);
        return self();
    }

    /**
     * Makes the okhttp request. Throws IllegalArgumentException when the url cannot be parsed;
     * RequestCall reports that to the callback's onError.
     */
    public abstract Request createRequest();

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Object getTag() {
        return tag;
    }
}
