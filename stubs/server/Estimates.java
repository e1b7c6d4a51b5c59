/* The replacement server's new-job wizard and estimate endpoints (see ReplacementServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import server.ReplacementServer.Failure;
import server.ReplacementServer.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class Estimates {
    static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private final State state;
    private final WorkOrders workOrders;

    Estimates(ReplacementServer server, WorkOrders workOrders) {
        this.state = server.state;
        this.workOrders = workOrders;
        server.on("api/mobile/provider/schedule-service-list", request -> {
            JsonArray services = new JsonArray();
            for (JsonObject service : state.services) {
                JsonObject row = new JsonObject();
                row.add("sId", service.get("sId"));
                row.add("sName", service.get("sName"));
                row.addProperty("sImage", state.imageUrl("service-" + service.get("sId").getAsInt() + ".png"));
                row.addProperty("sIconImage", state.imageUrl("service-" + service.get("sId").getAsInt() + ".png"));
                services.add(row);
            }
            return ReplacementServer.map("services", services);
        });
        server.onOpen("api/mobile/user/get-service-questions", this::questions);
        server.on("api/mobile/provider/schedule-customer-list", request -> {
            JsonArray customers = new JsonArray();
            for (JsonObject customer : state.customers) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"uId", "uFirstName", "uLastName", "uEmail", "uPhoneNumber"}) row.add(key, customer.get(key));
                customers.add(row);
            }
            return ReplacementServer.map("CompanyCustomer", customers);
        });
        server.on("api/mobile/provider/user-address-card", this::addressesAndCards);
        server.on("api/mobile/provider/available-time", request -> times(request, 0));
        server.on("api/mobile/provider/available-time-estimate", request -> times(request, request.getInt("teamId")));
        server.on("api/mobile/provider/post-service-schedule", this::postWorkOrder);
        server.on("api/mobile/provider/post-estimate-schedule", request -> postEstimate(request, null));
        server.on("api/mobile/provider/update-estimate-schedule", request -> postEstimate(request, estimate(request)));
        server.on("api/mobile/provider/estimation-list", request -> list(request.user, "provider"));
        server.on("api/mobile/provider/estimation-list-team", request -> list(request.user, "team"));
        server.on("api/mobile/provider/estimation-detail", request -> detail(estimate(request)));
        server.on("api/mobile/provider/add-estimate-image", request -> {
            JsonObject estimate = estimate(request);
            if (request.files.isEmpty()) throw new Failure(422, "The image is required.");
            String part = request.files.keySet().iterator().next();
            estimate.getAsJsonArray("images").add(state.storeImage("estimate-" + estimate.get("eId").getAsInt(), request.files.get(part), request.fileNames.get(part)));
            return ReplacementServer.message("Image uploaded.");
        });
        server.on("api/mobile/provider/estimation-image-delete", request -> {
            JsonObject estimate = estimate(request);
            String name = request.get("eImage");
            JsonArray images = estimate.getAsJsonArray("images");
            for (JsonElement image : images) {
                if (image.getAsString().equals(name)) {
                    images.remove(image);
                    state.images.remove(name);
                    return ReplacementServer.message("Image deleted.");
                }
            }
            throw new Failure(404, "Image not found.");
        });
        server.on("api/mobile/provider/send-estimation-mail", request -> {
            state.mail(request.get("mailType"), "eId", estimate(request).get("eId").getAsInt());
            return ReplacementServer.message("Mail sent.");
        });
    }

    private Object questions(Request request) throws Failure {
        JsonObject service = state.service(request.getInt("sId"));
        if (service == null) throw new Failure(404, "Service not found.");
        JsonArray questions = new JsonArray();
        for (JsonElement element : service.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            for (JsonElement option : question.getAsJsonArray("sqOptions")) {
                JsonObject o = option.getAsJsonObject();
                if (o.has("sqaImage")) o.addProperty("sqaImage", state.imageUrl(o.get("sqaImage").getAsString()));
            }
            questions.add(question);
        }
        JsonArray frequencies = new JsonArray();
        for (JsonElement element : service.getAsJsonArray("frequency")) {
            JsonObject frequency = element.getAsJsonObject().deepCopy();
            frequency.add("psfSId", service.get("sId"));
            frequency.add("psfSfId", frequency.get("sfId"));
            frequencies.add(frequency);
        }
        JsonObject form = new JsonObject();
        form.add("questions", questions);
        form.add("frequency", frequencies);
        return form;
    }

    private Object addressesAndCards(Request request) throws Failure {
        JsonObject customer = state.customer(request.getInt("uId"));
        if (customer == null) throw new Failure(404, "Customer not found.");
        JsonArray addresses = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("addresses")) {
            JsonObject address = element.getAsJsonObject().deepCopy();
            address.add("uaUId", address.get("uaId"));
            addresses.add(address);
        }
        JsonObject answer = new JsonObject();
        answer.add("addressList", addresses);
        answer.add("creditCardList", WorkOrders.cards(customer));
        return answer;
    }

    /** The providers a booking may go to: one member, the company's members, or the provider itself. */
    private List<Integer> providers(JsonObject user, int teamId) {
        List<Integer> ids = new ArrayList<>();
        if (teamId > 0) {
            ids.add(teamId);
        } else if (user.get("uRole").getAsInt() == 7) {
            for (JsonObject member : workOrders.members(user.get("uId").getAsInt())) ids.add(member.get("uId").getAsInt());
        } else {
            ids.add(user.get("uId").getAsInt());
        }
        return ids;
    }

    /** Hourly slots from 08:00 that end by 18:00 and when a provider is free, and who is free then. */
    private Object times(Request request, int teamId) throws Failure {
        LocalDate date;
        try {
            date = LocalDate.parse(request.get("selectedDate"));
        } catch (RuntimeException e) {
            throw new Failure(422, "The selected date is not valid.");
        }
        int minutes = Math.max(1, (int) Math.round(request.getDouble("mins")));
        List<Integer> providers = providers(request.user, teamId);
        JsonArray timings = new JsonArray();
        List<String> unbooked = new ArrayList<>();
        for (LocalDateTime slot = date.atTime(8, 0); !slot.plusMinutes(minutes).isAfter(date.atTime(18, 0)); slot = slot.plusHours(1)) {
            if (slot.isBefore(LocalDateTime.now())) continue;
            boolean any = false;
            for (int provider : providers) {
                if (!workOrders.free(provider, slot, minutes, null)) continue;
                any = true;
                if (!unbooked.contains(String.valueOf(provider))) unbooked.add(String.valueOf(provider));
            }
            if (any) timings.add(slot.format(SLOT));
        }
        JsonObject answer = new JsonObject();
        answer.add("timings", timings);
        answer.add("unBookedTeam", ReplacementServer.GSON.toJsonTree(unbooked));
        answer.addProperty("balance", 0);
        return answer;
    }

    /** The customer the booking is for: a known one, or a new one made from the fields sent. */
    private JsonObject customer(Request request) throws Failure {
        JsonObject customer = state.customer(request.getInt("uId"));
        if (customer != null) return customer;
        customer = new JsonObject();
        customer.addProperty("uId", state.newId());
        for (String key : new String[]{"uFirstName", "uLastName", "uEmail", "uPhoneNumber"}) customer.addProperty(key, request.opt(key, ""));
        if (customer.get("uFirstName").getAsString().isEmpty()) throw new Failure(422, "The customer's first name is required.");
        customer.addProperty("uReferralId", "C" + customer.get("uId").getAsInt());
        customer.add("addresses", new JsonArray());
        customer.add("cards", new JsonArray());
        state.customers.add(customer);
        return customer;
    }

    /** The address the booking is at: a saved one of the customer, or a new one. */
    private int address(Request request, JsonObject customer) throws Failure {
        JsonObject saved = State.find(State.list(customer.getAsJsonArray("addresses")), "uaId", Integer.parseInt(request.opt("uaId", "0").isEmpty() ? "0" : request.opt("uaId", "0")));
        if (saved != null) return saved.get("uaId").getAsInt();
        JsonObject address = new JsonObject();
        address.addProperty("uaId", state.newId());
        for (String key : new String[]{"uaLine1", "uaLine2", "uaCity", "uaState", "uaZipCode", "uaCountry", "uaLat", "uaLng"}) address.addProperty(key, request.opt(key, ""));
        if (address.get("uaLine1").getAsString().isEmpty()) throw new Failure(422, "The address is required.");
        customer.getAsJsonArray("addresses").add(address);
        return address.get("uaId").getAsInt();
    }

    /** The answers sent as the app's questions JSON: each question's chosen options, or its text. */
    private static JsonArray answers(Request request) throws Failure {
        JsonArray answers = new JsonArray();
        for (JsonElement element : new JsonParser().parse(request.get("questions")).getAsJsonArray()) {
            JsonObject question = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("sqId", question.get("sqId"));
            JsonArray ids = new JsonArray();
            int type = question.has("sqInputType") ? question.get("sqInputType").getAsInt() : 0;
            if (question.has("sqOptions")) {
                for (JsonElement option : question.getAsJsonArray("sqOptions")) {
                    JsonObject o = option.getAsJsonObject();
                    if (type == 1 || type == 2) {
                        answer.addProperty("text", o.has("sqaName") ? o.get("sqaName").getAsString() : "");
                    } else if (o.has("sqaId")) {
                        ids.add(o.get("sqaId"));
                    }
                }
            }
            if (!answer.has("text")) answer.add("sqaIds", ids);
            answers.add(answer);
        }
        return answers;
    }

    private LocalDateTime start(Request request) throws Failure {
        String date = request.opt("woSStartDate", "");
        if (date.isEmpty()) return null;
        try {
            return LocalDate.parse(date).atTime(LocalTime.parse(request.get("woSStartTime").toUpperCase(Locale.US), SLOT));
        } catch (RuntimeException e) {
            throw new Failure(422, "The start date or time is not valid.");
        }
    }

    /** The first provider of unBookedTeam free at the time, or 0. */
    private int freeMember(Request request, LocalDateTime start, int minutes) {
        for (String id : request.opt("unBookedTeam", "").split(",\\s*")) {
            if (!id.matches("\\d+")) continue;
            int uId = Integer.parseInt(id);
            if (workOrders.members(request.user.get("uId").getAsInt()).contains(state.user(uId)) && workOrders.free(uId, start, minutes, null)) return uId;
        }
        return 0;
    }

    /** Keeps a new card of the customer: a saved card is named by ccId, a new one by ccId -1. */
    private void card(Request request, JsonObject customer) throws Failure {
        if (request.getInt("wotPaymentType") != 3 || request.getInt("ccId") != -1) return;
        String number = request.get("ccNumber").replace(" ", "");
        if (!WorkOrders.validCard(number)) throw new Failure(422, "The card number is not valid.");
        if (!WorkOrders.validExpiry(request.get("ccMonth"), request.get("ccYear"))) throw new Failure(422, "The card has expired.");
        JsonObject card = new JsonObject();
        card.addProperty("ccId", state.newId());
        card.addProperty("ccNumber", number);
        card.addProperty("ccMonth", request.get("ccMonth"));
        card.addProperty("ccYear", request.get("ccYear"));
        card.addProperty("ccType", number.startsWith("4") ? "visa" : number.startsWith("5") ? "master_card" : "card");
        customer.getAsJsonArray("cards").add(card);
    }

    /** A booked work order: an individual's own, a company's for a free member or for dispatch. */
    private Object postWorkOrder(Request request) throws Failure {
        LocalDateTime start = start(request);
        if (start == null) throw new Failure(422, "The start date is required.");
        int minutes = request.getInt("minutes");
        JsonObject user = request.user;
        int role = user.get("uRole").getAsInt();
        int provider = role == 7 ? freeMember(request, start, minutes) : user.get("uId").getAsInt();
        if (role != 7 && !workOrders.free(provider, start, minutes, null)) throw new Failure(422, "That time is no longer free.");
        if (State.find(State.list(state.service(request.getInt("sId")).getAsJsonArray("frequency")), "psfId", request.getInt("woPsfId")) == null) {
            throw new Failure(422, "Choose a frequency of this service.");
        }
        JsonObject customer = customer(request);
        int uaId = address(request, customer);
        card(request, customer);
        JsonObject order = new JsonObject();
        order.addProperty("woId", state.newId());
        order.addProperty("customer", customer.get("uId").getAsInt());
        order.addProperty("uaId", uaId);
        order.addProperty("sId", request.getInt("sId"));
        order.addProperty("psfId", request.getInt("woPsfId"));
        order.addProperty("status", provider == 0 ? 1 : 2);
        order.addProperty("provider", provider);
        order.addProperty("company", role == 7 ? user.get("uId").getAsInt() : role == 8 ? user.get("piProviderId").getAsInt() : 0);
        order.addProperty("start", start.format(State.STORED));
        order.addProperty("created", LocalDateTime.now().format(State.STORED));
        order.addProperty("minutes", minutes);
        order.addProperty("cost", request.getDouble("cost"));
        order.addProperty("paymentType", request.getInt("wotPaymentType"));
        order.add("answers", answers(request));
        for (String list : new String[]{"images", "ciImages", "coImages", "notes", "holds"}) order.add(list, new JsonArray());
        state.workOrders.add(order);
        JsonObject answer = ReplacementServer.message("Work order " + WorkOrders.displayId(order) + " created.");
        answer.addProperty("woId", order.get("woId").getAsInt());
        return answer;
    }

    /** A new estimate (types 1 to 3), or the update of one; type 3 is booked for a free member. */
    private Object postEstimate(Request request, JsonObject estimate) throws Failure {
        int type = request.getInt("eType");
        if (type < 1 || type > 3) throw new Failure(422, "Unknown estimate type.");
        JsonObject customer = customer(request);
        int uaId = address(request, customer);
        boolean created = estimate == null;
        if (created) {
            estimate = new JsonObject();
            estimate.addProperty("eId", state.newId());
            estimate.addProperty("provider", request.user.get("uId").getAsInt());
            estimate.addProperty("created", LocalDateTime.now().format(State.STORED));
            estimate.add("images", new JsonArray());
            estimate.add("answers", new JsonArray());
            state.estimates.add(estimate);
        }
        LocalDateTime start = start(request);
        int minutes = request.getInt("minutes");
        if (type == 3) {
            if (start == null) throw new Failure(422, "The start date is required.");
            int team = request.user.get("uRole").getAsInt() == 7 ? freeMember(request, start, minutes) : request.user.get("uId").getAsInt();
            if (team == 0) throw new Failure(422, "No team member is free at that time.");
            estimate.addProperty("team", team);
        }
        estimate.addProperty("start", (start == null ? LocalDateTime.now() : start).format(State.STORED));
        estimate.addProperty("type", type);
        estimate.addProperty("status", type == 3 ? 4 : type);
        estimate.addProperty("customer", customer.get("uId").getAsInt());
        estimate.addProperty("uaId", uaId);
        estimate.addProperty("sId", request.getInt("sId"));
        estimate.addProperty("psfId", request.getInt("woPsfId"));
        estimate.addProperty("minutes", minutes);
        estimate.addProperty("cost", request.getDouble("cost"));
        JsonArray sent = answers(request);
        if (created) {
            estimate.add("answers", sent);
        } else {
            replaceAnswers(estimate, sent, request.opt("eqIds", ""));
        }
        JsonObject answer = ReplacementServer.message(created ? "Estimate created." : "Estimate updated.");
        answer.addProperty("eId", estimate.get("eId").getAsInt());
        return answer;
    }

    /** Replaces the answers whose question ids eqIds names by those sent, and adds new questions. */
    private static void replaceAnswers(JsonObject estimate, JsonArray sent, String eqIds) {
        List<String> replaced = Arrays.asList(eqIds.split(",\\s*"));
        JsonArray kept = new JsonArray();
        int number = 1;
        for (JsonElement answer : estimate.getAsJsonArray("answers")) {
            String eqId = String.valueOf(estimate.get("eId").getAsInt() * 100 + number++);
            boolean resent = false;
            for (JsonElement s : sent) resent |= s.getAsJsonObject().get("sqId").equals(answer.getAsJsonObject().get("sqId"));
            if (!replaced.contains(eqId) && !resent) kept.add(answer);
        }
        kept.addAll(sent);
        estimate.add("answers", kept);
    }

    private JsonObject estimate(Request request) throws Failure {
        JsonObject estimate = State.find(state.estimates, "eId", request.getInt("eId"));
        int uId = request.user.get("uId").getAsInt();
        if (estimate == null || (estimate.get("provider").getAsInt() != uId && !(estimate.has("team") && estimate.get("team").getAsInt() == uId))) {
            throw new Failure(404, "Estimate not found.");
        }
        return estimate;
    }

    private Object list(JsonObject user, String owner) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject estimate : state.estimates) {
            if (estimate.has(owner) && estimate.get(owner).getAsInt() == user.get("uId").getAsInt()) found.add(estimate);
        }
        found.sort(Comparator.comparing(State::start));
        JsonArray rows = new JsonArray();
        for (JsonObject estimate : found) {
            JsonObject row = new JsonObject();
            row.addProperty("eId", estimate.get("eId").getAsInt());
            row.addProperty("displayEId", displayId(estimate));
            row.addProperty("eSName", state.service(estimate.get("sId").getAsInt()).get("sName").getAsString());
            row.addProperty("eCost", estimate.get("cost").getAsDouble());
            row.addProperty("epStatus", estimate.get("status").getAsInt());
            row.addProperty("euAddress", State.addressText(state.address(estimate.get("uaId").getAsInt())));
            if (estimate.get("type").getAsInt() == 3) row.addProperty("eSStart", State.start(estimate).format(State.SHOWN));
            rows.add(row);
        }
        return ReplacementServer.map("estimationList", rows);
    }

    private static String displayId(JsonObject estimate) {
        return String.format("E%08d", estimate.get("eId").getAsInt());
    }

    private Object detail(JsonObject estimate) {
        JsonObject customer = state.customer(estimate.get("customer").getAsInt());
        JsonObject address = state.address(estimate.get("uaId").getAsInt());
        JsonObject service = state.service(estimate.get("sId").getAsInt());
        JsonObject frequency = State.find(State.list(service.getAsJsonArray("frequency")), "psfId", estimate.get("psfId").getAsInt());
        JsonObject item = new JsonObject();
        item.add("eId", estimate.get("eId"));
        item.addProperty("displayEId", displayId(estimate));
        item.add("eSId", service.get("sId"));
        item.add("eSName", service.get("sName"));
        item.add("eType", estimate.get("type"));
        item.add("epStatus", estimate.get("status"));
        item.add("eMinutes", estimate.get("minutes"));
        item.add("eCost", estimate.get("cost"));
        item.add("sfId", frequency.get("sfId"));
        item.add("sfTime", frequency.get("sfTime"));
        item.add("sfDisplay", frequency.get("sfDisplay"));
        item.addProperty("euAddress", State.addressText(address));
        for (String key : new String[]{"uaId", "uaLine1", "uaLine2", "uaCity", "uaState", "uaZipCode", "uaLat", "uaLng"}) item.add(key, address.get(key));
        for (String key : new String[]{"uFirstName", "uLastName", "uEmail", "uPhoneNumber"}) item.add(key, customer.get(key));
        item.addProperty("eCreatedAt", LocalDateTime.parse(estimate.get("created").getAsString(), State.STORED).format(State.SHOWN));
        item.addProperty("eSStart", State.start(estimate).format(State.SHOWN));
        item.addProperty("eSEnd", State.start(estimate).plusMinutes(estimate.get("minutes").getAsInt()).format(State.SHOWN));
        JsonArray[] parts = WorkOrders.answers(state, estimate, "e");
        JsonArray questions = new JsonArray();
        for (JsonElement element : parts[0]) {
            JsonObject question = element.getAsJsonObject();
            List<String> names = new ArrayList<>();
            if (question.has("eqaSqaName")) names.add(question.get("eqaSqaName").getAsString());
            for (JsonElement a : parts[1]) {
                JsonObject answer = a.getAsJsonObject();
                if (!answer.get("eqaEqId").equals(question.get("eqId"))) continue;
                names.add(answer.get("eqaSqaName").getAsString());
                question.add("eqaSqaId", answer.get("eqaSqaId"));
            }
            question.add("eqEId", estimate.get("eId"));
            question.addProperty("eqaEqId", question.get("eqId").getAsInt());
            question.addProperty("eqaSqaName", String.join(", ", names));
            questions.add(question);
        }
        JsonArray images = new JsonArray();
        for (JsonElement name : estimate.getAsJsonArray("images")) images.add(state.imageUrl(name.getAsString()));
        JsonObject details = new JsonObject();
        JsonArray eDetail = new JsonArray();
        eDetail.add(item);
        details.add("eDetail", eDetail);
        details.add("questions", questions);
        details.add("eImages", images);
        details.add("cancelReasons", ReplacementServer.GSON.toJsonTree(state.cancelReasons));
        return details;
    }
}
