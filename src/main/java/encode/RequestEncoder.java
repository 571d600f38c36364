/*
 * Turns a request's data map into JSON text through one Gson instance, reached only through
 * INSTANCE because the constructor is private.
 */
package encode;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Encodes the "data" field of a /gateway request: the data map as a JSON string.
 */
public final class RequestEncoder {
    public static final RequestEncoder INSTANCE = new RequestEncoder();

    private final Gson gson = new Gson();

    private RequestEncoder() {
    }

    public String encode(Map<String, Object> data) {
        return gson.toJson(data);
    }
}
