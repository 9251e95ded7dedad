/*
 * Stand-in for the app's backend, which can't be had here. On http://127.0.0.1:18089 it serves
 * the calls of app.fragments.ApiInterface and app.cricket.api.SessionApi: match data under /api/,
 * the calculator, its OTP sign-in and sign-up under /cal/, registerUser under /reg/, and a
 * placeholder PNG for any path under /images/. Matches, users and seed entries come from
 * data.json; what the app sends is kept in memory only. Each new OTP is printed to System.out.
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StandInServer {

    static final int PORT = 18089;
    static final String BASE = "http://127.0.0.1:" + PORT;
    static final String TEAM_IMAGES = BASE + "/images/teams/";
    /** The calls that name a match by "MatchId"; an unknown one answers success false. */
    static final List<String> MATCH_CALLS = List.of("/api/matchStats", "/api/playingXi", "/api/oddsHistory",
            "/api/liveRates", "/cal/sessions", "/cal/saveSession", "/cal/matchEntries", "/cal/saveMatchEntry",
            "/cal/editFavourite");

    private static volatile StandInServer running;

    final Gson gson = new Gson();
    final Random random = new Random();
    final JsonObject data;
    final HttpServer http;
    /** Finished matches are also in finished, newest first. */
    final Map<Integer, JsonObject> matches = new LinkedHashMap<>();
    final List<JsonObject> finished = new ArrayList<>();
    /** phone -> {name, email} (a sign-up adds its dialling code): users, and registrations awaiting their OTP. */
    final Map<String, String[]> users = new HashMap<>();
    final Map<String, String[]> pending = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    /** Match and session entries, each kept as its reply row. */
    final List<Map<String, Object>> bets = new ArrayList<>();
    final List<Map<String, Object>> sessions = new ArrayList<>();
    int nextId = 1;
    /** The HTTP status of the reply being built, under the lock. */
    int status;

    /** Starts the server once per class loader and returns the running one. */
    public static synchronized StandInServer start() {
        if (running == null) {
            running = new StandInServer();
        }
        return running;
    }

    /** The code last sent to phone and not yet used, or null. */
    public static String pendingOtp(String phone) {
        StandInServer server = running;
        if (server == null) {
            return null;
        }
        synchronized (server) {
            return server.otps.get(phone);
        }
    }

    /** The name, email and (after a sign-up) dialling code of the user with this phone, or null. */
    public static String[] user(String phone) {
        StandInServer server = running;
        if (server == null) {
            return null;
        }
        synchronized (server) {
            String[] user = server.users.get(phone);
            return user == null ? null : user.clone();
        }
    }

    public static void main(String[] args) {
        start();
        System.out.println("Stand-in server on " + BASE + "/");
    }

    private StandInServer() {
        try (InputStreamReader in = new InputStreamReader(
                StandInServer.class.getResourceAsStream("/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("matches")) {
            JsonObject m = e.getAsJsonObject();
            matches.put(id(m), m);
            if (str(m, "state").equals("finished")) {
                finished.add(m);
            }
        }
        for (JsonElement e : data.getAsJsonArray("results")) {
            JsonObject m = gson.toJsonTree(form("id,title,a,b,type,venue,time,result,winner", e.getAsJsonArray()))
                    .getAsJsonObject();
            matches.put(id(m), m);
            finished.add(m);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonArray u = e.getAsJsonArray();
            users.put(u.get(0).getAsString(), new String[]{u.get(1).getAsString(), u.get(2).getAsString()});
        }
        for (JsonElement e : data.getAsJsonArray("bets")) {
            Map<String, String> f = form("Phone,MatchId,Taken,Amount,RateA,RateB,Favourite", e.getAsJsonArray());
            saveMatchEntry(match(f), f);
        }
        for (JsonElement e : data.getAsJsonArray("sessions")) {
            Map<String, String> f = form("Phone,MatchId,SessionTaken,OverSession,Amount,SessionA,SessionB",
                    e.getAsJsonArray());
            saveSession(match(f), f);
            if (e.getAsJsonArray().get(7).getAsInt() != 0) {
                close(sessions.get(sessions.size() - 1), e.getAsJsonArray().get(7).getAsInt());
            }
        }
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        byte[] body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/images/") && method.equals("GET")) {
            body = png(path);
            type = "image/png";
        } else {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                status = 200;
                body = gson.toJson(route(method, path, form)).getBytes(StandardCharsets.UTF_8);
                code = status;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    Object route(String method, String path, Map<String, String> f) {
        boolean get = path.equals("/api/liveMatches") || path.equals("/api/upcomingMatches");
        String call = method.equals(get ? "GET" : "POST") ? path : "";
        JsonObject m = match(f);
        if (m == null && MATCH_CALLS.contains(call)) {
            return reply(false, "Unknown match");
        }
        switch (call) {
            case "/api/liveMatches": return liveMatches();
            case "/api/upcomingMatches": return upcomingMatches();
            case "/api/matchResults": return matchResults(f);
            case "/api/matchStats": return matchStats(m);
            case "/api/playingXi": return playingXi(m);
            case "/api/oddsHistory": return oddsHistory(m);
            case "/api/liveRates": return liveRates(m);
            case "/cal/loginOtp":
            case "/cal/sendOtp": return sendOtp(f);
            case "/cal/registerOtp": return registerOtp(f);
            case "/cal/resendOtp": return resendOtp(f);
            case "/cal/verifyOtp": return verifyOtp(f);
            case "/cal/signUp": return signUp(v(f, "Username"), v(f, "Phone"), v(f, "Email"), v(f, "ProfileImage"));
            case "/reg/registerUser": return signUp(v(f, "Name"), v(f, "Phone"), v(f, "useremail"), "");
            case "/cal/sessions": return sessions(m, f);
            case "/cal/saveSession": return saveSession(m, f);
            case "/cal/matchEntries": return matchEntries(m, f);
            case "/cal/saveMatchEntry": return saveMatchEntry(m, f);
            case "/cal/editFavourite": return editFavourite(m, f);
            case "/cal/deleteMatchEntry": return bets.removeIf(b -> b.get("Id").equals(id(f)))
                    ? reply(true, "Deleted") : reply(false, "No such entry");
            case "/cal/deleteSession": return sessions.removeIf(s -> s.get("Id").equals(id(f)))
                    ? reply(true, "Deleted") : reply(false, "No such entry");
            case "/cal/closeSession": return closeSession(f);
            default:
                status = 404;
                return reply(false, "Not found");
        }
    }

    List<Object> liveMatches() {
        List<Object> list = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if (!m.has("live")) {
                continue;
            }
            JsonObject live = m.getAsJsonObject("live").deepCopy();
            JsonObject rates = m.getAsJsonObject("rates");
            live.addProperty("title", title(m));
            live.addProperty("matchtype", str(m, "type"));
            live.addProperty("teamA", team(str(m, "a")));
            live.addProperty("teamB", team(str(m, "b")));
            live.addProperty("TeamABanner", image(str(m, "a")));
            live.addProperty("TeamBBanner", image(str(m, "b")));
            for (String k : new String[]{"rateA", "sessionA", "sessionB", "sessionOver"}) {
                live.add(k, rates.get(k));
            }
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("footer").entrySet()) {
                live.add(e.getKey(), e.getValue());
            }
            live.addProperty("Diamondfooterurl", BASE + "/images/" + str(live, "Diamondfooterurl"));
            JsonObject wrapper = new JsonObject();
            wrapper.add("jsondata", live);
            list.add(obj("MatchId", id(m), "json", gson.toJson(wrapper)));
        }
        return list;
    }

    Object upcomingMatches() {
        List<Object> list = new ArrayList<>();
        for (JsonObject m : matches.values()) {
            if (str(m, "state").equals("upcoming")) {
                list.add(listEntry(m));
            }
        }
        return ok("data", list);
    }

    Object matchResults(Map<String, String> f) {
        int[] n = numbers(f, "start", "end");
        if (n == null) {
            return reply(false, "start and end must be numbers");
        }
        List<Object> list = new ArrayList<>();
        for (int i = Math.max(n[0], 1); i <= Math.min(n[1], finished.size()); i++) {
            list.add(listEntry(finished.get(i - 1)));
        }
        return obj("success", true, "msg", list.isEmpty() ? "No more matches" : "", "AllMatch", list);
    }

    Object matchStats(JsonObject m) {
        List<Object> list = new ArrayList<>();
        if (m.has("stats")) {
            Map<String, Object> entry = obj("matchname", title(m));
            JsonArray stats = m.getAsJsonArray("stats");
            for (int i = 0; i < stats.size(); i++) {
                entry.put("stat" + (i + 1) + "name", stats.get(i).getAsJsonArray().get(0).getAsString());
                entry.put("stat" + (i + 1) + "descr", stats.get(i).getAsJsonArray().get(1).getAsString());
            }
            list.add(entry);
        }
        return ok("Matchst", list);
    }

    Object playingXi(JsonObject m) {
        List<Object> list = new ArrayList<>();
        if (m.has("xi")) {
            for (JsonElement e : m.getAsJsonArray("xi")) {
                JsonArray innings = e.getAsJsonArray();
                String side = innings.get(0).getAsString();
                String code = str(m, side.toLowerCase());
                String[] squad = data.getAsJsonObject("squads").get(code).getAsString().split(",");
                JsonArray rows = innings.get(2).getAsJsonArray();
                for (int i = 0; i < rows.size(); i++) {
                    JsonArray r = rows.get(i).getAsJsonArray();
                    String name = squad[i].replace("*", "");
                    list.add(obj("Team", "Team " + side, "TeamName", team(code), "TeamShortName", code,
                            "Inning", innings.get(1).getAsInt(), "PlayerName", name,
                            "IsCaptain", squad[i].startsWith("*") ? 1 : 0, "Runs", r.get(0).getAsInt(),
                            "Balls", r.get(1).getAsInt(), "Fours", r.get(2).getAsInt(), "Sixes", r.get(3).getAsInt(),
                            "OutBy", r.get(4).getAsString(), "Image", name.toLowerCase().replace(' ', '_') + ".png"));
                }
            }
        }
        return ok("data", list);
    }

    Object oddsHistory(JsonObject m) {
        List<Object> list = new ArrayList<>();
        if (m.has("odds")) {
            String date = str(m, "time").split(" ")[0];
            for (String inning : new String[]{"1", "2"}) {
                for (JsonElement e : m.getAsJsonObject("odds").getAsJsonArray(inning)) {
                    JsonArray r = e.getAsJsonArray();
                    list.add(obj("id", list.size() + 1, "overs", r.get(0).getAsString(),
                            "wickets", r.get(1).getAsString(), "Score", r.get(2).getAsInt() + "/" + r.get(1).getAsInt(),
                            "Battingteam", team(r.get(3).getAsString()), "SessionA", r.get(4).getAsString(),
                            "SessionB", r.get(5).getAsString(), "MrateA", r.get(6).getAsString(),
                            "MrateB", r.get(7).getAsString(), "favourite", team(r.get(8).getAsString()),
                            "isfirstinning", inning.equals("1") ? "1" : "0", "subdate", date + " " + r.get(9).getAsString()));
                }
            }
        }
        return ok("Matchst", list);
    }

    Object liveRates(JsonObject m) {
        if (!m.has("rates")) {
            return reply(false, "No live rates for this match");
        }
        return obj("success", true, "jsonruns", m.get("rates"));
    }

    Object registerOtp(Map<String, String> f) {
        String phone = v(f, "Phone");
        String name = v(f, "Name");
        if (name.isEmpty() || !phone.matches("\\d{6,15}")) {
            return reply(false, "Enter a username and a valid phone number");
        }
        if (users.containsKey(phone)) {
            return reply(false, "This phone is already registered");
        }
        if (nameTaken(name)) {
            return reply(false, "Username already exists");
        }
        pending.put(phone, new String[]{name, v(f, "useremail")});
        sendCode(phone);
        return reply(true, "OTP sent");
    }

    /** Login and send (the login's new code) ask for a signed-up phone. */
    Object sendOtp(Map<String, String> f) {
        String phone = v(f, "Phone");
        if (!users.containsKey(phone)) {
            return reply(false, "This phone is not registered");
        }
        sendCode(phone);
        return reply(true, "OTP sent");
    }

    /** Resend serves a registration awaiting its OTP, which takes the name and email sent again. */
    Object resendOtp(Map<String, String> f) {
        String phone = v(f, "Phone");
        if (!pending.containsKey(phone)) {
            return reply(false, "No registration awaits this phone");
        }
        pending.put(phone, new String[]{v(f, "Name"), v(f, "useremail")});
        sendCode(phone);
        return reply(true, "OTP sent");
    }

    Object verifyOtp(Map<String, String> f) {
        String phone = v(f, "Phone");
        String code = otps.get(phone);
        if (code == null || !code.equals(v(f, "OTP"))) {
            return reply(false, "Wrong OTP");
        }
        otps.remove(phone);
        if (pending.containsKey(phone)) {
            users.put(phone, pending.remove(phone));
        }
        return reply(true, "Verified");
    }

    /** signUpCall and registerUser: a taken username answers 409, a bad form 400. */
    Object signUp(String name, String phone, String email, String code) {
        if (name.isEmpty() || !phone.matches("\\d{6,15}")) {
            status = 400;
            return reply(false, "Enter a username and a valid phone number");
        }
        if (nameTaken(name)) {
            status = 409;
            return reply(false, "Username already exists");
        }
        users.putIfAbsent(phone, new String[]{name, email, code});
        return reply(true, "Registered");
    }

    void sendCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        System.out.println("OTP for " + phone + ": " + code);
    }

    boolean nameTaken(String name) {
        for (Map<String, String[]> people : List.of(users, pending)) {
            for (String[] u : people.values()) {
                if (u[0].equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    Object sessions(JsonObject m, Map<String, String> f) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : sessions) {
            if (s.get("MatchId").equals(id(m)) && s.get("phone").equals(v(f, "Phone"))) {
                list.add(s);
            }
        }
        return withTeams(m, list);
    }

    Object saveSession(JsonObject m, Map<String, String> f) {
        int[] n = numbers(f, "OverSession", "Amount", "SessionA", "SessionB");
        if (n == null) {
            return reply(false, "Enter whole numbers for over, amount and both sessions");
        }
        String taken = v(f, "SessionTaken").toUpperCase();
        if (!taken.matches("[YN]")) {
            return reply(false, "SessionTaken must be Y or N");
        }
        Map<String, Object> s = obj("Id", nextId++, "phone", v(f, "Phone"), "MatchId", id(m), "Amount", n[1],
                "SessionA", n[2], "SessionB", n[3], "SessionResult", "", "SessionTaken", taken,
                "SessionClosed", 0, "OverSession", n[0]);
        sessions.add(s);
        return withTeams(m, List.of(s));
    }

    Object closeSession(Map<String, String> f) {
        int[] n = numbers(f, "SessionClosed");
        for (Map<String, Object> s : sessions) {
            if (s.get("Id").equals(id(f))) {
                if (n == null) {
                    return reply(false, "Enter the closing runs as a whole number");
                }
                close(s, n[0]);
                return reply(true, "Session closed: " + (s.get("SessionResult").equals("P") ? "Pass" : "Fail"));
            }
        }
        return reply(false, "No such entry");
    }

    /** A Yes entry passes at or above SessionB, a No entry below SessionA. */
    static void close(Map<String, Object> s, int runs) {
        boolean pass = s.get("SessionTaken").equals("Y") ? runs >= (int) s.get("SessionB") : runs < (int) s.get("SessionA");
        s.put("SessionClosed", runs);
        s.put("SessionResult", pass ? "P" : "F");
    }

    Object matchEntries(JsonObject m, Map<String, String> f) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> b : betsOf(v(f, "Phone"), m)) {
            list.add(json(b, m));
        }
        return withTeams(m, list);
    }

    Object saveMatchEntry(JsonObject m, Map<String, String> f) {
        int[] n = numbers(f, "Amount", "RateA", "RateB");
        if (n == null) {
            return reply(false, "Enter whole numbers for amount and both rates");
        }
        String taken = v(f, "Taken").toUpperCase();
        if (!taken.matches("[KLD]")) {
            return reply(false, "Taken must be K, L or D");
        }
        if (!favourites(m).contains(v(f, "Favourite"))) {
            return reply(false, "The favourite must be one of " + favourites(m));
        }
        Map<String, Object> b = obj("Id", nextId++, "phone", v(f, "Phone"), "MatchId", id(m), "Amount", n[0],
                "RateA", n[1], "RateB", n[2], "Taken", taken, "Favourite", v(f, "Favourite"));
        bets.add(b);
        return obj("success", true, "msg", "Saved", "Matchst", List.of(json(b, m)));
    }

    Object editFavourite(JsonObject m, Map<String, String> f) {
        String favourite = v(f, "Favourite");
        if (!favourites(m).contains(favourite)) {
            return reply(false, "The favourite must be one of " + favourites(m));
        }
        List<Map<String, Object>> own = betsOf(v(f, "Phone"), m);
        if (own.isEmpty()) {
            return reply(false, "No entries on this match");
        }
        for (Map<String, Object> b : own) {
            b.put("Favourite", favourite);
        }
        return reply(true, "Favourite changed");
    }

    List<Map<String, Object>> betsOf(Object phone, JsonObject m) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : bets) {
            if (b.get("MatchId").equals(id(m)) && b.get("phone").equals(phone)) {
                list.add(b);
            }
        }
        return list;
    }

    List<String> favourites(JsonObject m) {
        List<String> list = new ArrayList<>(List.of(team(str(m, "a")), team(str(m, "b"))));
        if (str(m, "type").equalsIgnoreCase("Test")) {
            list.add("Draw");
        }
        return list;
    }

    /** Lagai wins Amount x RateA / 100 or loses Amount; khai the other way round; dono both. */
    static int won(Map<String, Object> b, String winner) {
        int amount = (int) b.get("Amount");
        boolean favouriteWins = b.get("Favourite").equals(winner);
        int lagai = favouriteWins ? amount * (int) b.get("RateA") / 100 : -amount;
        int khai = favouriteWins ? -(amount * (int) b.get("RateB") / 100) : amount;
        return b.get("Taken").equals("L") ? lagai : b.get("Taken").equals("K") ? khai : lagai + khai;
    }

    /** WonStatus is "0" until the match has a winner, then "P" or "M" by the phone's net. */
    Map<String, Object> json(Map<String, Object> b, JsonObject m) {
        String winner = str(m, "winner");
        winner = winner.isEmpty() || winner.equals("Draw") ? winner : team(winner);
        int net = 0;
        for (Map<String, Object> own : betsOf(b.get("phone"), m)) {
            net += winner.isEmpty() ? 0 : won(own, winner);
        }
        Map<String, Object> row = new LinkedHashMap<>(b);
        row.put("WonStatus", winner.isEmpty() ? "0" : net < 0 ? "M" : "P");
        row.put("WonAmount", Math.abs(net));
        row.put("MatchWon", winner.isEmpty() ? 0 : won(b, winner));
        return row;
    }

    Object withTeams(JsonObject m, List<Object> list) {
        Map<String, Object> reply = ok("Matchst", list);
        reply.putAll(teams(m));
        return reply;
    }

    Map<String, Object> teams(JsonObject m) {
        return obj("TeamA", team(str(m, "a")), "TeamB", team(str(m, "b")), "TeamAImage", image(str(m, "a")),
                "TeamBImage", image(str(m, "b")), "ImageUrl", TEAM_IMAGES);
    }

    Map<String, Object> listEntry(JsonObject m) {
        Map<String, Object> entry = obj("MatchId", id(m), "Title", title(m), "Result", str(m, "result"),
                "Matchtime", str(m, "time"), "MatchDate", str(m, "time").split(" ")[0], "Venue", str(m, "venue"),
                "Matchtype", str(m, "type"));
        entry.putAll(teams(m));
        return entry;
    }

    JsonObject match(Map<String, String> f) {
        int[] n = numbers(f, "MatchId");
        return n == null ? null : matches.get(n[0]);
    }

    String title(JsonObject m) {
        return team(str(m, "a")) + " vs " + team(str(m, "b")) + ", " + str(m, "title");
    }

    String team(String code) {
        return data.getAsJsonObject("teams").get(code).getAsString();
    }

    static int id(JsonObject m) {
        return m.get("id").getAsInt();
    }

    static String image(String code) {
        return code.toLowerCase() + ".png";
    }

    static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    static String v(Map<String, String> f, String key) {
        return f.getOrDefault(key, "").trim();
    }

    static int id(Map<String, String> f) {
        int[] n = numbers(f, "Id");
        return n == null ? -1 : n[0];
    }

    /** The fields as whole numbers not below 0, or null when one is not. */
    static int[] numbers(Map<String, String> f, String... keys) {
        int[] n = new int[keys.length];
        for (int i = 0; i < keys.length; i++) {
            if (!v(f, keys[i]).matches("\\d{1,9}")) {
                return null;
            }
            n[i] = Integer.parseInt(v(f, keys[i]));
        }
        return n;
    }

    static Map<String, Object> ok(String key, Object list) {
        return obj("success", true, "msg", "", key, list);
    }

    static Map<String, Object> reply(boolean success, String msg) {
        return obj("success", success, "msg", msg);
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The row's values under the given comma-separated keys, as a form would carry them. */
    static Map<String, String> form(String keys, JsonArray row) {
        Map<String, String> map = new HashMap<>();
        String[] names = keys.split(",");
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], row.get(i).getAsString());
        }
        return map;
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** A 48x48 PNG in one colour taken from the path, so each image differs. */
    static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
