/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on this machine's loopback that answers
 * the endpoints the app calls (api/BaseApi, OtherApi, CardApi, OpenOcrApi) in the JSON shape its model classes read
 * ("code" "000000" for success, "msg", the fields). Replies come from the request and the stored data: the store
 * starts from the seed files in stubs/server/seed and keeps what the app sends.
 *
 * The app's addresses (HttpConfig's URLs, the address the center returns, the fixed one in ForgetPwdActivity) are
 * pointed at it by one setting: the JVM's HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>, see
 * pointAppHere()). Every plain-HTTP request of the app then reaches this server whatever its host, and it answers
 * by path.
 *
 * Each part of the app registers its endpoints in its own class stubserver.<Part>Endpoints (those of PARTS, in that
 * order) with a static register(StubServer) method; missing classes are skipped.
 *
 * Start: java -cp ... stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** An endpoint's answer to one request. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** The parts whose endpoints the server registers, in order. */
    private static final String[] PARTS = {
            "Core", "Profile", "Clock", "Approval", "Staff", "Project", "Material", "Report", "Training", "Gps"};

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Store store;
    private HttpServer server;

    public StubServer(Store store) {
        this.store = store;
        for (String part : PARTS) {
            try {
                Method register = Class.forName("stubserver." + part + "Endpoints").getMethod("register", StubServer.class);
                register.invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that part has no endpoints
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("endpoints of part " + part, e);
            }
        }
    }

    /** The seed files in stubs/server/seed (or the folder the property stub.seed names). */
    public static StubServer withSeed() throws IOException {
        return new StubServer(Store.load(new File(System.getProperty("stub.seed", "stubs/server/seed"))));
    }

    public Store store() {
        return store;
    }

    /**
     * Registers an endpoint by the name the app calls: the last path segment ("userinfo", "j_spring_security_check"),
     * or for the "api/" addresses "api/" + a + "/" + m from the query ("api/app/openType").
     */
    public void on(String name, Endpoint endpoint) {
        if (endpoints.putIfAbsent(name, endpoint) != null) {
            throw new IllegalStateException("endpoint registered twice: " + name);
        }
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The one setting: this JVM's plain-HTTP requests go through the server as their proxy. */
    public void pointAppHere() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request;
        byte[] body;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            request = Request.parse(exchange, store);
            Endpoint endpoint = endpoints.get(request.name());
            if (endpoint == null && request.path().startsWith("/files/")) {
                String name = request.path().substring("/files/".length());
                File file = store.file(name);
                byte[] qr = file == null ? QrImages.forFileName(name) : null;
                if (qr != null) {
                    body = qr;
                    type = "image/png";
                } else if (file == null) {
                    status = 404;
                    body = new byte[0];
                } else {
                    body = Files.readAllBytes(file.toPath());
                    type = Store.contentType(file.getName());
                }
            } else if (endpoint == null) {
                status = 404;
                body = Reply.fail("no such endpoint: " + request.name()).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                Object answer;
                synchronized (store) {
                    answer = endpoint.handle(request);
                }
                if (answer instanceof byte[]) {
                    body = (byte[]) answer;
                    type = "application/octet-stream";
                } else {
                    body = answer.toString().getBytes(StandardCharsets.UTF_8);
                    if (!(answer instanceof JsonObject)) {
                        type = "text/html;charset=UTF-8";
                    }
                }
                if (request.newSession() != null) {
                    exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + request.newSession() + "; Path=/");
                }
            }
        } catch (Exception e) {
            status = 500;
            body = Reply.fail(String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = withSeed();
        int port = stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stand-in server on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
