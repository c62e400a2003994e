/*
 * Part of the stand-in for the lender's backend (see StubBackend.java): the HTTP and JSON plumbing
 * it shares across its handlers (the answer envelope, refusals, reading request JSON and multipart
 * bodies, small pages) and nothing specific to loans.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the JSON answer envelope (status_code, message, success, data) and small HTML or redirect
 * pages as Raw records, and reads loosely typed request values: the JSON readers take the first
 * listed key holding a primitive and give null, an empty array or a fallback rather than throwing
 * when a value is missing or does not parse. Errors meant for the client are thrown as Refusal
 * with a status code, either through need or from Req.json, which treats an empty body as an empty
 * object and keeps the parsed object for later calls. The multipart reader puts a CRLF in front of
 * the body so that every boundary, the first included, matches as CRLF--boundary, and it stops at
 * the closing dashes.
 */
final class Support {
    private Support() {
    }

    static JsonObject ok(String message, JsonElement data) {
        return obj("status_code", 200, "message", message, "success", true, "data", data);
    }

    static JsonObject fail(int code, String message) {
        return obj("status_code", code, "message", message, "success", false);
    }

    static Raw html(int status, String title, String body, int refreshSeconds) {
        String refresh = refreshSeconds > 0 ? "<meta http-equiv=\"refresh\" content=\"" + refreshSeconds + "\">" : "";
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + refresh + "<title>" + title + "</title></head><body style=\"font-family:sans-serif\">" + body + "</body></html>";
        return new Raw(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    static Raw redirect(String url, String query) {
        String location = url + (url.contains("?") ? "&" : "?") + query;
        return new Raw(302, "text/html; charset=utf-8", ("<a href=\"" + location + "\">Continue</a>").getBytes(StandardCharsets.UTF_8), location);
    }

    static void need(boolean condition, int code, String message) {
        if (!condition) throw new Refusal(code, message);
    }

    /** A JSON object from key/value pairs (JsonElement, Number, Boolean or String); a null value leaves the key out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) put(o, (String) pairs[i], pairs[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object value) {
        if (value == null) o.remove(key);
        else if (value instanceof JsonElement e) o.add(key, e);
        else if (value instanceof Number n) o.addProperty(key, n);
        else if (value instanceof Boolean b) o.addProperty(key, b);
        else o.addProperty(key, value.toString());
    }

    static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The first of the keys holding a non-null value, as a string. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    static Double num(JsonObject o, String... keys) {
        String s = str(o, keys);
        try {
            return s == null || s.isBlank() ? null : Double.valueOf(s.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(JsonObject o, String... keys) {
        Double d = num(o, keys);
        return d == null ? null : (int) Math.round(d);
    }

    static boolean bool(JsonObject o, boolean fallback, String... keys) {
        String s = str(o, keys);
        return s == null ? fallback : Boolean.parseBoolean(s.trim());
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            for (JsonElement e : arr(o, key)) if (e.isJsonPrimitive() && !e.getAsString().isBlank()) out.add(e.getAsString());
        }
        return out;
    }

    static String trim(String s) {
        return s == null ? null : s.trim();
    }

    static String upper(String s) {
        return s == null ? null : s.trim().toUpperCase(Locale.ROOT);
    }

    static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String digitsOnly(String s) {
        return s == null ? null : s.replaceAll("[\\s-]", "");
    }

    static double orZero(Double d) {
        return d == null ? 0 : d;
    }

    @SafeVarargs
    static <T> T firstNonNull(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    static double r2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static long paise(double rupees) {
        return Math.round(rupees * 100);
    }

    static String inr(double x) {
        return String.format(Locale.ENGLISH, "\u20B9%,.2f", x);
    }


    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2]; // a CRLF in front, so the first delimiter looks like the others
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        List<Part> parts = new ArrayList<>();
        for (int at = indexOf(data, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int contentAt = indexOf(data, headerEnd, start + 2);
            int next = contentAt < 0 ? -1 : indexOf(data, delimiter, contentAt + 4);
            if (next < 0) break;
            String headers = new String(data, start + 2, contentAt - start - 2, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^;\\r\\n]+)").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : null, file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).trim() : null, Arrays.copyOfRange(data, contentAt + 4, next)));
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    record Raw(int status, String type, byte[] body, String location) { }

    record Part(String name, String filename, String type, byte[] content) { }

    static final class Req {
        final String contentType;
        final Map<String, String> query;
        final byte[] body;
        final List<String> args = new ArrayList<>();
        JsonObject user;
        private JsonObject json;

        Req(String contentType, Map<String, String> query, byte[] body) {
            this.contentType = contentType;
            this.query = query;
            this.body = body;
        }

        String arg(int i) {
            return args.get(i);
        }

        String query(String key) {
            return query.get(key);
        }

        int userId() {
            return user.get("id").getAsInt();
        }

        JsonObject json() {
            if (json != null) return json;
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                need(e.isJsonObject(), 400, "The request body must be a JSON object");
                return json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new Refusal(400, "The request body is not valid JSON");
            }
        }
    }

    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
