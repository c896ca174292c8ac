/*
 * Part of the stand-in server (see StubServer): one request of the app, with its parameters from the query, a
 * form body or a multipart body (a file part is kept in the store and its parameter holds the name it is served
 * under), and the session of its JSESSIONID cookie.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {
    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> files = new LinkedHashMap<>();
    private final Store store;
    private String sessionId;
    private String newSession;

    private Request(String method, String path, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
    }

    static Request parse(HttpExchange exchange, Store store) throws IOException {
        URI uri = exchange.getRequestURI();
        Request request = new Request(exchange.getRequestMethod(), uri.getRawPath() == null ? "/" : uri.getRawPath(), store);
        request.form(uri.getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            request.multipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", ""));
        } else if (body.length > 0) {
            request.form(new String(body, StandardCharsets.UTF_8));
        }
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String cookie : header.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("JSESSIONID")) {
                        request.sessionId = pair[1];
                    }
                }
            }
        }
        return request;
    }

    private void form(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private void multipart(byte[] body, String boundary) throws IOException {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                String kept = store.keepFile(fileName, bytes);
                files.put(name, kept);
                params.merge(name, kept, (a, b) -> a + "," + b);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? new String(m.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The endpoint's name: the last path segment, or "api/" + a + "/" + m for the api/ addresses. */
    public String name() {
        String[] segments = path.split("/");
        String last = segments.length == 0 ? "" : segments[segments.length - 1];
        if (last.equals("api") && params.containsKey("a") && params.containsKey("m")) {
            return "api/" + params.get("a") + "/" + params.get("m");
        }
        return last;
    }

    /** A parameter, or "" when the app did not send it. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    /** Kept file names of the file parts, by part name. */
    public Map<String, String> files() {
        return files;
    }

    /** The logged-in user of this request's session, or null. */
    public JsonObject user() {
        return store.session(sessionId);
    }

    /** Starts a session for the user; the reply sets its cookie. */
    public void login(JsonObject user) {
        newSession = store.openSession(user);
        sessionId = newSession;
    }

    String newSession() {
        return newSession;
    }
}
