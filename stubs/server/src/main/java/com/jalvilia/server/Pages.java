// Stand-in for the app's API server (not available): the plain GET paths and the analytics posts.
package com.jalvilia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

final class Pages {
    private Pages() {
    }

    static void get(Store store, HttpExchange ex, String path, String self) throws IOException {
        if (path.equals("/cz-v2.json")) {
            // The backup domain: this server, status "0" (use it).
            JsonObject backup = new JsonObject();
            backup.addProperty("dm", self);
            backup.addProperty("st", "0");
            Main.send(ex, 200, "application/json", backup.toString());
        } else if (path.equals("/tokeninfo")) {
            tokenInfo(ex);
        } else if (path.startsWith("/mail/")) {
            Main.send(ex, 200, "text/plain", AccountOps.mailbox(store, URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8)));
        } else if (path.equals("/h5/notice") && MessageOps.notice(store, ex.getRequestURI().getRawQuery()) != null) {
            Main.send(ex, 200, "text/html", MessageOps.notice(store, ex.getRequestURI().getRawQuery()));
        } else if (path.startsWith("/h5/")) {
            h5(store, ex, path.substring(4), self);
        } else if (path.startsWith("/media/") && DramaOps.media(store, path) != null) {
            Main.send(ex, 200, "video/mp4", DramaOps.media(store, path));
        } else if (path.startsWith("/music/") && BookOps.music(store, path) != null) {
            Main.send(ex, 200, "audio/wav", BookOps.music(store, path));
        } else if (path.equals("/pssdk/dramas")) {
            Main.send(ex, 200, "application/json", DramaOps.sdkDramas(store, ex.getRequestURI().getQuery(), self));
        } else if (path.startsWith("/env/") && LinkOps.environment(store, path.substring(5)) != null) {
            Main.send(ex, 200, "application/json", LinkOps.environment(store, path.substring(5)));
        } else if (path.startsWith("/policy/") && store.section("policies").has(path.substring(8))) {
            JsonObject page = store.section("policies").getAsJsonObject(path.substring(8));
            Main.send(ex, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body><h1>" + page.get("title").getAsString() + "</h1><p>" + page.get("content").getAsString() + "</p></body></html>");
        } else if (path.startsWith("/img/")) {
            Main.send(ex, 200, "image/png", picture(path));
        } else {
            Main.send(ex, 404, "text/plain", "not found: " + path);
        }
    }

    /** An H5 page of the menu table (GetWapPageMenu), found by its menucode. */
    private static void h5(Store store, HttpExchange ex, String code, String self) throws IOException {
        List<JsonObject> pages = store.list("menus");
        pages.addAll(store.list("myMenus"));
        for (JsonObject m : pages) {
            if (m.get("menucode").getAsString().equals(code)) {
                String name = m.get("menuname").getAsString();
                // A page with an action calls the app's bridge (H5JsBridge, named taskCentre) from its button.
                String button = m.has("action") ? "<button onclick=\"" + m.get("action").getAsString() + "\">" + name + "</button>" : "";
                // A page with content (Help, Contact us) shows its paragraphs.
                StringBuilder content = new StringBuilder();
                for (JsonElement p : m.has("content") ? m.getAsJsonArray("content") : new JsonArray()) {
                    content.append("<p>").append(p.getAsString()).append("</p>");
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                        + "<body><h1>" + name + "</h1><p>" + m.get("menuintro").getAsString() + "</p>" + content + button
                        + AccountOps.accountForm(store, code, ex.getRequestURI().getRawQuery())
                        + CommentOps.reportPage(store, m, ex.getRequestURI().getRawQuery())
                        + LinkOps.bridgeButtons(store, code, self, ex.getRequestURI().getRawQuery()) + "</body></html>";
                Main.send(ex, 200, "text/html", html);
                return;
            }
        }
        Main.send(ex, 404, "text/plain", "no page " + code);
    }

    /** Google's tokeninfo: the claims of an ID token (a JWT), or invalid_token. */
    private static void tokenInfo(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String token = "";
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("id_token=")) {
                    token = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
                }
            }
        }
        String[] parts = token.split("\\.");
        try {
            // This stub only Base64url-decodes the token's middle part and requires a sub claim,
            // so any well-formed token is accepted whether or not it is signed or expired, unlike
            // Google's tokeninfo, which checks the token's signature and expiry before returning
            // its claims.
            JsonObject claims = Protocol.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            if (!claims.has("sub")) {
                throw new IllegalArgumentException("no sub");
            }
            Main.send(ex, 200, "application/json", claims.toString());
        } catch (RuntimeException e) {
            Main.send(ex, 400, "application/json", "{\"error\":\"invalid_token\",\"error_description\":\"Invalid Value\"}");
        }
    }

    /** A plain cover picture whose colour follows its path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 120, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A post to an analytics host: kept with its path, answered as received. */
    static String event(Store store, String path, String body) {
        JsonObject event = new JsonObject();
        event.addProperty("path", path);
        event.addProperty("time", System.currentTimeMillis());
        try {
            event.add("body", Protocol.parse(body));
        } catch (RuntimeException e) {
            event.addProperty("body", body);
        }
        store.events.add(event);
        System.out.println("event " + path);
        return Protocol.reply(1000, "0|success", null);
    }
}
