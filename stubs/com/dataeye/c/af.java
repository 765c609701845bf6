package com.dataeye.c;

import com.dataeye.a.c;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

import unnamed.LimitedRetryHandler;

/**
 * Stand-in for the analytics SDK's transport (plain): b posts the request's fields as a form with
 * Apache HttpClient, retried by LimitedRetryHandler; a unzips the gzip answer.
 */
public class af {
    public static HttpResponse b(String url, c request) throws Exception {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        form.add(new BasicNameValuePair("a", request.a));
        form.add(new BasicNameValuePair("b", request.b));
        form.add(new BasicNameValuePair("c", request.c));
        form.add(new BasicNameValuePair("d", String.valueOf(request.d)));
        form.add(new BasicNameValuePair("e", request.e));
        form.add(new BasicNameValuePair("f", request.f));
        form.add(new BasicNameValuePair("g", request.g));
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        DefaultHttpClient client = new DefaultHttpClient();
        client.setHttpRequestRetryHandler(new LimitedRetryHandler());
        return client.execute(post);
    }

    public static byte[] a(byte[] data) throws Exception {
        return new GZIPInputStream(new ByteArrayInputStream(data)).readAllBytes();
    }
}
