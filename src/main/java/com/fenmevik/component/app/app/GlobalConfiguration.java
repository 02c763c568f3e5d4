/*
 * Sets up the shared OkHttp client and also acts as a route pretreatment service. Every request
 * passes through rewrite, which first swaps scheme, host, port and path prefix by the Domain-Name
 * header, then fills the token placeholder, and last, when the server property is set, points the
 * request at that server. onPretreatment applies the same server switch to a route's url extra
 * before each navigation.
 */
package com.fenmevik.component.app.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.res.ResApi;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 网络配置:基础域名、按 Domain-Name 请求头切换域名、token:true 请求头带上登录 token。
 * 设置了系统属性 shengsi.server 时,所有请求都发往该服务器(路径不变);
 * 打开的网页(路由参数 url)也从该服务器加载。
 */
@Route(path = "/app/service/web_server")
public class GlobalConfiguration implements ConfigModule, PretreatmentService {
    public static final String SERVER_PROPERTY = "shengsi.server";

    /**
     * Maps Domain-Name header values to base URLs; it is filled once in the static block and only
     * read afterwards.
     */
    private static final Map<String, String> DOMAINS = new HashMap<>();

    static {
        DOMAINS.put(ResApi.DOMAIN_NAME, ResApi.DOMAIN);
        DOMAINS.put(ResApi.DOMAIN_NAME_POINT, ResApi.Point_DOMAIN);
        DOMAINS.put(ResApi.DOMAIN_USER_NAME, ResApi.DOMAIN_USER);
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Sets the default base URL and adds one interceptor, so every request goes through
        // rewrite before it is sent.
        builder.baseurl(ResApi.DOMAIN)
                .okhttpConfiguration((appContext, okhttpBuilder) -> okhttpBuilder.addInterceptor(chain ->
                        chain.proceed(rewrite(chain.request()))));
    }

    static Request rewrite(Request request) {
        Request.Builder builder = request.newBuilder();
        HttpUrl url = request.url();
        // A missing or unknown header gives null, which leaves the URL as Retrofit built it.
        String domain = DOMAINS.get(request.header("Domain-Name"));
        if (domain != null) {
            HttpUrl base = HttpUrl.get(domain);
            // The base path loses its trailing slash before the request path is appended, so a
            // base path /api/ with request path /albums/5 gives /api/albums/5 rather than
            // /api//albums/5; the query is kept.
            HttpUrl.Builder urlBuilder = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port())
                    .encodedPath(base.encodedPath().replaceAll("/$", "") + url.encodedPath());
            url = urlBuilder.build();
        }
        // Removed even when the name is unknown, so this header is never sent on.
        builder.removeHeader("Domain-Name");
        // Only the literal value true is replaced; any other token header value passes through
        // unchanged.
        if ("true".equals(request.header("token"))) {
            builder.header("token", UserConfigUtil.getToken());
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            // Read after the domain switch, so this header carries the host chosen through
            // Domain-Name, not the one Retrofit first built.
            builder.header("X-Original-Host", url.host());
            url = toServer(url, server);
        }
        return builder.url(url).build();
    }

    /**
     * Only scheme, host and port come from the server; path, query and fragment stay. HttpUrl.get
     * throws if the server value cannot be parsed.
     */
    private static HttpUrl toServer(HttpUrl url, String server) {
        HttpUrl target = HttpUrl.get(server);
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Every navigation passes here first: a web page's "url" goes to the server of the setting.
     */
    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        String server = System.getProperty(SERVER_PROPERTY);
        // String.valueOf turns a missing extra into the text null, which parse rejects, so routes
        // without a url are left alone.
        HttpUrl url = HttpUrl.parse(String.valueOf(postcard.getExtras().getString("url")));
        if (server != null && url != null) {
            postcard.withString("url", toServer(url, server).toString());
        }
        // Always true, so navigation is never stopped here.
        return true;
    }
}
