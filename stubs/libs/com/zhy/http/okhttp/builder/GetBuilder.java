// Stands in for GetBuilder of the com.zhy "okhttputils" library: a GET whose params are put,
// URL-encoded, into the query string.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public Request createRequest() {
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder b = base.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder rb = new Request.Builder().url(b.build()).get();
        if (tag != null) {
            rb.tag(tag);
        }
        return rb.build();
    }
}
