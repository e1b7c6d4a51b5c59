/* The replacement server's work-order, invoice and payment endpoints (see ReplacementServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.Failure;
import server.ReplacementServer.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the work-order, invoice and payment handlers, each of which checks through sees and
 * visible that the signed-in provider may touch the order before changing it. Orders move through
 * numbered statuses: dispatch takes 1 to 2, confirm 2 to 3, check-in 3 to 4, hold and resume
 * switch between 4 and 5, check-out goes from 4 to 6, payment sets 7 (pay later) or 8, and rating
 * turns 8 into 9. A cancel by a role-8 member puts the order back to 1 with no provider; anyone
 * else's cancel sets 10. An invoice is created by invoiceFor the first time check-out or
 * invoice-generate needs one, and it is linked to the order by id. Its total is the order's cost
 * plus each charge's price times quantity with tax. A payment made now marks every charge as paid,
 * and after that saveCharge and deleteCharge refuse to change those charges.
 */
class WorkOrders {
    private final State state;

    WorkOrders(ReplacementServer server) {
        this.state = server.state;
        server.on("api/mobile/provider/work-order-search-list", this::search);
        server.on("api/mobile/provider/work-order-history", request -> {
            JsonObject list = counts(request.user);
            list.add("workOrderList", rows(request.user, Arrays.asList(6, 7, 8, 9, 10, 11)));
            return list;
        });
        server.on("api/mobile/provider/work-order-detail", request -> detail(visible(request)));
        server.on("api/mobile/provider/work-order-confirm", request -> move(visible(request), 2, 3, "Work order confirmed."));
        server.on("api/mobile/provider/work-order-hold", this::hold);
        server.on("api/mobile/provider/work-order-resume", this::resume);
        server.on("api/mobile/provider/work-order-cancel", this::cancel);
        server.on("api/mobile/provider/private-notes-reason", request -> ReplacementServer.map("noteReasonList", state.noteReasons));
        server.on("api/mobile/provider/add-private-notes", this::addNote);
        server.on("api/mobile/provider/work-order-track-start", request -> {
            JsonObject order = visible(request);
            order.addProperty("trackStart", 1);
            return ReplacementServer.message("Your trip to the customer has started.");
        });
        server.on("api/mobile/provider/available-company-teams", this::freeTeams);
        server.on("api/mobile/provider/dispatch-work-order", this::dispatch);
        server.on("api/mobile/provider/work-order-check-in", this::checkIn);
        server.on("api/mobile/provider/work-order-check-out", this::checkOut);
        server.on("api/mobile/provider/work-order-check-in-image-upload", request -> addImage(request, "ciImages"));
        server.on("api/mobile/provider/work-order-check-out-image-upload", request -> addImage(request, "coImages"));
        server.on("api/mobile/provider/add-wo-image", request -> addImage(request, "images"));
        server.on("api/mobile/user/send-wo-mail", request -> {
            state.mail(request.get("mailType"), "woId", visible(request).get("woId").getAsInt());
            return ReplacementServer.message("Mail sent.");
        });
        server.on("api/mobile/user/other-user-cancel-team-mail", request -> {
            state.mail(request.get("mailType"), "woId", request.getInt("woId"), "companyId", request.getInt("companyId"), "teamId", request.getInt("teamId"));
            return ReplacementServer.message("Mail sent.");
        });
        server.on("api/mobile/provider/invoice-generate", this::generateInvoice);
        server.on("api/mobile/provider/invoice-charge-list", request -> ReplacementServer.map("chargeList", charges(state.invoice(request.getInt("icInvId")))));
        server.on("api/mobile/provider/add-invoice-charge", request -> saveCharge(request, null));
        server.on("api/mobile/provider/edit-invoice-charge", request -> saveCharge(request, request.getInt("icId")));
        server.on("api/mobile/provider/delete-invoice-charge", this::deleteCharge);
        server.on("api/mobile/provider/invoice-complete", this::pay);
        server.on("api/mobile/provider/work-order-rating", this::rate);
    }

    /** Whether this provider sees the order: a company its own, a member or individual those assigned to it. */
    static boolean sees(JsonObject user, JsonObject order) {
        int uId = user.get("uId").getAsInt();
        return user.get("uRole").getAsInt() == 7 ? order.get("company").getAsInt() == uId : order.get("provider").getAsInt() == uId;
    }

    private JsonObject visible(Request request) throws Failure {
        JsonObject order = state.workOrder(request.getInt("woId"));
        if (!sees(request.user, order)) throw new Failure(404, "Work order not found.");
        return order;
    }

    private static int status(JsonObject order) {
        return order.get("status").getAsInt();
    }

    private JsonObject counts(JsonObject user) {
        int[] groups = new int[4];
        for (JsonObject order : state.workOrders) {
            if (!sees(user, order)) continue;
            int status = status(order);
            if (status == 1) groups[0]++;
            else if (status <= 3) groups[1]++;
            else if (status <= 5) groups[2]++;
            else groups[3]++;
        }
        JsonObject list = new JsonObject();
        list.addProperty("dispatch", user.get("uRole").getAsInt() == 7 ? groups[0] : 0);
        list.addProperty("upcoming", groups[1]);
        list.addProperty("ongoing", groups[2]);
        list.addProperty("past", groups[3]);
        return list;
    }

    private JsonArray rows(JsonObject user, List<Integer> statuses) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : state.workOrders) {
            if (sees(user, order) && statuses.contains(status(order))) found.add(order);
        }
        found.sort(Comparator.comparing(State::start));
        JsonArray rows = new JsonArray();
        for (JsonObject order : found) {
            JsonObject row = new JsonObject();
            row.addProperty("woId", order.get("woId").getAsInt());
            row.addProperty("displayWoId", displayId(order));
            row.addProperty("woSName", state.service(order.get("sId").getAsInt()).get("sName").getAsString());
            row.addProperty("woCost", order.get("cost").getAsDouble());
            row.addProperty("wopWoStatus", status(order));
            row.addProperty("wouAddress", State.addressText(state.address(order.get("uaId").getAsInt())));
            row.addProperty("woSStart", State.start(order).format(State.SHOWN));
            row.addProperty("unFwoSStart", State.start(order).format(State.PLAIN));
            rows.add(row);
        }
        return rows;
    }

    static String displayId(JsonObject order) {
        return String.format("W%08d", order.get("woId").getAsInt());
    }

    private Object search(Request request) throws Failure {
        List<Integer> statuses = new ArrayList<>();
        for (String status : request.get("wopWoStatus").split(",")) statuses.add(Integer.parseInt(status.trim()));
        JsonObject list = counts(request.user);
        list.add("workOrderList", rows(request.user, statuses));
        return list;
    }

    /** The questions of an order or estimate and the options chosen, as the details screens read them. */
    static JsonArray[] answers(State state, JsonObject item, String prefix) {
        JsonArray questions = new JsonArray();
        JsonArray answers = new JsonArray();
        JsonObject service = state.service(item.get("sId").getAsInt());
        int number = 1;
        for (JsonElement element : item.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = State.find(State.list(service.getAsJsonArray("questions")), "sqId", answer.get("sqId").getAsInt());
            if (question == null) continue;
            int qId = item.get(prefix.equals("wo") ? "woId" : "eId").getAsInt() * 100 + number++;
            JsonObject q = new JsonObject();
            q.addProperty(prefix + "qId", qId);
            q.addProperty(prefix + "qSqId", question.get("sqId").getAsInt());
            q.addProperty(prefix + "qSqName", question.get("sqName").getAsString());
            q.addProperty(prefix + "qSqInputType", question.get("sqInputType").getAsInt());
            if (answer.has("text")) q.addProperty(prefix + "qaSqaName", answer.get("text").getAsString());
            questions.add(q);
            if (!answer.has("sqaIds")) continue;
            for (JsonElement id : answer.getAsJsonArray("sqaIds")) {
                JsonObject option = State.find(State.list(question.getAsJsonArray("sqOptions")), "sqaId", id.getAsInt());
                if (option == null) continue;
                JsonObject a = new JsonObject();
                a.addProperty(prefix + "qa" + (prefix.equals("wo") ? "Woq" : "Eq") + "Id", qId);
                a.addProperty(prefix + "qaSqaId", option.get("sqaId").getAsInt());
                a.addProperty(prefix + "qaSqaName", option.get("sqaName").getAsString());
                a.addProperty(prefix + "qaSqaMinutes", option.get("sqaMinutes").getAsInt());
                a.addProperty(prefix + "qaSqaCost", option.get("sqaCost").getAsDouble());
                answers.add(a);
            }
        }
        return new JsonArray[]{questions, answers};
    }

    private JsonArray urls(JsonObject order, String list) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : order.getAsJsonArray(list)) urls.add(state.imageUrl(name.getAsString()));
        return urls;
    }

    private JsonObject detail(JsonObject order) throws Failure {
        JsonObject customer = state.customer(order.get("customer").getAsInt());
        JsonObject address = state.address(order.get("uaId").getAsInt());
        JsonObject service = state.service(order.get("sId").getAsInt());
        JsonObject frequency = State.find(State.list(service.getAsJsonArray("frequency")), "psfId", order.get("psfId").getAsInt());
        JsonObject provider = state.user(order.get("provider").getAsInt());
        JsonObject company = state.user(order.get("company").getAsInt());
        JsonObject item = new JsonObject();
        item.addProperty("woId", order.get("woId").getAsInt());
        item.addProperty("displayWoId", displayId(order));
        item.addProperty("wouUId", customer.get("uId").getAsInt());
        item.addProperty("uFirstName", customer.get("uFirstName").getAsString());
        item.addProperty("uLastName", customer.get("uLastName").getAsString());
        item.addProperty("uEmail", customer.get("uEmail").getAsString());
        item.addProperty("uPhoneNumber", customer.get("uPhoneNumber").getAsString());
        item.addProperty("uReferralId", customer.get("uReferralId").getAsString());
        if (provider != null) item.addProperty("teamReferralId", provider.get("uReferralId").getAsString());
        if (company != null) item.addProperty("companyReferralId", company.get("uReferralId").getAsString());
        item.addProperty("teamName", provider != null && company != null ? provider.get("uProviderName").getAsString() : "");
        item.addProperty("wouAddress", State.addressText(address));
        item.addProperty("uaZipCode", address.get("uaZipCode").getAsString());
        item.addProperty("wouLat", address.get("uaLat").getAsString());
        item.addProperty("wouLng", address.get("uaLng").getAsString());
        item.addProperty("woSId", service.get("sId").getAsInt());
        item.addProperty("woSName", service.get("sName").getAsString());
        item.addProperty("sfId", frequency.get("sfId").getAsInt());
        item.addProperty("sfTime", frequency.get("sfTime").getAsInt());
        item.addProperty("sfDisplay", frequency.get("sfDisplay").getAsString());
        item.addProperty("woMinutes", order.get("minutes").getAsInt());
        item.addProperty("woCost", order.get("cost").getAsDouble());
        item.addProperty("wopWoStatus", status(order));
        item.addProperty("wopTrackStart", order.has("trackStart") ? 1 : 0);
        if (order.has("rating")) item.addProperty("wopJobRating", order.get("rating").getAsFloat());
        item.addProperty("woSStart", State.start(order).format(State.SHOWN));
        item.addProperty("woSEnd", State.start(order).plusMinutes(order.get("minutes").getAsInt()).format(State.SHOWN));
        item.addProperty("woCreatedAt", order.get("created").getAsString());
        JsonObject details = new JsonObject();
        JsonArray woDetail = new JsonArray();
        woDetail.add(item);
        details.add("woDetail", woDetail);
        JsonArray[] answers = answers(state, order, "wo");
        details.add("questions", answers[0]);
        details.add("answer", answers[1]);
        details.add("woImages", urls(order, "images"));
        details.add("woCIImages", urls(order, "ciImages"));
        details.add("woCOImages", urls(order, "coImages"));
        details.add("cancelReasons", ReplacementServer.GSON.toJsonTree(state.cancelReasons));
        details.add("privateNotes", order.getAsJsonArray("notes"));
        details.add("cardList", cards(customer));
        details.add("chargeType", ReplacementServer.GSON.toJsonTree(state.chargeTypes));
        if (order.has("invoice")) {
            JsonObject invoice = invoiceJson(state.invoice(order.get("invoice").getAsInt()));
            details.addProperty("invoiceId", invoice.get("invId").getAsInt());
            details.add("invoice", invoice);
            item.addProperty("payment", invoice.get("invPaidStatus").getAsInt());
        }
        for (JsonElement hold : order.getAsJsonArray("holds")) {
            if (!hold.getAsJsonObject().has("end")) details.addProperty("wohId", hold.getAsJsonObject().get("wohId").getAsInt());
        }
        return details;
    }

    /** The customer's saved cards, their numbers masked but for the last four digits. */
    static JsonArray cards(JsonObject customer) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject().deepCopy();
            String number = card.get("ccNumber").getAsString();
            card.addProperty("ccNumber", number.substring(0, number.length() - 4).replaceAll(".", "x") + number.substring(number.length() - 4));
            cards.add(card);
        }
        return cards;
    }

    private JsonObject move(JsonObject order, int from, int to, String message) throws Failure {
        if (status(order) != from) throw new Failure(422, "This work order cannot be changed in its current status.");
        order.addProperty("status", to);
        return ReplacementServer.message(message);
    }

    private Object hold(Request request) throws Failure {
        JsonObject order = visible(request);
        JsonObject answer = move(order, 4, 5, "Work order on hold.");
        JsonObject hold = new JsonObject();
        hold.addProperty("wohId", state.newId());
        hold.addProperty("start", request.get("wohStart"));
        order.getAsJsonArray("holds").add(hold);
        return answer;
    }

    private Object resume(Request request) throws Failure {
        JsonObject order = visible(request);
        JsonObject hold = State.find(State.list(order.getAsJsonArray("holds")), "wohId", request.getInt("wohId"));
        if (hold == null || hold.has("end")) throw new Failure(422, "This hold is not open.");
        JsonObject answer = move(order, 5, 4, "Work order resumed.");
        hold.addProperty("end", request.get("wohEnd"));
        return answer;
    }

    /** A team member's cancel returns the order to its company; anyone else's cancels it. */
    private Object cancel(Request request) throws Failure {
        JsonObject order = visible(request);
        if (status(order) < 1 || status(order) > 5) throw new Failure(422, "This work order can no longer be cancelled.");
        order.addProperty("cancelReason", request.opt("woCanceledReason", ""));
        order.addProperty("cancelReasonId", request.opt("woCanceledNrId", "0"));
        JsonObject answer = new JsonObject();
        if (request.user.get("uRole").getAsInt() == 8) {
            order.addProperty("provider", 0);
            order.addProperty("status", 1);
            answer.addProperty("cancel", 0);
            answer.addProperty("companyId", order.get("company").getAsInt());
            answer.addProperty("teamId", request.user.get("uId").getAsInt());
            answer.addProperty("message", "The work order was returned to your company.");
        } else {
            order.addProperty("status", 10);
            answer.addProperty("cancel", 1);
            answer.addProperty("companyId", -1);
            answer.addProperty("teamId", 0);
            answer.addProperty("message", "Work order cancelled.");
        }
        return answer;
    }

    private Object addNote(Request request) throws Failure {
        JsonObject order = state.workOrder(request.getInt("wonWoId"));
        if (!sees(request.user, order)) throw new Failure(404, "Work order not found.");
        JsonObject reason = State.find(state.noteReasons, "nrId", request.getInt("wonNrId"));
        if (reason == null) throw new Failure(422, "Unknown note reason.");
        JsonObject note = new JsonObject();
        note.addProperty("wonId", state.newId());
        note.addProperty("wonWoId", order.get("woId").getAsInt());
        note.addProperty("wonNrId", reason.get("nrId").getAsInt());
        note.addProperty("nrText", reason.get("nrText").getAsString());
        note.addProperty("wonText", request.get("wonText"));
        note.addProperty("wonName", request.user.get("uFirstName").getAsString() + " " + request.user.get("uLastName").getAsString());
        note.addProperty("created", LocalDateTime.now().format(State.PLAIN));
        order.getAsJsonArray("notes").add(note);
        return ReplacementServer.message("Note added.");
    }

    /** Whether the provider has no open order overlapping the time from start for the minutes. */
    boolean free(int uId, LocalDateTime start, int minutes, JsonObject except) {
        for (JsonObject order : state.workOrders) {
            if (order == except || order.get("provider").getAsInt() != uId || status(order) < 2 || status(order) > 5) continue;
            LocalDateTime from = State.start(order);
            if (from.isBefore(start.plusMinutes(minutes)) && start.isBefore(from.plusMinutes(order.get("minutes").getAsInt()))) return false;
        }
        return true;
    }

    List<JsonObject> members(int companyId) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : state.users) {
            if (user.get("uRole").getAsInt() == 8 && user.get("piProviderId").getAsInt() == companyId) members.add(user);
        }
        return members;
    }

    /** The company's members as the app lists them. */
    JsonArray teams(int companyId) {
        JsonArray teams = new JsonArray();
        for (JsonObject member : members(companyId)) {
            JsonObject team = new JsonObject();
            for (String key : new String[]{"uId", "uFirstName", "uLastName", "uProviderName"}) team.add(key, member.get(key));
            teams.add(team);
        }
        return teams;
    }

    private Object freeTeams(Request request) throws Failure {
        LocalDateTime start = LocalDateTime.parse(request.get("start"), State.SHOWN);
        int minutes = (int) java.time.Duration.between(start, LocalDateTime.parse(request.get("end"), State.SHOWN)).toMinutes();
        JsonArray teams = new JsonArray();
        for (JsonElement team : teams(request.user.get("uId").getAsInt())) {
            if (free(team.getAsJsonObject().get("uId").getAsInt(), start, minutes, null)) teams.add(team);
        }
        return ReplacementServer.map("teams", teams);
    }

    private Object dispatch(Request request) throws Failure {
        JsonObject order = visible(request);
        JsonObject member = state.user(request.getInt("uId"));
        if (member == null || !members(request.user.get("uId").getAsInt()).contains(member)) throw new Failure(422, "Choose a member of your team.");
        if (!free(member.get("uId").getAsInt(), State.start(order), order.get("minutes").getAsInt(), order)) {
            throw new Failure(422, member.get("uProviderName").getAsString() + " is not free at that time.");
        }
        JsonObject answer = move(order, 1, 2, "Work order dispatched to " + member.get("uProviderName").getAsString() + ".");
        order.addProperty("provider", member.get("uId").getAsInt());
        return answer;
    }

    private Object checkIn(Request request) throws Failure {
        JsonObject order = visible(request);
        JsonObject answer = move(order, 3, 4, "Checked in.");
        order.addProperty("travelDistance", request.opt("wopTravelDistance", "0"));
        order.addProperty("travelTime", request.opt("wopTravelTime", "0"));
        order.addProperty("checkIn", request.opt("wopCheckInDate", ""));
        return answer;
    }

    private Object checkOut(Request request) throws Failure {
        JsonObject order = visible(request);
        move(order, 4, 6, "");
        order.addProperty("checkOut", request.opt("wopCheckOutDate", ""));
        JsonObject invoice = invoiceFor(order);
        JsonObject answer = ReplacementServer.message("Checked out.");
        answer.addProperty("icInvId", invoice.get("invId").getAsInt());
        answer.add("chargeType", ReplacementServer.GSON.toJsonTree(state.chargeTypes));
        return answer;
    }

    private Object addImage(Request request, String list) throws Failure {
        JsonObject order = visible(request);
        if (request.files.isEmpty()) throw new Failure(422, "The image is required.");
        String part = request.files.keySet().iterator().next();
        order.getAsJsonArray(list).add(state.storeImage("wo-" + order.get("woId").getAsInt(), request.files.get(part), request.fileNames.get(part)));
        return ReplacementServer.message("Image uploaded.");
    }

    /** The order's invoice, made on first need: the service's cost, then any additional charges. */
    private JsonObject invoiceFor(JsonObject order) throws Failure {
        if (order.has("invoice")) return state.invoice(order.get("invoice").getAsInt());
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invId", state.newId());
        invoice.addProperty("woId", order.get("woId").getAsInt());
        invoice.add("charges", new JsonArray());
        state.invoices.add(invoice);
        order.addProperty("invoice", invoice.get("invId").getAsInt());
        return invoice;
    }

    private Object generateInvoice(Request request) throws Failure {
        JsonObject order = visible(request);
        if (status(order) < 6 || status(order) == 10) throw new Failure(422, "Check the work order out before invoicing it.");
        JsonObject invoice = invoiceFor(order);
        JsonObject answer = ReplacementServer.message("Invoice generated.");
        answer.addProperty("icInvId", invoice.get("invId").getAsInt());
        answer.addProperty("invPaid", paid(invoice));
        answer.add("chargeType", ReplacementServer.GSON.toJsonTree(state.chargeTypes));
        return answer;
    }

    private static double total(JsonObject charge) {
        return charge.get("icPrice").getAsDouble() * charge.get("icQty").getAsInt() * (1 + charge.get("icTaxPercentage").getAsDouble() / 100);
    }

    private static double paid(JsonObject invoice) {
        return invoice.has("paid") ? invoice.get("paid").getAsDouble() : 0;
    }

    private JsonArray charges(JsonObject invoice) {
        JsonArray list = new JsonArray();
        for (JsonElement element : invoice.getAsJsonArray("charges")) {
            JsonObject charge = element.getAsJsonObject().deepCopy();
            double price = charge.get("icPrice").getAsDouble() * charge.get("icQty").getAsInt();
            charge.addProperty("icInvId", invoice.get("invId").getAsInt());
            charge.addProperty("icTax", Math.round(price * charge.get("icTaxPercentage").getAsDouble()) / 100.0);
            charge.addProperty("icTotal", Math.round(total(charge) * 100) / 100.0);
            charge.addProperty("icPaymentStatus", charge.has("paidOn") ? 1 : 0);
            charge.addProperty("chargeName", State.find(state.chargeTypes, "chargeId", charge.get("icType").getAsInt()).get("chargeName").getAsString());
            list.add(charge);
        }
        return list;
    }

    private JsonObject invoiceJson(JsonObject invoice) throws Failure {
        double total = state.workOrder(invoice.get("woId").getAsInt()).get("cost").getAsDouble();
        double tax = 0;
        for (JsonElement element : charges(invoice)) {
            total += element.getAsJsonObject().get("icTotal").getAsDouble();
            tax += element.getAsJsonObject().get("icTax").getAsDouble();
        }
        JsonObject json = new JsonObject();
        json.addProperty("invId", invoice.get("invId").getAsInt());
        json.addProperty("invWoId", invoice.get("woId").getAsInt());
        json.addProperty("invTotal", total);
        json.addProperty("invTax", tax);
        json.addProperty("invPaid", paid(invoice));
        json.addProperty("invBalance", Math.round((total - paid(invoice)) * 100) / 100.0);
        json.addProperty("invPaidStatus", total - paid(invoice) <= 0.005 ? 1 : 0);
        return json;
    }

    /** The invoice of an order this provider sees. */
    private JsonObject ownInvoice(Request request, int invId) throws Failure {
        JsonObject invoice = state.invoice(invId);
        if (!sees(request.user, state.workOrder(invoice.get("woId").getAsInt()))) throw new Failure(404, "Invoice not found.");
        return invoice;
    }

    private Object saveCharge(Request request, Integer icId) throws Failure {
        JsonObject invoice = ownInvoice(request, request.getInt("icInvId"));
        if (State.find(state.chargeTypes, "chargeId", request.getInt("icType")) == null) throw new Failure(422, "Unknown charge type.");
        if (request.get("icItemName").trim().isEmpty()) throw new Failure(422, "The item name is required.");
        JsonObject charge;
        if (icId == null) {
            charge = new JsonObject();
            charge.addProperty("icId", state.newId());
            invoice.getAsJsonArray("charges").add(charge);
        } else {
            charge = State.find(State.list(invoice.getAsJsonArray("charges")), "icId", icId);
            if (charge == null) throw new Failure(404, "Charge not found.");
            if (charge.has("paidOn")) throw new Failure(422, "A paid charge cannot be changed.");
        }
        charge.addProperty("icType", request.getInt("icType"));
        charge.addProperty("icItemName", request.get("icItemName").trim());
        charge.addProperty("icDesc", request.opt("icDesc", ""));
        charge.addProperty("icPrice", request.getDouble("icPrice"));
        charge.addProperty("icQty", request.getInt("icQty"));
        charge.addProperty("icTaxPercentage", request.getDouble("icTaxPercentage"));
        return ReplacementServer.message(icId == null ? "Charge added." : "Charge updated.");
    }

    private Object deleteCharge(Request request) throws Failure {
        for (JsonObject invoice : state.invoices) {
            JsonObject charge = State.find(State.list(invoice.getAsJsonArray("charges")), "icId", request.getInt("icId"));
            if (charge == null) continue;
            ownInvoice(request, invoice.get("invId").getAsInt());
            if (charge.has("paidOn")) throw new Failure(422, "A paid charge cannot be deleted.");
            invoice.getAsJsonArray("charges").remove(charge);
            return ReplacementServer.message("Charge deleted.");
        }
        throw new Failure(404, "Charge not found.");
    }

    /** Luhn's check digit test for a card number. */
    static boolean validCard(String number) {
        if (!number.matches("\\d{13,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    static boolean validExpiry(String month, String year) {
        try {
            int y = Integer.parseInt(year);
            return !YearMonth.of(y < 100 ? 2000 + y : y, Integer.parseInt(month)).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Records a payment by cash (1), check (2) or card (3); paid now, it settles the balance. */
    private Object pay(Request request) throws Failure {
        JsonObject invoice = ownInvoice(request, request.getInt("icInvId"));
        JsonObject order = state.workOrder(invoice.get("woId").getAsInt());
        int type = request.getInt("paymentType");
        boolean now;
        if (type == 3) {
            int ccId = Integer.parseInt(request.opt("ccId", "0").isEmpty() ? "0" : request.opt("ccId", "0"));
            if (ccId > 0) {
                JsonObject card = State.find(State.list(state.customer(order.get("customer").getAsInt()).getAsJsonArray("cards")), "ccId", ccId);
                if (card == null) throw new Failure(422, "This card is not the customer's.");
            } else if (!validCard(request.get("ccNumber").replace(" ", ""))) {
                throw new Failure(422, "The card number is not valid.");
            } else if (!request.get("ccCvv").matches("\\d{3,4}")) {
                throw new Failure(422, "The CVV is not valid.");
            }
            if (!validExpiry(request.get("ccMonth"), request.get("ccYear"))) throw new Failure(422, "The card has expired.");
            now = true;
        } else if (type == 2) {
            now = request.getInt("chkpayNow") == 1;
            if (now && request.get("checkNumber").trim().isEmpty()) throw new Failure(422, "The check number is required.");
        } else if (type == 1) {
            now = request.getInt("cashPayNow") == 1;
        } else {
            throw new Failure(422, "Unknown payment type.");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("type", type);
        payment.addProperty("amount", request.getDouble("cost"));
        payment.addProperty("date", request.opt("ipDate", LocalDate.now().toString()));
        payment.addProperty("now", now);
        if (!invoice.has("payments")) invoice.add("payments", new JsonArray());
        invoice.getAsJsonArray("payments").add(payment);
        if (now) {
            invoice.addProperty("paid", paid(invoice) + request.getDouble("cost"));
            for (JsonElement charge : invoice.getAsJsonArray("charges")) charge.getAsJsonObject().addProperty("paidOn", payment.get("date").getAsString());
            order.addProperty("status", 8);
            return ReplacementServer.message("Payment received.");
        }
        order.addProperty("status", 7);
        return ReplacementServer.message("Payment recorded; the customer will pay later.");
    }

    private Object rate(Request request) throws Failure {
        JsonObject order = visible(request);
        if (status(order) < 6 || status(order) == 10) throw new Failure(422, "Only a finished work order can be rated.");
        order.addProperty("rating", request.getDouble("wopJobRating"));
        order.addProperty("comments", request.opt("wopJobComments", ""));
        if (status(order) == 8) order.addProperty("status", 9);
        return ReplacementServer.message("Thank you for rating this job.");
    }
}
