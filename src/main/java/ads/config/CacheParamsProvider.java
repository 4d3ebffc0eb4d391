/*
 * Supplies cache parameters for a request, returning an object and accepting a callback.
 */
package ads.config;

import async.ResultCallback;

/**
 * Provides cache parameters.
 */
public interface CacheParamsProvider {

    Object getCacheParams(Object request, ResultCallback callback);
}
