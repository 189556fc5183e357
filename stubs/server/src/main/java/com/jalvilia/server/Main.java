// Stand-in for the app's API server (not available): a small replacement on a loopback port.
package com.jalvilia.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start: java -jar replacement-server.jar PORT (or -Dport=PORT). Every app call is a POST of the
 * encrypted request to "/"; GET paths serve the H5 pages, the backup-domain file and tokeninfo;
 * /event/ and /origin/ take the analytics posts.
 */
public final class Main {
    private final Store store;
    private final Map<String, Op> ops = new HashMap<>();
    private final JsonObject protocol;

    private Main(Store store) {
        this.store = store;
        this.protocol = store.section("protocol");
        AccountOps.register(ops);
        StartOps.register(ops);
        BookOps.register(ops);
        PointOps.register(ops);
        TaskOps.register(ops);
        DramaOps.register(ops);
        CommentOps.register(ops);
        LinkOps.register(ops);
        ReadOps.register(ops);
        StoreOps.register(ops);
        MessageOps.register(ops);
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8080"));
        JsonObject seed;
        try (InputStream in = Main.class.getResourceAsStream("/seed.json")) {
            seed = Protocol.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Main main = new Main(new Store(seed));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", main::handle);
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String self = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/event/") || path.startsWith("/origin/")) {
                send(ex, 200, "application/json", Pages.event(store, path, read(ex)));
            } else if ("POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "application/json", api(read(ex), ex.getRequestHeaders().getFirst("User-Agent"), self));
            } else {
                Pages.get(store, ex, path, self);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error");
        } finally {
            ex.close();
        }
    }

    /** One API call: open the body, check its signatures, run the operation it names. */
    private String api(String body, String userAgent, String self) {
        String method = "";
        try {
            String json = Protocol.openBody(body, protocol.get("allDataKey").getAsString());
            JsonObject request = Protocol.parse(json);
            method = text(request, "Method");
            if (method.equals("appToTaskCenter") || method.equals("appToUserCenter")) {
                method = text(request, "targetMethod");
            }
            if (!Protocol.checkUserAgent(userAgent, protocol.get("userAgentSalt").getAsString())) {
                throw new ApiError(1003, "The client signature is wrong");
            }
            // The Key is signed with the token of the user named in userid, else with the app's key.
            String userid = text(request, "userid");
            User signer = store.user(userid);
            if (!userid.isEmpty() && signer == null) {
                throw store.deletedUsers.contains(userid) ? new ApiError(8888, "This account was deleted")
                        : new ApiError(9999, "Your session has ended, please sign in again");
            }
            String token = signer != null ? signer.token : protocol.get("signKey").getAsString();
            if (!Protocol.checkKey(json, text(request, "Key"), token)) {
                throw new ApiError(1003, "The request signature is wrong");
            }
            User user = signer;
            if (user == null) {
                user = store.user(text(request, "userId"));
            }
            if (user == null && !text(request, "token").isEmpty()) {
                user = store.userByToken(text(request, "token"));
            }
            String upgrade = LinkOps.upgradeReply(store, request);
            if (upgrade != null) {
                System.out.println(method + " -> 9998 app version " + text(request, "appv"));
                return upgrade;
            }
            Op op = ops.get(method);
            if (op == null) {
                throw new ApiError(1004, "Unknown method: " + method);
            }
            Object data = op.run(new Call(method, request, self, store, user));
            System.out.println(method + " user=" + (user == null ? "-" : user.id) + " -> 1000");
            return Protocol.reply(1000, "0|success", data);
        } catch (ApiError e) {
            System.out.println(method + " -> " + e.code + " " + e.getMessage());
            return Protocol.reply(e.code, "1|" + e.getMessage(), null);
        }
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String read(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image/") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
