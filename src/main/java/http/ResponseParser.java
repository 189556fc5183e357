package http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The other version's reply reader: the server's {code, msg, data}. msg reads "flag|text" (flag 1 asks
 * for a toast); data is handed on as text (a JSON object or list as its JSON).
 */
public final class ResponseParser {

    private final int code;
    private final String msg;
    private final String data;

    private ResponseParser(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /** The reply read from its text, or null when the text is not a JSON object. */
    public static ResponseParser parse(String result) {
        try {
            JsonObject o = JsonParser.parseString(result).getAsJsonObject();
            return new ResponseParser(o.has("code") ? o.get("code").getAsInt() : 0, text(o.get("msg")), text(o.get("data")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public String getTip() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
