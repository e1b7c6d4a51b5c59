/* The replacement server's data (see ReplacementServer): the seed, then every change the app makes. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the seed's JSON objects in plain lists and finds them by a linear scan on an id field, so
 * every lookup returns the live object and any change to it persists between calls. One counter,
 * starting at 5000, supplies new ids for records and also numbers stored image names, so no two
 * are equal. Tokens map to user ids and are checked against the Authorization header after any
 * "Bearer " prefix is stripped. The seed's day offsets are turned into start and created dates
 * relative to the current date. No method locks anything itself; the server's exchange holds this
 * object's monitor around every handler call.
 */
public class State {
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MM-dd-yyyy hh:mm a", java.util.Locale.US);
    static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    String baseUrl = "";
    JsonObject client;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> customers = new ArrayList<>();
    final List<JsonObject> services = new ArrayList<>();
    final List<JsonObject> noteReasons = new ArrayList<>();
    final List<JsonObject> cancelReasons = new ArrayList<>();
    final List<JsonObject> chargeTypes = new ArrayList<>();
    final List<JsonObject> workOrders = new ArrayList<>();
    final List<JsonObject> invoices = new ArrayList<>();
    final List<JsonObject> estimates = new ArrayList<>();
    final List<JsonObject> proposals = new ArrayList<>();
    /** Mails the app asked the server to send: what it would have e-mailed. */
    public final List<JsonObject> outbox = new ArrayList<>();
    final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextId = 5000;

    /** State built from seed.json; dates in it are days from today. */
    static State seed() {
        State state = new State();
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                State.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        state.client = seed.getAsJsonObject("client");
        add(state.users, seed, "users");
        add(state.customers, seed, "customers");
        add(state.services, seed, "services");
        add(state.noteReasons, seed, "noteReasons");
        add(state.cancelReasons, seed, "cancelReasons");
        add(state.chargeTypes, seed, "chargeTypes");
        add(state.workOrders, seed, "workOrders");
        add(state.invoices, seed, "invoices");
        add(state.estimates, seed, "estimates");
        add(state.proposals, seed, "proposals");
        for (JsonObject user : state.users) {
            user.addProperty("uSecondaryEmail", "");
            user.addProperty("uSecondaryPhone", "");
            user.addProperty("profileImage", "");
        }
        for (JsonObject order : state.workOrders) state.dated(order);
        for (JsonObject estimate : state.estimates) state.dated(estimate);
        return state;
    }

    private static void add(List<JsonObject> list, JsonObject seed, String name) {
        for (JsonElement element : seed.getAsJsonArray(name)) list.add(element.getAsJsonObject());
    }

    /** Turns a seed's day offset and time into a stored date and time. */
    private void dated(JsonObject item) {
        LocalDateTime start = LocalDate.now().plusDays(item.get("day").getAsInt()).atTime(LocalTime.parse(item.get("time").getAsString()));
        item.addProperty("start", start.format(STORED));
        item.addProperty("created", start.minusDays(3).format(STORED));
        for (String list : new String[]{"images", "ciImages", "coImages", "notes", "holds"}) {
            if (!item.has(list)) item.add(list, new JsonArray());
        }
    }

    int newId() {
        return nextId++;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("uId").getAsInt());
        return token;
    }

    void revoke(String header) {
        tokens.remove(header == null ? "" : header.replaceFirst("^Bearer ", ""));
    }

    JsonObject userForToken(String header) throws ReplacementServer.Failure {
        Integer uId = header == null ? null : tokens.get(header.replaceFirst("^Bearer ", ""));
        if (uId == null) throw new ReplacementServer.Failure(401, "Unauthenticated.");
        return user(uId);
    }

    JsonObject user(int uId) {
        return find(users, "uId", uId);
    }

    /** A customer as the server keeps it. */
    public JsonObject customer(int uId) {
        return find(customers, "uId", uId);
    }

    JsonObject service(int sId) {
        return find(services, "sId", sId);
    }

    JsonObject workOrder(int woId) throws ReplacementServer.Failure {
        JsonObject order = find(workOrders, "woId", woId);
        if (order == null) throw new ReplacementServer.Failure(404, "Work order not found.");
        return order;
    }

    /** A work order as the server keeps it. */
    public JsonObject workOrderJson(int woId) {
        return find(workOrders, "woId", woId);
    }

    /** An estimate as the server keeps it. */
    public JsonObject estimateJson(int eId) {
        return find(estimates, "eId", eId);
    }

    /** A proposal as the server keeps it. */
    public JsonObject proposalJson(int ppId) {
        return find(proposals, "ppId", ppId);
    }

    /** An invoice as the server keeps it. */
    public JsonObject invoiceJson(int invId) {
        return find(invoices, "invId", invId);
    }

    JsonObject invoice(int invId) throws ReplacementServer.Failure {
        JsonObject invoice = find(invoices, "invId", invId);
        if (invoice == null) throw new ReplacementServer.Failure(404, "Invoice not found.");
        return invoice;
    }

    static JsonObject find(List<JsonObject> list, String key, int id) {
        for (JsonObject item : list) if (item.has(key) && item.get(key).getAsInt() == id) return item;
        return null;
    }

    /** The address with this id, among the customers' and the providers'. */
    JsonObject address(int uaId) {
        for (JsonObject customer : customers) {
            JsonObject found = find(list(customer.getAsJsonArray("addresses")), "uaId", uaId);
            if (found != null) return found;
        }
        for (JsonObject user : users) if (user.getAsJsonObject("address").get("uaId").getAsInt() == uaId) return user.getAsJsonObject("address");
        return null;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array) items.add(element.getAsJsonObject());
        return items;
    }

    static String addressText(JsonObject address) {
        String line2 = address.get("uaLine2").getAsString();
        return address.get("uaLine1").getAsString() + (line2.isEmpty() ? "" : ", " + line2) + ", "
                + address.get("uaCity").getAsString() + ", " + address.get("uaState").getAsString() + " " + address.get("uaZipCode").getAsString();
    }

    static LocalDateTime start(JsonObject item) {
        return LocalDateTime.parse(item.get("start").getAsString(), STORED);
    }

    /** The URL the app loads a stored image from. */
    String imageUrl(String name) {
        return baseUrl + "/server/public/images/" + name;
    }

    String storeImage(String prefix, byte[] data, String fileName) {
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = prefix + "-" + newId() + extension;
        images.put(name, data);
        return name;
    }

    void mail(String kind, Object... details) {
        JsonObject mail = new JsonObject();
        mail.addProperty("kind", kind);
        for (int i = 0; i < details.length; i += 2) mail.add((String) details[i], ReplacementServer.GSON.toJsonTree(details[i + 1]));
        outbox.add(mail);
    }
}
