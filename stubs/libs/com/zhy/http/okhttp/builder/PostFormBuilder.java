// Stands in for PostFormBuilder of the com.zhy "okhttputils" library: a POST whose params are
// sent as a form body.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public Request createRequest() {
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        // Always a form body; the library sends multipart once files are added.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request.Builder rb = new Request.Builder().url(base).post(body.build());
        if (tag != null) {
            rb.tag(tag);
        }
        return rb.build();
    }
}
