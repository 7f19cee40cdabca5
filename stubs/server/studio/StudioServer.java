/*
 * Stand-in for the studio's API server, which can't be had here. A small HTTP server on 127.0.0.1
 * that answers every action the app sends (POST web_admin/api/apis/<action>, form fields or
 * multipart parts) in the shape of the app's pojoclasses: {"response", "mesg", "data"}. Accounts,
 * uploaded photos and bookings are kept in memory; the slider, promotions, artists, notifications,
 * location and a seed account are read from stubs/studio-data.json, and their images are served
 * from stubs/web_admin/. The terms, privacy and about pages are plain HTML.
 */
package studio;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StudioServer {

    private static final Path STUBS = Paths.get("stubs");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(.+)");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject records;
    private final List<Map<String, String>> users = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Every booking sent with contact_book, as its form fields. */
    public final List<Map<String, String>> bookings = new ArrayList<>();

    public StudioServer(int port) throws IOException {
        records = gson.fromJson(new String(Files.readAllBytes(STUBS.resolve("studio-data.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement user : records.getAsJsonArray("users"))
            users.add(gson.fromJson(user, new TypeToken<LinkedHashMap<String, String>>() { }.getType()));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to put in Const.MAIN_BASE, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/web_admin/api/apis/")) {
                Map<String, String> fields = new HashMap<>();
                Map<String, byte[]> files = new HashMap<>();
                readBody(exchange, fields, files);
                String action = path.substring("/web_admin/api/apis/".length());
                send(exchange, 200, "application/json", gson.toJson(act(action, fields, files)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/web_admin/")) {
                String name = path.substring("/web_admin/".length());
                Path file = STUBS.resolve("web_admin").resolve(name).normalize();
                byte[] image = uploads.containsKey(name) ? uploads.get(name)
                        : file.startsWith(STUBS.resolve("web_admin")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image);
            } else if (path.matches("/(terms|privacy|about)")) {
                String page = "<html><body><h1>" + path.substring(1) + "</h1><p>The studio's " + path.substring(1)
                        + " page.</p></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void readBody(HttpExchange exchange, Map<String, String> fields, Map<String, byte[]> files) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher boundary = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            for (String part : body.split("--" + boundary.group(1))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (!name.find())
                    continue;
                byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (FILENAME.matcher(part.substring(0, split)).find())
                    files.put(name.group(1), content);
                else
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] keyValue = pair.split("=", 2);
                fields.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
    }

    private synchronized Map<String, Object> act(String action, Map<String, String> f, Map<String, byte[]> files) {
        Map<String, String> user = find("id", f.get("user_id"));
        switch (action) {
            case "registerUser":
                return register(f, files);
            case "login":
                user = find("email", f.get("email"));
                if (user == null || user.get("password").isEmpty() || !user.get("password").equals(f.get("password")))
                    return reply("0", "Invalid email or password.", null);
                user.put("deviceToken", f.get("deviceToken"));
                return reply("1", "Logged in.", user);
            case "socialLogin":
                user = find("social_id", f.get("id"));
                if (user == null)
                    user = newUser(f.get("name"), f.get("email"), "", "", f.get("socialType"), f.get("id"));
                user.put("deviceToken", f.get("deviceToken"));
                return reply("1", "Logged in.", user);
            case "forgetPassword":
                return find("email", f.get("email")) == null ? reply("0", "No account has this email.", null)
                        : reply("1", "A link to reset your password has been sent to " + f.get("email") + ".", null);
            case "contact_book":
                bookings.add(f);
                return reply("1", "Your booking request has been sent.", null);
            case "homesliderList":
            case "promotionList":
            case "artistList":
                return reply("1", "List", records.get(action));
            case "getLocation":
                return reply("1", "Location", records.get(action));
            case "notificationList":
                JsonArray mine = new JsonArray();
                for (JsonElement notification : records.getAsJsonArray(action)) {
                    if (notification.getAsJsonObject().get("user_id").getAsString().equals(f.get("user_id")))
                        mine.add(notification);
                }
                return reply("1", "List", mine);
        }
        if (user == null)
            return reply("0", "User not found.", null);
        switch (action) {
            case "getProfile":
                return reply("1", "Profile", user);
            case "changePassword":
                if (!user.get("password").equals(f.get("oldPass")))
                    return reply("0", "The old password is incorrect.", null);
                user.put("password", f.get("newPass"));
                return reply("1", "Password changed.", null);
            case "changenotificationStatus":
                user.put("notification", f.get("notification"));
                return reply("1", "Notification status changed.", null);
            case "logout":
                user.put("deviceToken", "");
                return reply("1", "Logged out.", null);
            default:
                return reply("0", "Unknown action " + action + ".", null);
        }
    }

    /** Without an id a new account; with one, that account's name and photo are updated. */
    private Map<String, Object> register(Map<String, String> f, Map<String, byte[]> files) {
        Map<String, String> user = find("id", f.get("id"));
        if (f.containsKey("id") && user == null)
            return reply("0", "User not found.", null);
        if (user == null) {
            if (find("email", f.get("email")) != null)
                return reply("0", "This email is already registered.", null);
            user = newUser(f.get("name"), f.get("email"), f.get("password"), f.get("userType"), "", "");
        }
        user.put("name", f.get("name"));
        user.put("deviceType", f.get("deviceType"));
        user.put("deviceToken", f.get("deviceToken"));
        if (files.containsKey("image")) {
            String name = "uploads/user" + user.get("id") + "_" + System.nanoTime() + ".png";
            uploads.put(name, files.get("image"));
            user.put("image", name);
        }
        return reply("1", "Saved.", user);
    }

    private Map<String, String> newUser(String name, String email, String password, String userType,
                                        String socialType, String socialId) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("id", String.valueOf(users.size() + 1));
        user.put("name", name);
        user.put("email", email);
        user.put("image", "");
        user.put("password", password);
        user.put("notification", "1");
        user.put("userType", userType);
        user.put("socialType", socialType);
        user.put("social_id", socialId);
        user.put("deviceType", "");
        user.put("deviceToken", "");
        users.add(user);
        return user;
    }

    private Map<String, String> find(String key, String value) {
        for (Map<String, String> user : users) {
            if (value != null && !value.isEmpty() && value.equals(user.get(key)))
                return user;
        }
        return null;
    }

    private static Map<String, Object> reply(String response, String mesg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("response", response);
        reply.put("mesg", mesg);
        if (data != null)
            reply.put("data", data);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
