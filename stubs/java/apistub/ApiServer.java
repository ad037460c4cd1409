// Replacement for the app's API server (stand-in, not the real service): the endpoints that the
// app calls at env.envURL, with their state in memory, seeded from seed.json beside this package.
// Start: mvn -q test-compile exec:java -Dexec.args="PORT [TOKEN_SECONDS]"   (listens on 127.0.0.1)
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    private static final long OTP_MILLIS = 5 * 60 * 1000;
    private static final int MIN_PASSWORD = 6;

    private final HttpServer server;
    private final long tokenMillis;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, JSONObject> karyawan = new HashMap<>();
    private final JSONArray kategori, jadwal;
    private final List<JSONObject> clients = new ArrayList<>();
    private final List<JSONObject> absen = new ArrayList<>();
    private final Map<String, Object[]> tokens = new HashMap<>(); // token -> {karyawan id, expiry}
    private final Map<String, Object[]> otps = new HashMap<>();   // code -> {email, expiry, checked}
    private final Map<String, byte[]> images = new HashMap<>();   // "absen/x.jpg" -> bytes
    private int nextAbsen = 1, nextClient;

    public ApiServer(int port, long tokenSeconds) throws IOException, JSONException {
        tokenMillis = tokenSeconds * 1000;
        JSONObject seed = new JSONObject(new String(resource("seed.json"), StandardCharsets.UTF_8));
        JSONArray people = seed.getJSONArray("karyawan");
        for (int i = 0; i < people.length(); i++) {
            JSONObject k = people.getJSONObject(i);
            k.put("foto", JSONObject.NULL);
            karyawan.put(k.getInt("id"), k);
        }
        kategori = seed.getJSONArray("kategori");
        jadwal = seed.getJSONArray("jadwal");
        JSONArray seeded = seed.getJSONArray("client");
        for (int i = 0; i < seeded.length(); i++) {
            clients.add(seeded.getJSONObject(i).put("aktif", true));
        }
        nextClient = clients.size() + 1;
        images.put("profile/blank-profile.png", resource("blank-profile.png"));
        images.put("client/client.png", resource("client.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        ApiServer api = new ApiServer(Integer.parseInt(args[0]), args.length > 1 ? Long.parseLong(args[1]) : 3600);
        api.start();
        System.out.println("API stand-in listening on " + api.url());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        }
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/src/images/")) {
                byte[] image = images.get(path.substring("/src/images/".length()));
                send(exchange, image == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg",
                        image == null ? new byte[0] : image);
                return;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JSONObject body = raw.length == 0 ? new JSONObject() : new JSONObject(new String(raw, StandardCharsets.UTF_8));
            Map<String, String> query = new HashMap<>();
            String q = exchange.getRequestURI().getQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    String[] kv = pair.split("=", 2);
                    query.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
            JSONObject answer = route(exchange.getRequestMethod(), path, body, query,
                    exchange.getRequestHeaders().getFirst("Authorization"));
            send(exchange, answer == null ? 404 : 200, "application/json",
                    (answer == null ? fail("Tidak ditemukan") : answer).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 400, "application/json", "{\"result\":false,\"message\":\"JSON tidak valid\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject ok(String message, JSONObject data) throws JSONException {
        return new JSONObject().put("result", true).put("message", message).put("data", data);
    }

    private static JSONObject fail(String message) {
        try {
            return new JSONObject().put("result", false).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject failWith(String message, Object errors) throws JSONException {
        return fail(message).put("data", new JSONObject().put("errors", errors));
    }

    private JSONObject route(String method, String path, JSONObject body, Map<String, String> query, String auth)
            throws JSONException {
        switch (method + " " + path) {
            case "POST /login": return login(body);
            case "POST /mail/set-otp": return mailOtp(body);
            case "POST /set-otp": return checkOtp(body);
            case "POST /set-password": return setPassword(body);
        }
        Object who = authorize(auth);
        if (who instanceof JSONObject) {
            return (JSONObject) who;
        }
        int me = (Integer) who;
        Matcher m = Pattern.compile("/karyawan/(\\d+)(/.*)?").matcher(path);
        if (m.matches()) {
            if (Integer.parseInt(m.group(1)) != me) {
                return fail("Akses ditolak");
            }
            String rest = m.group(2) == null ? "" : m.group(2);
            String tanggal = query.getOrDefault("tanggal", LocalDate.now().toString());
            switch (method + " " + rest) {
                case "GET ": return profile(me);
                case "POST /absen/rekap": return rekap(me, tanggal);
                case "GET /absen": return log(me, tanggal);
                case "GET /jadwal": return jadwal(me, tanggal);
            }
            return null;
        }
        if (method.equals("PUT") && path.matches("/absen/\\d+")) {
            return editNote(me, Integer.parseInt(path.substring("/absen/".length())), body);
        }
        switch (method + " " + path) {
            case "POST /change-password": return changePassword(me, body);
            case "POST /absen": return addAbsen(me, body);
            case "GET /kategori": return ok("Data kategori", new JSONObject().put("kategori", kategori));
            case "POST /client": return addClient(me, body);
            case "GET /client/": return clientList(false, me);
            case "POST /client/pembukaan": return clientList(true, me);
        }
        return null;
    }

    /** The employee id behind a "Bearer" header, or the refusal to answer with. */
    private Object authorize(String auth) throws JSONException {
        Object[] token = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7));
        if (token == null) {
            return fail("Token tidak valid");
        }
        if (System.currentTimeMillis() > (Long) token[1]) {
            return fail("Sesi login telah habis, silakan login kembali").put("error", "Expired token");
        }
        return token[0];
    }

    // ---- accounts ----

    private JSONObject byEmail(String email) {
        for (JSONObject k : karyawan.values()) {
            if (k.optString("email").equalsIgnoreCase(email)) {
                return k;
            }
        }
        return null;
    }

    private JSONObject login(JSONObject body) throws JSONException {
        String email = body.optString("email").trim(), password = body.optString("password");
        JSONObject errors = new JSONObject();
        JSONObject k = byEmail(email);
        if (email.isEmpty()) {
            errors.put("email", "Email wajib diisi");
        } else if (k == null) {
            errors.put("email", "Email tidak terdaftar");
        } else if (!k.getString("password").equals(password)) {
            errors.put("password", "Password salah");
        }
        if (errors.length() > 0) {
            return failWith("Login gagal", errors);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Object[]{k.getInt("id"), System.currentTimeMillis() + tokenMillis});
        JSONObject who = new JSONObject().put("id", k.getInt("id")).put("nm_lengkap", k.getString("nm_lengkap"))
                .put("email", k.getString("email"));
        return ok("Login berhasil", new JSONObject().put("token", token).put("karyawan", who));
    }

    private JSONObject mailOtp(JSONObject body) throws JSONException {
        String email = body.optString("email").trim();
        if (byEmail(email) == null) {
            return failWith("Email tidak ditemukan", new JSONObject().put("email", "Email tidak terdaftar"));
        }
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(code, new Object[]{email, System.currentTimeMillis() + OTP_MILLIS, false});
        // stand-in for the mail: the code goes to the server's output
        System.out.println("MAIL to " + email + ": kode OTP " + code + " (berlaku 5 menit)");
        return ok("Kode OTP telah dikirim ke " + email, new JSONObject());
    }

    /** The live code entry, or null when it is unknown or past its 5 minutes. */
    private Object[] liveOtp(String code) {
        Object[] otp = otps.get(code);
        return otp == null || System.currentTimeMillis() > (Long) otp[1] ? null : otp;
    }

    private JSONObject checkOtp(JSONObject body) throws JSONException {
        String code = body.optString("kode_otp").trim();
        Object[] otp = liveOtp(code);
        if (otp == null || (Boolean) otp[2]) {
            return failWith("Kode OTP tidak valid", new JSONObject().put("kode_otp", "Kode OTP salah atau kedaluwarsa"));
        }
        otp[2] = true;
        return ok("Kode OTP benar", new JSONObject().put("otp", new JSONObject().put("kode_otp", code)));
    }

    private static JSONObject passwordErrors(JSONObject body) throws JSONException {
        JSONObject errors = new JSONObject();
        String password = body.optString("password");
        if (password.length() < MIN_PASSWORD) {
            errors.put("password", "Kata sandi minimal " + MIN_PASSWORD + " karakter");
        }
        if (!password.equals(body.optString("confirm_password"))) {
            errors.put("confirm_password", "Konfirmasi kata sandi tidak sama");
        }
        return errors;
    }

    private JSONObject setPassword(JSONObject body) throws JSONException {
        String code = body.optString("kode_otp");
        Object[] otp = liveOtp(code);
        JSONObject errors = passwordErrors(body);
        if (otp == null || !(Boolean) otp[2]) {
            errors.put("kode_otp", "Kode OTP salah atau kedaluwarsa");
        }
        if (errors.length() > 0) {
            return failWith("Kata sandi gagal diubah", errors);
        }
        otps.remove(code);
        byEmail((String) otp[0]).put("password", body.getString("password"));
        return ok("Kata sandi berhasil diubah", new JSONObject());
    }

    private JSONObject changePassword(int me, JSONObject body) throws JSONException {
        JSONObject errors = passwordErrors(body);
        if (errors.length() > 0) {
            return failWith("Kata sandi gagal diubah", errors);
        }
        karyawan.get(me).put("password", body.getString("password"));
        return ok("Kata sandi berhasil diubah", new JSONObject());
    }

    private JSONObject profile(int me) throws JSONException {
        JSONObject k = karyawan.get(me);
        JSONObject out = new JSONObject();
        for (String key : new String[]{"id", "nm_lengkap", "email", "no_telepon", "foto"}) {
            out.put(key, k.get(key));
        }
        return ok("Data karyawan", new JSONObject().put("karyawan", out));
    }

    // ---- attendance ----

    private List<JSONObject> day(int me, String tanggal) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : absen) {
            if (a.optInt("id_karyawan") == me && a.optString("tanggal").equals(tanggal)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparing((JSONObject a) -> a.optString("jam")).thenComparing(a -> a.optInt("id")));
        return out;
    }

    private static boolean has(List<JSONObject> entries, String status) {
        for (JSONObject a : entries) {
            if (a.optString("status").equals(status)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject rekap(int me, String tanggal) throws JSONException {
        List<JSONObject> entries = day(me, tanggal);
        if (entries.isEmpty()) {
            return fail("Belum ada absen pada tanggal " + tanggal).put("data", new JSONObject());
        }
        int cp = 0;
        for (JSONObject a : entries) {
            cp += a.getString("status").equals("CP") ? 1 : 0;
        }
        long seconds = LocalTime.parse(entries.get(entries.size() - 1).getString("jam")).toSecondOfDay()
                - LocalTime.parse(entries.get(0).getString("jam")).toSecondOfDay();
        JSONObject row = new JSONObject().put("cp", cp).put("waktu_tempuh", seconds);
        return ok("Rekap absen", new JSONObject().put("rekapAbsen", new JSONArray().put(row)));
    }

    private JSONObject log(int me, String tanggal) throws JSONException {
        List<JSONObject> entries = day(me, tanggal);
        if (entries.isEmpty()) {
            return fail("Tidak ada log pada tanggal " + tanggal);
        }
        JSONArray list = new JSONArray();
        for (JSONObject a : entries) {
            list.put(a);
        }
        return ok("Log absen ditemukan", new JSONObject().put("absen", list));
    }

    private JSONObject jadwal(int me, String tanggal) throws JSONException {
        List<JSONObject> entries = day(me, tanggal);
        JSONArray list = new JSONArray();
        for (int i = 0; i < jadwal.length(); i++) {
            JSONObject j = jadwal.getJSONObject(i);
            if (j.getInt("id_karyawan") != me) {
                continue;
            }
            boolean done = isDone(entries, j.getString("id"));
            list.put(new JSONObject(j.toString()).put("status", done ? "done" : "not done"));
        }
        if (list.length() == 0) {
            return failWith("Tidak ada jadwal", "Tidak ada jadwal pada tanggal " + tanggal);
        }
        return ok("Jadwal ditemukan", new JSONObject().put("jadwal", list));
    }

    /** Stores a "data:image/jpeg;base64,…" photo under folder and returns its file name. */
    private String saveImage(String folder, String name, String dataUri) {
        int comma = dataUri.indexOf(',');
        if (!dataUri.startsWith("data:image/") || comma < 0) {
            return null;
        }
        images.put(folder + "/" + name, Base64.getMimeDecoder().decode(dataUri.substring(comma + 1)));
        return name;
    }

    private JSONObject addAbsen(int me, JSONObject body) throws JSONException {
        JSONObject errors = new JSONObject();
        for (String field : new String[]{"tempat", "alamat", "kegiatan"}) {
            if (body.optString(field).trim().isEmpty()) {
                errors.put(field, "Kolom " + field + " wajib diisi");
            }
        }
        if (errors.length() > 0) {
            return failWith("Data absen belum lengkap", errors);
        }
        String status = body.optString("status"), tanggal = body.optString("tanggal", LocalDate.now().toString());
        String idJadwal = body.optString("id_jadwal", "");
        List<JSONObject> entries = day(me, tanggal);
        String broken = null;
        if (status.equals("CI") && has(entries, "CI")) {
            broken = "Anda sudah absen masuk hari ini";
        } else if ((status.equals("CP") || status.equals("CO")) && !has(entries, "CI")) {
            broken = "Silakan absen masuk terlebih dahulu";
        } else if ((status.equals("CP") || status.equals("CO")) && has(entries, "CO")) {
            broken = "Anda sudah absen pulang hari ini";
        } else if (!status.matches("CI|CP|CO")) {
            broken = "Status absen tidak dikenal";
        } else if (status.equals("CP") && !idJadwal.isEmpty() && isDone(entries, idJadwal)) {
            broken = "Jadwal ini sudah dikerjakan";
        }
        if (broken != null) {
            return failWith("Absen ditolak", broken);
        }
        int id = nextAbsen++;
        JSONObject entry = new JSONObject().put("id", id).put("id_karyawan", me).put("status", status)
                .put("tempat", body.getString("tempat")).put("tanggal", tanggal)
                .put("jam", body.optString("jam", LocalTime.now().withNano(0).toString()))
                .put("alamat", body.getString("alamat")).put("kegiatan", body.getString("kegiatan"))
                .put("lat", Double.parseDouble(body.optString("lat", "0"))).put("lon", Double.parseDouble(body.optString("lon", "0")))
                .put("catatan", body.has("catatan") ? body.get("catatan") : JSONObject.NULL)
                .put("foto_selfie", String.valueOf(saveImage("absen", id + "-selfie.jpg", body.optString("foto_selfie"))))
                .put("foto_lokasi", String.valueOf(saveImage("absen", id + "-lokasi.jpg", body.optString("foto_lokasi"))));
        if (!idJadwal.isEmpty()) {
            entry.put("id_jadwal", idJadwal);
        }
        absen.add(entry);
        return ok("Absen berhasil disimpan", new JSONObject().put("absen", entry));
    }

    private static boolean isDone(List<JSONObject> entries, String idJadwal) {
        for (JSONObject a : entries) {
            if (a.optString("status").equals("CP") && a.optString("id_jadwal").equals(idJadwal)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject editNote(int me, int id, JSONObject body) throws JSONException {
        for (JSONObject a : absen) {
            if (a.getInt("id") == id && a.getInt("id_karyawan") == me) {
                a.put("catatan", body.optString("catatan"));
                return ok("Catatan berhasil diubah", new JSONObject().put("absen", a));
            }
        }
        return fail("Data absen tidak ditemukan");
    }

    // ---- clients ----

    private JSONObject addClient(int me, JSONObject body) throws JSONException {
        JSONObject errors = new JSONObject();
        if (body.optString("nm_client").trim().isEmpty()) {
            errors.put("nm_client", "Nama client wajib diisi");
        }
        if (!body.optString("no_telepon").matches("\\+?[0-9][0-9 -]{5,}")) {
            errors.put("no_telepon", "Nomor telepon tidak valid");
        }
        if (!body.optString("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.put("email", "Email tidak valid");
        }
        if (body.optString("alamat").trim().isEmpty()) {
            errors.put("alamat", "Alamat wajib diisi");
        }
        if (errors.length() > 0) {
            return failWith("Data client belum lengkap", errors);
        }
        int id = nextClient++;
        String foto = saveImage("client", "client-" + id + ".jpg", body.optString("foto"));
        JSONObject client = new JSONObject().put("id", id).put("id_karyawan", me).put("aktif", false)
                .put("nm_client", body.getString("nm_client")).put("no_telepon", body.getString("no_telepon"))
                .put("email", body.getString("email")).put("id_kategori", body.opt("id_kategori"))
                .put("lat", body.optDouble("lat", 0)).put("lon", body.optDouble("lon", 0))
                .put("alamat", body.getString("alamat")).put("keterangan", body.optString("keterangan"))
                .put("foto", foto == null ? "client.png" : foto).put("tgl_input", LocalDate.now().toString());
        clients.add(client);
        return ok("Client berhasil ditambahkan", new JSONObject().put("client", client));
    }

    /** Active clients, or (opening log) the clients that this employee added. */
    private JSONObject clientList(boolean pembukaan, int me) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject c : clients) {
            if (pembukaan ? c.getInt("id_karyawan") == me : c.getBoolean("aktif")) {
                JSONObject row = new JSONObject();
                for (String key : new String[]{"id", "foto", "nm_client", pembukaan ? "tgl_input" : "email", "no_telepon", "lat", "lon"}) {
                    row.put(key, c.get(key));
                }
                list.put(row);
            }
        }
        return ok("Data client", new JSONObject().put("recordsTotal", list.length()).put("client", list));
    }
}
