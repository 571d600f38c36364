/*
 * One static Gson shared by all callers; Gson instances are thread-safe, so reuse needs no
 * locking.
 */
package codec;

import com.google.gson.Gson;

/**
 * The shared Gson instance that writes request data.
 */
public class JsonUtil {
    public static final Gson converter = new Gson();
}
