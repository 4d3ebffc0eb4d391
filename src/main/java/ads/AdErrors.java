/*
 * Turns numeric ad error codes into readable text for logs. A read-only map, built lazily, pairs
 * each known code with a name. describeErrorCode looks a code up in that map through the shared
 * instance and appends the name when one exists.
 */
package ads;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class AdErrors {
    /**
     * Shared instance through which describeErrorCode reaches getErrorCodes.
     */
    public static final AdErrors instance = new AdErrors();

    /**
     * Kotlin's lazy runs buildErrorCodes only on the first getValue call, by default under a lock,
     * so the map is built once and then reused.
     */
    public static final Lazy errorCodes = LazyKt.lazy(() -> buildErrorCodes());

    public static final Map buildErrorCodes() {
        Pair[] pairs = new Pair[18];
        pairs[0] = TuplesKt.to(Integer.valueOf(101), "AD_ERROR_VOLLEY_LIB_NOT_FOUND");
        pairs[1] = TuplesKt.to(Integer.valueOf(102), "AD_ERROR_NULL_CONFIGURATION");
        pairs[2] = TuplesKt.to(Integer.valueOf(103), "AD_ERROR_INVALID_LAUNCHER_ACTIVITY");
        pairs[3] = TuplesKt.to(Integer.valueOf(104), "AD_ERROR_INAPPROPRIATE_SDK_VERSION");
        pairs[4] = TuplesKt.to(Integer.valueOf(105), "AD_ERROR_NULL_CONTEXT");
        pairs[5] = TuplesKt.to(Integer.valueOf(106), "AD_ERROR_INVALID_APP_ID");
        pairs[6] = TuplesKt.to(Integer.valueOf(300), "AD_ERROR_FREQ_CAP");
        pairs[7] = TuplesKt.to(Integer.valueOf(301), "AD_ERROR_FREQ_CAP_ON_SHOWN");
        pairs[8] = TuplesKt.to(Integer.valueOf(302), "AD_ERROR_TAG_PASSIVE");
        pairs[9] = TuplesKt.to(Integer.valueOf(303), "AD_ERROR_ZONE_PASSIVE");
        pairs[10] = TuplesKt.to(Integer.valueOf(304), "AD_ERROR_ZONE_TIMEOUT");
        pairs[11] = TuplesKt.to(Integer.valueOf(305), "AD_ERROR_FAILED_TO_SHOW");
        pairs[12] = TuplesKt.to(Integer.valueOf(306), "AD_ERROR_DEVICE_SCORE_IS_TOO_LOW");
        pairs[13] = TuplesKt.to(Integer.valueOf(400), "AD_ERROR_NO_FILL");
        pairs[14] = TuplesKt.to(Integer.valueOf(401), "AD_ERROR_WATERFALL_EMPTY");
        pairs[15] = TuplesKt.to(Integer.valueOf(402), "AD_ERROR_INCOMPATIBLE_APP_ZONE_ID");
        pairs[16] = TuplesKt.to(Integer.valueOf(500), "AD_ERROR_CONNECTION");
        pairs[17] = TuplesKt.to(Integer.valueOf(501), "AD_ERROR_TOO_MANY_REQUEST");
        // mapOf keeps the array's order, and every code here is distinct, so no entry overwrites
        // another.
        return MapsKt.mapOf(pairs);
    }

    public static final String describeErrorCode(int code) {
        String name = (String) instance.getErrorCodes().get(Integer.valueOf(code));
        // Unknown codes get no suffix: 400 gives "errorCode: 400-AD_ERROR_NO_FILL", while 999
        // gives just "errorCode: 999".
        String suffix = name == null ? "" : "-" + name;
        return "errorCode: " + code + suffix;
    }

    public final Map getErrorCodes() {
        return (Map) errorCodes.getValue();
    }
}
