/*
 * Rebuilds a JSON tree so the result shares no JSONObject or JSONArray with the input. copyObject
 * and copyArray recurse through copyValue, which adds one to the level for each nesting step.
 * indent, depth and level are only stored or passed along and never change the copy.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deep copies of JSON values, made before they are printed: nested objects and arrays are copied too,
 * so printing never shares state with the original.
 */
public class JsonFormatter {
    /** Spaces per level the copy is printed with (0: compact). */
    public final int indent;
    /** Level of the value being formatted (1 for the top). */
    public final int depth;

    public JsonFormatter(int indent, int depth) {
        this.indent = indent;
        this.depth = depth;
    }

    /** A deep copy of array, which sits at the given level. */
    public JSONArray copyArray(JSONArray array, int level) {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            copy.put(copyValue(array.opt(i), level));
        }
        return copy;
    }

    /** A deep copy of object, which sits at the given level. */
    public JSONObject copyObject(JSONObject object, int level) {
        JSONObject copy = new JSONObject();
        JSONArray names = object.names();
        // names() returns null for an empty object, and an empty copy is returned in that case.
        if (names == null) {
            return copy;
        }
        try {
            for (int i = 0; i < names.length(); i++) {
                String name = names.getString(i);
                copy.put(name, copyValue(object.opt(name), level));
            }
        } catch (JSONException e) {
            // Every entry of names() is a string, so a JSONException here means a broken invariant
            // and is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return copy;
    }

    /**
     * Strings, numbers, booleans and JSONObject.NULL are immutable, so returning them as they are
     * still gives an independent copy. Example: {"a":{"b":[1]}} copied at level 1 copies the inner
     * object at level 2 and its array at level 3.
     */
    private Object copyValue(Object value, int level) {
        if (value instanceof JSONObject) {
            return copyObject((JSONObject) value, level + 1);
        }
        if (value instanceof JSONArray) {
            return copyArray((JSONArray) value, level + 1);
        }
        return value;
    }
}
