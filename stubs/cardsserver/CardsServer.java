// Stand-in for the cards server: holds card campaigns given through its Java API and answers syncs over HTTP on 127.0.0.1.
package cardsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers POST /v1/cards/sync. The request carries "unique_id" (the device), "last_sync_time"
 * (ms) and "user_activity" ([{"id", "show_count", "is_clicked", "first_seen", "first_delivered"}]),
 * which is merged into the campaigns first. The answer holds every campaign with its
 * "user_activity" ({"show_count": {device: count}, "is_clicked", "first_seen", "first_delivered"}),
 * "categories", "show_all_tab" and "deleted_campaigns" (ids deleted at or after last_sync_time).
 */
public final class CardsServer {
    private final Map<String, JSONObject> campaigns = new LinkedHashMap<>();
    private final Map<String, Activity> activities = new HashMap<>();
    private final Map<String, Long> deletedAt = new HashMap<>();
    private final List<String> categories = new ArrayList<>();
    private boolean showAllTab;
    private HttpServer server;

    private static final class Activity {
        final Map<String, Long> showCounts = new LinkedHashMap<>();
        boolean isClicked;
        long firstSeen = -1;
        long firstDelivered = -1;
    }

    /**
     * Starts on a free port of 127.0.0.1.
     */
    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/cards/sync", this::handleSync);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The URL to give an SDK instance as its base URL.
     */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Adds a campaign, or changes the one with the same "id". Its "updated_at" (seconds) is set
     * here and grows with every change.
     */
    public synchronized void putCard(JSONObject card) throws JSONException {
        String id = card.getString("id");
        JSONObject copy = new JSONObject(card.toString());
        JSONObject previous = campaigns.get(id);
        long now = System.currentTimeMillis() / 1000;
        copy.put("updated_at", previous == null ? now : Math.max(now, previous.getLong("updated_at") + 1));
        campaigns.put(id, copy);
        deletedAt.remove(id);
    }

    public synchronized void deleteCard(String id) {
        if (campaigns.remove(id) != null) {
            activities.remove(id);
            deletedAt.put(id, System.currentTimeMillis());
        }
    }

    public synchronized void setCategories(List<String> names) {
        categories.clear();
        categories.addAll(names);
    }

    public synchronized void setShowAllTab(boolean showAllTab) {
        this.showAllTab = showAllTab;
    }

    private void handleSync(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try (InputStream in = exchange.getRequestBody()) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer = "{\"error\":\"POST only\"}";
            } else {
                answer = sync(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))).toString();
            }
        } catch (Exception e) {
            status = 400;
            answer = "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JSONObject sync(JSONObject request) throws JSONException {
        String device = request.getString("unique_id");
        long lastSyncTime = request.optLong("last_sync_time", 0);
        JSONArray reported = request.optJSONArray("user_activity");
        for (int i = 0; reported != null && i < reported.length(); i++) {
            JSONObject item = reported.getJSONObject(i);
            String id = item.getString("id");
            if (!campaigns.containsKey(id)) {
                continue;
            }
            Activity activity = activities.computeIfAbsent(id, key -> new Activity());
            activity.showCounts.put(device, item.optLong("show_count", 0));
            activity.isClicked |= item.optBoolean("is_clicked", false);
            activity.firstSeen = earliest(activity.firstSeen, item.optLong("first_seen", -1));
            activity.firstDelivered = earliest(activity.firstDelivered, item.optLong("first_delivered", -1));
        }
        JSONArray cards = new JSONArray();
        for (Map.Entry<String, JSONObject> entry : campaigns.entrySet()) {
            JSONObject card = new JSONObject(entry.getValue().toString());
            Activity activity = activities.get(entry.getKey());
            JSONObject userActivity = new JSONObject().put("show_count", new JSONObject());
            if (activity != null) {
                userActivity.put("show_count", new JSONObject(activity.showCounts)).put("is_clicked", activity.isClicked);
                if (activity.firstSeen != -1) {
                    userActivity.put("first_seen", activity.firstSeen);
                }
                if (activity.firstDelivered != -1) {
                    userActivity.put("first_delivered", activity.firstDelivered);
                }
            }
            cards.put(card.put("user_activity", userActivity));
        }
        JSONArray deleted = new JSONArray();
        for (Map.Entry<String, Long> entry : deletedAt.entrySet()) {
            if (entry.getValue() >= lastSyncTime) {
                deleted.put(entry.getKey());
            }
        }
        return new JSONObject().put("cards", cards).put("categories", new JSONArray(categories))
            .put("show_all_tab", showAllTab).put("deleted_campaigns", deleted);
    }

    private static long earliest(long current, long reported) {
        if (reported == -1) {
            return current;
        }
        return current == -1 ? reported : Math.min(current, reported);
    }
}
