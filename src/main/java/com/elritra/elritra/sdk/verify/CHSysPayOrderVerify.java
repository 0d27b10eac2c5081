/*
 * Asks for an order number with one blocking HTTP POST and turns the JSON answer into an
 * ElritraSOrderBean. The endpoint comes from the build-time base URL unless the runtime params
 * override it. The pay params go out as a URL-encoded form body, and the whole answer is read into
 * memory and parsed. Any exception along the way becomes a logged null. The network work runs on
 * the calling thread, and Android refuses network calls on the main thread, so callers must run it
 * elsewhere.
 */
package com.elritra.elritra.sdk.verify;

import android.net.Uri;
import android.text.TextUtils;

import com.elritra.elritra.sdk.BuildConfig;
import com.elritra.elritra.sdk.ElritraZzSDK;
import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;
import com.elritra.elritra.sdk.bean.ElritraSOrderBean;
import com.elritra.elritra.sdk.utils.LogUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the order server for an order number. When the params' URL_CONNECTION is set, the request
 * goes to URL_CONNECTION + path instead of url.
 */
public class CHSysPayOrderVerify {

    /**
     * The path is passed separately so that an override from the params can reuse it; without an
     * override the URL is BuildConfig.URL_CONNECTION followed by "pay/getOrderNo.html".
     */
    public static ElritraSOrderBean getOrder(ElritraPayParamsBean params) {
        return getOrder(params, BuildConfig.URL_CONNECTION + "pay/getOrderNo.html", "pay/getOrderNo.html");
    }

    /**
     * POSTs the pay params as a form. Returns null on any failure.
     */
    public static ElritraSOrderBean getOrder(ElritraPayParamsBean params, String url, String path) {
        // Needs setCHSYSParams to have run; the params are read on every call, so a change to
        // URL_CONNECTION applies to the next order.
        String connection = ElritraZzSDK.getInstance().getCHSYSParams().getString("URL_CONNECTION");
        // A missing or empty override keeps url. Otherwise path is appended directly, so the
        // override must end in a slash: "X/" and "pay/getOrderNo.html" give
        // "X/pay/getOrderNo.html".
        if (!TextUtils.isEmpty(connection)) {
            url = connection + path;
        }
        try {
            // getEncodedQuery gives key=value pairs joined by & with the values percent-encoded,
            // which is exactly a form body.
            String body = new Uri.Builder()
                    .appendQueryParameter("orderID", params.getOrderID())
                    .appendQueryParameter("extension", params.getExtension())
                    .appendQueryParameter("price", params.getPrice() + "")
                    .appendQueryParameter("productId", params.getProductId())
                    .appendQueryParameter("productName", params.getProductName())
                    .appendQueryParameter("productDesc", params.getProductDesc())
                    .appendQueryParameter("serverId", params.getServerId())
                    .appendQueryParameter("serverName", params.getServerName())
                    .appendQueryParameter("roleId", params.getRoleId())
                    .appendQueryParameter("roleName", params.getRoleName())
                    .build().getEncodedQuery();
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream os = conn.getOutputStream();
            os.write(body.getBytes("UTF-8"));
            os.close();
            // getInputStream throws for a status of 400 or above; the catch turns that into null,
            // so an error reply is never parsed.
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads in 1 KB chunks until read returns -1. The answer is decoded only once it is
            // complete, so a multi-byte UTF-8 character split across two chunks stays whole.
            for (int n; (n = is.read(buffer)) != -1; ) {
                answer.write(buffer, 0, n);
            }
            is.close();
            conn.disconnect();
            // A body that is not a JSON object throws JSONException, which also ends in null.
            JSONObject json = new JSONObject(answer.toString("UTF-8"));
            ElritraSOrderBean order = new ElritraSOrderBean(json.optString("order", null),
                    json.optString("extension", null), json.optString("flag", null));
            order.setOthers(json.optString("others", null));
            order.setCheckY(json.optString("checkY", null));
            order.setUn18Msg(json.optString("un18Msg", null));
            // optInt without a fallback gives 0 for a missing key and also accepts numeric strings
            // such as "1".
            order.setIDStatus(json.optInt("IDStatus"));
            order.setBindUrl(json.optString("bindUrl", null));
            return order;
        } catch (Exception e) {
            LogUtils.getInstance().e("getOrder failed: " + e.getMessage());
            // Null means the request or the parse failed; an empty JSON object still gives a bean
            // with null fields and IDStatus 0.
            return null;
        }
    }
}
