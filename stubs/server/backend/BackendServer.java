package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend, which can't be had here. One POST endpoint on a local port takes
 * the multipart parts RequestMethod (opaque here) and RequestData (JSON) with a Bearer header, and
 * tells the operation from the data: refresh_token, newPassword, outExt, key, or UserID+Password.
 * Users and flight records come from backend-data.json; GET /logo.png serves the logo.
 */
public class BackendServer {
    public static final String ENCRYPTION_KEY = "YOUR_ENCRYPTION_KEY";
    public static final String INVALID_TOKEN = "The provided token is expired or invalid";
    public static final String INVALID_REFRESH = "The refresh token provided is invalid or expired. Please logout or signin again";

    public long accessTokenMillis = 30 * 60 * 1000L;
    public long refreshTokenMillis = 24 * 60 * 60 * 1000L;
    public final Map<String, JsonObject> users = new HashMap<>();
    public final JsonArray records;

    // token -> {user id, expiry}; an access token's entry also names its refresh token
    final Map<String, Object[]> accessTokens = new HashMap<>();
    final Map<String, Object[]> refreshTokens = new HashMap<>();
    final HttpServer http;

    public BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json");
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users"))
            users.put(user.getAsJsonObject().get("UserID").getAsString(), user.getAsJsonObject());
        records = data.getAsJsonArray("records");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (exchange.getRequestMethod().equals("GET")) {
            byte[] logo = readAll(BackendServer.class.getResourceAsStream("/logo.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            send(exchange, logo);
            return;
        }
        Map<String, String> parts = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        JsonObject request = JsonParser.parseString(parts.getOrDefault("RequestData", "{}")).getAsJsonObject();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        JsonObject answer;
        if (request.has("refresh_token")) answer = refresh(text(request, "refresh_token"));
        else if (userOf(token) == null && (request.has("newPassword") || request.has("outExt") || request.has("key")))
            answer = answer(401, INVALID_TOKEN, null);
        else if (request.has("newPassword")) answer = changePassword(request);
        else if (request.has("outExt")) answer = report(request);
        else if (request.has("key")) answer = search(request);
        else if (request.has("UserID") || request.has("Password")) answer = login(request);
        else answer = answer(400, "Unknown request", null);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    JsonObject login(JsonObject request) {
        String userId = text(request, "UserID");
        String password = text(request, "Password");
        if (userId.isEmpty() || password.isEmpty())
            return answer(400, "Username or Password cannot be empty", null);
        // The silent re-login sends the codes encrypted.
        if ("auto".equals(text(request, "IsSuccessful"))) {
            userId = decrypt(userId);
            password = decrypt(password);
        }
        JsonObject user = users.get(userId);
        if (user == null || !text(user, "Password").equals(password))
            return answer(400, "Unable to Authenticate User", null);
        JsonObject result = issueTokens(userId);
        JsonObject shown = user.deepCopy();
        shown.remove("Password");
        shown.addProperty("OrgLogoUrl", url() + text(user, "OrgLogoUrl").substring(1));
        result.add("User", shown);
        return answer(200, "Login successful", result);
    }

    JsonObject refresh(String refreshToken) {
        Object[] entry = refreshTokens.remove(refreshToken);
        if (entry == null || (Long) entry[1] < System.currentTimeMillis())
            return answer(401, INVALID_REFRESH, null);
        accessTokens.values().removeIf(access -> refreshToken.equals(access[2]));
        return answer(200, "Token refreshed", issueTokens((String) entry[0]));
    }

    JsonObject changePassword(JsonObject request) {
        JsonObject user = users.get(text(request, "UserID"));
        if (user == null) return answer(400, "User not found", null);
        // The forced change sends the code saved at sign-in, encrypted.
        String old = "true".equalsIgnoreCase(text(user, "ForceChangePassword")) ? decrypt(text(request, "Password")) : text(request, "Password");
        if (!text(user, "Password").equals(old)) return answer(400, "Old password is incorrect", null);
        user.addProperty("Password", text(request, "newPassword"));
        user.addProperty("ForceChangePassword", "false");
        return answer(200, "Password changed successfully", null);
    }

    JsonObject search(JsonObject request) {
        JsonArray found = matching(request);
        return found.size() == 0 ? answer(404, "No Record Found", null) : answer(200, found.size() + " Record(s) Found", found);
    }

    JsonObject report(JsonObject request) {
        JsonArray found = matching(request);
        if (found.size() == 0) return answer(404, "No Record Found", null);
        StringBuilder lines = new StringBuilder("Passenger\tTicket\tFlight\tDate\tStatus\tResult\n");
        for (JsonElement record : found) {
            JsonObject r = record.getAsJsonObject();
            lines.append(String.join("\t", text(r, "PassengerName"), text(r, "TicketNumber"), text(r, "FlightNumber"),
                    text(r, "FlightDate"), text(r, "Status"), text(r, "Result"))).append('\n');
        }
        byte[] file = text(request, "outExt").equalsIgnoreCase("PDF") ? pdf(lines.toString().split("\n")) : lines.toString().getBytes(StandardCharsets.UTF_8);
        return answer(200, "Report generated", new JsonPrimitive(Base64.getEncoder().encodeToString(file)));
    }

    JsonArray matching(JsonObject request) {
        String key = text(request, "key");
        JsonArray found = new JsonArray();
        for (JsonElement record : records) {
            JsonObject r = record.getAsJsonObject();
            boolean carrier = text(request, "qFlightCareer").isEmpty() || text(request, "qFlightCareer").equalsIgnoreCase(text(r, "FlightCareer"));
            boolean match;
            if (key.equals("ALL"))
                match = carrier && text(request, "qFlightNumber").equalsIgnoreCase(text(r, "FlightNumber"))
                        && (text(request, "qFlightDate").isEmpty() || text(request, "qFlightDate").equals(text(r, "FlightDate")));
            else if (key.equals("PASSENGER"))
                match = carrier && text(request, "qFlightBookingRefNo").equalsIgnoreCase(text(r, "FlightBookingRefNo"))
                        && text(r, "PassengerName").toLowerCase().contains(text(request, "qPassengerSurName").toLowerCase());
            else if (key.equals("TICKETNUMBER"))
                match = text(request, "qTicketNumber").equals(text(r, "TicketNumber"));
            else
                match = key.equals("UNITNUMBER") && carrier && text(request, "qUnitNumber").equalsIgnoreCase(text(r, "UnitNumber"));
            if (match) found.add(r);
        }
        return found;
    }

    String userOf(String accessToken) {
        Object[] entry = accessTokens.get(accessToken);
        return entry == null || (Long) entry[1] < System.currentTimeMillis() ? null : (String) entry[0];
    }

    JsonObject issueTokens(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();
        accessTokens.put(access, new Object[]{userId, now + accessTokenMillis, refresh});
        refreshTokens.put(refresh, new Object[]{userId, now + refreshTokenMillis});
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", access);
        tokens.addProperty("refresh_token", refresh);
        return tokens;
    }

    /** Reverses the app's encrypter: base64 of a 16-byte IV and AES/CBC cipher text, key from SHA-256. */
    static String decrypt(String encrypted) {
        try {
            byte[] all = Base64.getDecoder().decode(encrypted);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(ENCRYPTION_KEY.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A minimal one-page PDF that shows the lines as text. */
    static byte[] pdf(String[] lines) {
        StringBuilder content = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL\n");
        for (String line : lines)
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replace('\t', ' ')).append(") '\n");
        content.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static Map<String, String> parseMultipart(String contentType, byte[] body) {
        Map<String, String> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.UTF_8).split(boundary)) {
            int nameAt = part.indexOf("name=\"");
            int bodyAt = part.indexOf("\r\n\r\n");
            if (nameAt < 0 || bodyAt < 0) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(bodyAt + 4);
            parts.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return parts;
    }

    static JsonObject answer(int code, String message, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", code);
        answer.addProperty("Message", message);
        answer.add("Result", result);
        return answer;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
