/*
 * Rewrites each request's host using a per-index host mapping, and counts network errors and bad
 * responses to decide when to refresh that mapping. intercept first lets the index's TncUpdater
 * refresh when off the main thread. It then maps the URL host, proceeds down the chain, and
 * tallies failures under the HostState lock. When the tallies reach the config limits it calls
 * update and clears the counters. All of this state lives in the HostState that TncManager keeps
 * per managerIndex, so it is shared by every interceptor with the same index. An error from
 * proceed is rethrown only after it has been counted.
 */
package app.tnc;

import android.os.Looper;
import android.text.TextUtils;

import app.animation.RequestBody;
import app.bindings.ViewBindings;
import app.chain.InterceptorChain;
import app.diskcache.StringUtils;
import app.dispatch.RequestBuilder;
import app.http.HttpResponse;
import app.http.HttpUrl;
import app.http.Interceptor;
import app.logging.Logger2;
import app.work.progress.TypedHolder;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

public final class TncInterceptor implements Interceptor {

    /**
     * Selects which HostState and TncUpdater this interceptor uses; it stays 0 unless assigned.
     */
    public int managerIndex;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            IOException ioException;
            HttpResponse httpResponse;
            // A request that is not a TypedHolder throws ClassCastException, which the outer catch
            // rethrows unchanged.
            TypedHolder request = (TypedHolder) chain.request;

            // getInstance has to run before getHostState, because the hostStates map is created
            // only inside getInstance.
            TncManager manager = TncManager.getInstance();
            int managerIndex = this.managerIndex;
            manager.getClass();
            // On first use for an index, getHostState creates and stores a default state, so
            // hostState is never null here.
            HostState hostState = TncManager.getHostState(managerIndex);
            if (hostState.updater != null) {
                TncManager manager1 = TncManager.getInstance();
                int index = this.managerIndex;
                manager1.getClass();
                TncUpdater tncUpdater = TncManager.getHostState(index).updater;
                tncUpdater.getClass();
                // Updates run only off the main looper; on the main thread the request goes on
                // with whatever config is already loaded, and any update failure is swallowed.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    try {
                        if (tncUpdater.synchronous) {
                            tncUpdater.updateSynchronously();
                        } else {
                            tncUpdater.updateAsync();
                        }
                    } catch (Throwable ignored) {
                        // Update failures are ignored
                    }
                }
            }
            String loadUrl = request.getTarget().url;
            String targetUrl = loadUrl;
            // URLs that contain any of these three paths skip host mapping and keep their own
            // host.
            if (!TextUtils.isEmpty(loadUrl) && !loadUrl.contains("/network/get_network") && !loadUrl.contains("/get_domains/v4") && !loadUrl.contains("/ies/speed")) {
                String protocol = null;
                String host;
                try {
                    URL u = new URL(loadUrl);
                    protocol = u.getProtocol();
                    host = u.getHost();
                } catch (Throwable error) {
                    error.printStackTrace();
                    // A URL that fails to parse leaves host null, which makes the check below skip
                    // mapping.
                    host = null;
                }
                // Only http or https URLs with a nonempty host are candidates for remapping.
                if (!TextUtils.isEmpty(protocol) && ("http".equals(protocol) || "https".equals(protocol)) && !TextUtils.isEmpty(host)) {
                    boolean overLimit = false;
                    HostConfig hostConfig = hostState.getConfig();
                    HashMap<String, String> mappings = null;
                    if (hostConfig != null) {
                        mappings = hostConfig.hostMappings;
                    }
                    if (mappings != null) {
                        String mappedHost = mappings.get(host);
                        if (!TextUtils.isEmpty(mappedHost)) {
                            HashMap<String, Integer> failCounts = hostState.hostFailCounts;
                            // If the mapped host already has 3 or more recorded failures, mapping
                            // is skipped; with mapping a→b and hostFailCounts {b:3}, the request
                            // stays on a.
                            if (failCounts.get(mappedHost) != null && failCounts.get(mappedHost).intValue() >= 3) {
                                Logger2.log("TNCManager", "handleHostMapping, TNC host faild num over limit: " + host);
                                Logger2.log("TNCManager", "handleHostMapping, TNC host faild num over limit: " + host);
                                overLimit = true;
                            }
                        }
                    }
                    if (!overLimit) {
                        HostConfig hostConfig2 = hostState.getConfig();
                        HashMap<String, String> mappings2 = null;
                        if (hostConfig2 != null) {
                            mappings2 = hostConfig2.hostMappings;
                        }
                        if (mappings2 == null || !mappings2.containsKey(host)) {
                            Logger2.log("TNCManager", "handleHostMapping, nomatch: " + host);
                        } else {
                            String mappedHost = mappings2.get(host);
                            if (!TextUtils.isEmpty(mappedHost)) {
                                Logger2.log("TNCManager", "handleHostMapping, match, origin: " + loadUrl);
                                String origin = protocol + "://" + host;
                                String replacement = StringUtils.join(protocol, "://", mappedHost);
                                if (loadUrl.startsWith(origin)) {
                                    targetUrl = loadUrl.replaceFirst(origin, replacement);
                                }
                                Logger2.log("TNCManager", "handleHostMapping, target: " + targetUrl);
                            }
                        }
                    }
                }
            }
            // The request is rebuilt only when the URL changed; method, headers, tag, config and
            // body are copied from the original, and the mapped URL replaces the target.
            if (!loadUrl.equals(targetUrl)) {
                RequestBuilder builder = new RequestBuilder();
                builder.url = request.getTarget();
                builder.method = (String) ((RequestBuilder) request.second).method;
                builder.headers = request.getExtras();
                builder.tag = ((RequestBuilder) request.second).tag;
                builder.config = request.getConfig();
                builder.body = (RequestBody) ((RequestBuilder) request.second).body;
                builder.url = HttpUrl.parse(targetUrl);
                request = new TypedHolder(builder);
            }
            try {
                // The exception is caught here so that the failure can be counted before it
                // reaches the caller; it is turned into an IOException that carries only the
                // message.
                httpResponse = chain.proceed(request);
                ioException = null;
            } catch (Exception e) {
                ioException = new IOException(e.getMessage());
                TncManager errorManager = TncManager.getInstance();
                int errorIndex = this.managerIndex;
                errorManager.getClass();
                HostState errorState = TncManager.getHostState(errorIndex);
                synchronized (errorState) {
                    // Failures are counted only when the state is enabled and
                    // ViewBindings.hasDomains accepts its domain list.
                    if (request.getTarget() != null && errorState.enabled && ViewBindings.hasDomains(errorState.domainList)) {
                        URL url;
                        try {
                            url = request.getTarget().toUrl();
                        } catch (Exception urlError) {
                            url = null;
                        }
                        if (url != null) {
                            String protocol = url.getProtocol();
                            String host = url.getHost();
                            String path = url.getPath();
                            String key = HostState.resolveKey(request);
                            if ("http".equals(protocol) || "https".equals(protocol)) {
                                HostConfig config = errorState.getConfig();
                                if (config != null) {
                                    Logger2.log("TNCManager", "onError, url matched: " + protocol + "://" + host + "#" + key + "# " + errorState.urlFailureCount + "#" + errorState.pathFailures.size() + "#" + errorState.domainFailures.size() + " " + errorState.responseFailureCount + "#" + errorState.responsePathFailures.size() + "#" + errorState.responseDomainFailures.size());
                                    // pathFailures and domainFailures act as sets keyed by path
                                    // and key. Example with errorLimit 2, pathLimit 2, domainLimit
                                    // 1: two failures on one path give count 2 but only 1 path, so
                                    // no update happens until a second path fails.
                                    errorState.urlFailureCount++;
                                    errorState.pathFailures.put(path, 0);
                                    errorState.domainFailures.put(key, 0);
                                    if (errorState.urlFailureCount >= config.errorLimit && errorState.pathFailures.size() >= config.pathLimit && errorState.domainFailures.size() >= config.domainLimit) {
                                        Logger2.log("TNCManager", "onError, url doUpate: " + protocol + "://" + host + "#" + key);
                                        // After an update is requested the counters are cleared,
                                        // so the next update needs the limits to be reached again
                                        // from zero.
                                        errorState.update(false, 0L);
                                        errorState.clearFailures();
                                    }
                                    // The host's failure is recorded whether or not an update was
                                    // triggered.
                                    errorState.recordDomainFailure(host);
                                }
                            }
                        }
                    }
                }
                // A null response makes the response bookkeeping below skip this request.
                httpResponse = null;
            }
            TncManager responseManager = TncManager.getInstance();
            int responseIndex = this.managerIndex;
            responseManager.getClass();
            HostState state = TncManager.getHostState(responseIndex);
            synchronized (state) {
                if (httpResponse != null && state.enabled && ViewBindings.hasDomains(state.domainList)) {
                    URL url;
                    try {
                        url = request.getTarget().toUrl();
                    } catch (Exception urlError) {
                        url = null;
                    }
                    if (url != null) {
                        String protocol = url.getProtocol();
                        String host = url.getHost();
                        String path = url.getPath();
                        String key = HostState.resolveKey(request);
                        int statusCode = httpResponse.getStatusCode();
                        // Unlike the error path, response tracking also requires a nonempty key
                        // from resolveKey.
                        if (("http".equals(protocol) || "https".equals(protocol)) && !TextUtils.isEmpty(key)) {
                            Logger2.log("TNCManager", "onResponse, url: " + protocol + "://" + host + "#" + key + "#" + statusCode);
                            HostConfig config = state.getConfig();
                            // With useResponseCheck set, updateFromResponse inspects the response
                            // itself before the status-code checks.
                            if (config != null && config.useResponseCheck) {
                                state.updateFromResponse(httpResponse, host);
                            }
                            if (config != null) {
                                Logger2.log("TNCManager", "onResponse, url matched: " + protocol + "://" + host + "#" + key + "#" + statusCode + " " + state.urlFailureCount + "#" + state.pathFailures.size() + "#" + state.domainFailures.size() + " " + state.responseFailureCount + "#" + state.responsePathFailures.size() + "#" + state.responseDomainFailures.size());
                                if (statusCode > 0) {
                                    // A 200–399 status clears the counters when either of them is
                                    // nonzero. It resets the host's fail count to 0 only when that
                                    // host is already present in hostFailCounts.
                                    if (statusCode >= 200 && statusCode < 400) {
                                        if (state.urlFailureCount > 0 || state.responseFailureCount > 0) {
                                            state.clearFailures();
                                        }
                                        if (!TextUtils.isEmpty(host)) {
                                            HashMap<String, Integer> failCounts = state.hostFailCounts;
                                            if (failCounts.containsKey(host)) {
                                                failCounts.put(host, 0);
                                            }
                                        }
                                    } else if (statusCode >= 100 && statusCode < 1000) {
                                        HostConfig latestConfig = state.getConfig();
                                        // Other codes from 100 to 999 count as failures unless
                                        // errorCodes contains the code as a substring; for
                                        // example, errorCodes "404,503" exempts 404 and 503.
                                        if (latestConfig == null || TextUtils.isEmpty(latestConfig.errorCodes) || !latestConfig.errorCodes.contains("" + statusCode)) {
                                            state.responseFailureCount++;
                                            state.responsePathFailures.put(path, 0);
                                            state.responseDomainFailures.put(key, 0);
                                            // The response thresholds work like the error ones:
                                            // the count, the distinct paths and the distinct keys
                                            // must all reach their limits.
                                            if (state.responseFailureCount >= config.responseLimit && state.responsePathFailures.size() >= config.responsePathLimit && state.responseDomainFailures.size() >= config.responseDomainLimit) {
                                                Logger2.log("TNCManager", "onResponse, url doUpdate: " + protocol + "://" + host + "#" + key + "#" + statusCode);
                                                state.update(false, 0L);
                                                state.clearFailures();
                                            }
                                            state.recordDomainFailure(host);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The error is thrown only now, after the failure has been counted under the lock.
            if (ioException != null) {
                throw ioException;
            }
            // Reached with a null response only if proceed returned null without throwing; the
            // chain is then called a second time.
            if (httpResponse == null) {
                httpResponse = chain.proceed(request);
            }
            return httpResponse;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable unchanged, including a checked
            // IOException, even though intercept declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without being
        // wrapped.
        throw (T) throwable;
    }
}
