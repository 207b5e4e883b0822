package com.obtanor.woodridge.api;

import android.content.Context;

import com.google.gson.Gson;
import com.obtanor.woodridge.R;
import com.obtanor.woodridge.Utils.Common_Methods;

import java.util.HashMap;
import java.util.Map;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Gives the WebApi for each server the app talks to. One client stands per base URL:
 * getInstance and getInstance2 use the school's host URL that registration stored,
 * getInstance1 the central registration server, getInstanceForDashboard the URL it is given,
 * getYoutubeInstance and getPaytmInstance their own servers. The fixed URLs are settings
 * (res/values/api_settings.xml). Every WebApi reads and writes JSON through Gson; Retrofit
 * runs each call on its own thread and calls the Callback back on the main thread.
 */
public class WebApiClient {

    /**
     * Keyed by base URL. Nothing here removes entries, so every distinct dashboard host URL keeps
     * its client for the life of the process.
     */
    private static final Map<String, WebApiClient> clients = new HashMap<>();
    private static final Gson gson = new Gson();

    private final String baseUrl;
    private WebApi webApi;
    private WebApi webApiWithHeader;

    private WebApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Synchronized because HashMap is not thread-safe, and so that two callers asking for the same
     * URL share one client.
     */
    private static synchronized WebApiClient forUrl(String baseUrl) {
        WebApiClient client = clients.get(baseUrl);
        if (client == null) {
            client = new WebApiClient(baseUrl);
            clients.put(baseUrl, client);
        }
        return client;
    }

    /** The school's server: the host URL stored for the current user's organisation group. */
    public static WebApiClient getInstance(Context context) {
        // The host is looked up on every call. After the user's organisation group changes, the
        // next call reaches the new host, while the old client stays in the map.
        return forUrl(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    /** The central registration server, which gives each school's host URL. */
    public static WebApiClient getInstance1(Context context) {
        return forUrl(context.getString(R.string.central_api_url));
    }

    /** The school's server, as getInstance. */
    public static WebApiClient getInstance2(Context context) {
        return getInstance(context);
    }

    /** The server whose URL a dashboard row names. */
    public static WebApiClient getInstanceForDashboard(Context context, String hostUrl) {
        // context is not used; hostUrl serves as both the map key and the endpoint.
        return forUrl(hostUrl);
    }

    public static WebApiClient getYoutubeInstance(Context context) {
        return forUrl(context.getString(R.string.youtube_api_url));
    }

    public static WebApiClient getPaytmInstance(Context context) {
        return forUrl(context.getString(R.string.paytm_api_url));
    }

    /** JSON body calls. */
    public WebApi getWebApi() {
        return plain();
    }

    /** Form calls whose answer Gson reads into the Callback's model. */
    public WebApi getWebApi_gson() {
        return plain();
    }

    /** Form calls, sent with the header that asks for a JSON answer. */
    public WebApi getWebApi_gson_With_Header() {
        return withHeader();
    }

    /** JSON body calls, sent with the header that asks for a JSON answer. */
    public WebApi getWebApi_Header() {
        return withHeader();
    }

    /** Calls whose body is an object (map or JsonObject) that Gson writes. */
    public WebApi getWebApi_gson_object() {
        return plain();
    }

    /** Plain GET calls with query parameters (YouTube, Paytm). */
    public WebApi getWebApiForGetMethod() {
        return plain();
    }

    /**
     * Built on first use and then shared by the four getters that return the plain WebApi.
     */
    private synchronized WebApi plain() {
        if (webApi == null) {
            webApi = build(null);
        }
        return webApi;
    }

    /**
     * This is a separate adapter because the interceptor is fixed when the adapter is built and
     * then applies to every request it sends.
     */
    private synchronized WebApi withHeader() {
        if (webApiWithHeader == null) {
            webApiWithHeader = build(new RequestInterceptor() {
                @Override
                public void intercept(RequestFacade request) {
                    request.addHeader("Accept", "application/json");
                }
            });
        }
        return webApiWithHeader;
    }

    private WebApi build(RequestInterceptor interceptor) {
        // LogLevel.NONE keeps request and response bodies out of the log.
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.NONE);
        // A null interceptor builds the plain variant with no extra header.
        if (interceptor != null) {
            builder.setRequestInterceptor(interceptor);
        }
        return builder.build().create(WebApi.class);
    }
}
