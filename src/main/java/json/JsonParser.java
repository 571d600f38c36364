/*
 * Parses JSON text through one static Gson instance, which Gson allows to be shared across
 * threads.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads JSON text into the given type with Gson.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    /** The value json holds as type; null for null or empty text. */
    public <T> T fromJson(String json, Type type) {
        // Malformed text makes Gson throw JsonSyntaxException.
        return GSON.fromJson(json, type);
    }
}
