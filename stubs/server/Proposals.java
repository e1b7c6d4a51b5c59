/* The replacement server's proposal endpoints (see ReplacementServer). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ReplacementServer.Failure;
import server.ReplacementServer.Request;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class Proposals {
    static final int OPEN = 1, QUOTED = 2, APPROVED = 3, REJECTED = 4, DISPATCHED = 5, CANCELLED = 6;
    private final State state;
    private final WorkOrders workOrders;

    Proposals(ReplacementServer server, WorkOrders workOrders) {
        this.state = server.state;
        this.workOrders = workOrders;
        server.on("api/mobile/provider/proposal-list", request -> list(request.user, null));
        server.on("api/mobile/provider/proposal-search-list", request -> list(request.user, request.getInt("ppsStatus")));
        server.on("api/mobile/provider/proposal-details", request -> ReplacementServer.map("proposalDetails", new JsonObject[]{detail(request.user, own(request, "ppId"))}));
        server.on("api/mobile/provider/send-quote", this::quote);
        server.on("api/mobile/provider/reject-proposal", request -> setStatus(request, REJECTED, "Proposal rejected.", OPEN));
        server.on("api/mobile/provider/cancel-proposal", request -> setStatus(request, CANCELLED, "Proposal cancelled.", QUOTED, APPROVED));
        server.on("api/mobile/provider/dispatch-proposal", this::dispatch);
        server.on("api/mobile/provider/team-list", request -> ReplacementServer.map("teamList", workOrders.teams(request.user.get("uId").getAsInt())));
        server.on("api/mobile/property/send-proposal-mail", request -> {
            state.mail(request.get("type"), "ppId", request.getInt("ppId"), "companyName", request.opt("companyName", ""));
            return ReplacementServer.message("Mail sent.");
        });
    }

    private static String key(JsonObject user) {
        return user.get("uId").getAsString();
    }

    /** This provider's status of the proposal, or 0 when it was not offered to it. */
    private static int status(JsonObject user, JsonObject proposal) {
        JsonElement status = proposal.getAsJsonObject("status").get(key(user));
        return status == null ? 0 : status.getAsInt();
    }

    private JsonObject own(Request request, String field) throws Failure {
        JsonObject proposal = State.find(state.proposals, "ppId", request.getInt(field));
        if (proposal == null || status(request.user, proposal) == 0) throw new Failure(404, "Proposal not found.");
        return proposal;
    }

    private static JsonObject quote(JsonObject user, JsonObject proposal) {
        JsonObject quotes = proposal.getAsJsonObject("quotes");
        return quotes == null || !quotes.has(key(user)) ? null : quotes.getAsJsonObject(key(user));
    }

    private static double amount(JsonObject user, JsonObject proposal) {
        JsonObject quote = quote(user, proposal);
        return quote == null ? proposal.get("amount").getAsDouble() : quote.get("total").getAsDouble();
    }

    private static String displayId(JsonObject proposal) {
        return String.format("PP%04d", proposal.get("ppId").getAsInt());
    }

    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    private Object list(JsonObject user, Integer only) {
        Map<Integer, double[]> counts = new TreeMap<>();
        JsonArray rows = new JsonArray();
        for (JsonObject proposal : state.proposals) {
            int status = status(user, proposal);
            if (status == 0) continue;
            double[] count = counts.computeIfAbsent(status, s -> new double[2]);
            count[0]++;
            count[1] += amount(user, proposal);
            if (only != null && only != status) continue;
            JsonObject row = new JsonObject();
            row.addProperty("ppId", proposal.get("ppId").getAsInt());
            row.addProperty("displayPpId", displayId(proposal));
            row.addProperty("ppSName", state.service(proposal.get("sId").getAsInt()).get("sName").getAsString());
            row.addProperty("ppAddress", State.addressText(state.address(proposal.get("uaId").getAsInt())));
            row.addProperty("ppAmount", amount(user, proposal));
            row.addProperty("ppsStatus", status);
            row.addProperty("ppStatus", status);
            row.addProperty("ppExpiry", day(proposal.get("expiry").getAsInt()));
            rows.add(row);
        }
        JsonArray header = new JsonArray();
        for (Map.Entry<Integer, double[]> count : counts.entrySet()) {
            JsonObject tile = new JsonObject();
            tile.addProperty("ppsStatus", count.getKey());
            tile.addProperty("counts", (int) count.getValue()[0]);
            tile.addProperty("total", count.getValue()[1]);
            header.add(tile);
        }
        JsonObject list = new JsonObject();
        list.add("countByStatus", header);
        list.add("proposalList", rows);
        return list;
    }

    private JsonObject detail(JsonObject user, JsonObject proposal) {
        JsonObject customer = state.customer(proposal.get("customer").getAsInt());
        JsonObject address = state.address(proposal.get("uaId").getAsInt());
        JsonObject service = state.service(proposal.get("sId").getAsInt());
        JsonObject frequency = State.find(State.list(service.getAsJsonArray("frequency")), "psfId", proposal.get("psfId").getAsInt());
        JsonObject item = new JsonObject();
        item.addProperty("ppId", proposal.get("ppId").getAsInt());
        item.addProperty("displayPpId", displayId(proposal));
        item.addProperty("ppName", proposal.get("name").getAsString());
        item.addProperty("ppDesc", proposal.get("desc").getAsString());
        item.addProperty("ppSId", service.get("sId").getAsInt());
        item.addProperty("ppSName", service.get("sName").getAsString());
        item.addProperty("ppPsfId", frequency.get("psfId").getAsInt());
        item.addProperty("sfDisplay", frequency.get("sfDisplay").getAsString());
        item.addProperty("ppPriority", proposal.get("priority").getAsInt());
        item.addProperty("ppAmount", proposal.get("amount").getAsDouble());
        item.addProperty("ppStatus", status(user, proposal));
        item.addProperty("ppsStatus", status(user, proposal));
        item.addProperty("ppExpiry", day(proposal.get("expiry").getAsInt()));
        item.addProperty("ppWoStart", day(proposal.get("windowStart").getAsInt()));
        item.addProperty("ppWoEnd", day(proposal.get("windowEnd").getAsInt()));
        item.addProperty("ppUId", customer.get("uId").getAsInt());
        item.addProperty("ppPsId", proposal.get("ppId").getAsInt());
        for (String field : new String[]{"uFirstName", "uLastName", "uEmail", "uPhoneNumber", "uReferralId"}) item.add(field, customer.get(field));
        item.addProperty("ppAddress", State.addressText(address));
        for (String field : new String[]{"uaId", "uaLine1", "uaLine2", "uaCity", "uaState", "uaZipCode"}) item.add(field, address.get(field));
        JsonObject quote = quote(user, proposal);
        if (quote != null) {
            item.addProperty("ppsHours", quote.get("hours").getAsDouble());
            item.addProperty("ppsTotalCost", quote.get("total").getAsDouble());
            item.addProperty("quoteProposalHours", quote.get("hours").getAsString());
            item.addProperty("quoteMaterialCost", quote.get("material").getAsString());
            item.addProperty("quoteLabourCost", quote.get("labour").getAsString());
            item.addProperty("quoteServiceCost", quote.get("service").getAsString());
            item.addProperty("quoteTotalCost", quote.get("total").getAsString());
        }
        if (proposal.has("woId")) {
            item.addProperty("woId", proposal.get("woId").getAsInt());
            item.addProperty("displayWoId", String.format("W%08d", proposal.get("woId").getAsInt()));
        }
        JsonArray images = new JsonArray();
        if (proposal.has("images")) for (JsonElement name : proposal.getAsJsonArray("images")) images.add(state.imageUrl(name.getAsString()));
        item.add("imageUrl", images);
        return item;
    }

    private Object quote(Request request) throws Failure {
        JsonObject proposal = own(request, "ppsPpId");
        int status = status(request.user, proposal);
        if (status != OPEN && status != QUOTED) throw new Failure(422, "This proposal can no longer be quoted.");
        double total = request.getDouble("ppsTotalCost");
        if (total < 1) throw new Failure(422, "The quote must be greater than zero.");
        JsonObject quote = new JsonObject();
        quote.addProperty("hours", request.getDouble("ppsHours"));
        quote.addProperty("material", request.getDouble("ppsMaterialCost"));
        quote.addProperty("labour", request.getDouble("ppsLabourCost"));
        quote.addProperty("service", request.getDouble("ppsServiceCost"));
        quote.addProperty("total", total);
        if (!proposal.has("quotes")) proposal.add("quotes", new JsonObject());
        proposal.getAsJsonObject("quotes").add(key(request.user), quote);
        proposal.getAsJsonObject("status").addProperty(key(request.user), QUOTED);
        return ReplacementServer.message("Your quote has been sent.");
    }

    private Object setStatus(Request request, int to, String message, int... from) throws Failure {
        JsonObject proposal = own(request, "ppId");
        int status = status(request.user, proposal);
        for (int allowed : from) {
            if (status == allowed) {
                proposal.getAsJsonObject("status").addProperty(key(request.user), to);
                return ReplacementServer.message(message);
            }
        }
        throw new Failure(422, "This proposal cannot be changed in its current status.");
    }

    /** An approved proposal becomes a scheduled work order for the chosen provider. */
    private Object dispatch(Request request) throws Failure {
        JsonObject proposal = own(request, "woFromPpId");
        if (status(request.user, proposal) != APPROVED) throw new Failure(422, "Only an approved proposal can be dispatched.");
        int providerId = request.getInt("wopProviderId");
        int companyId = request.getInt("wopCompanyId");
        if (request.user.get("uRole").getAsInt() == 7 && !workOrders.members(companyId).contains(state.user(providerId))) {
            throw new Failure(422, "Choose a member of your team.");
        }
        LocalDateTime start = LocalDate.parse(request.get("woSStartDate"))
                .atTime(LocalTime.parse(request.get("woSStartTime").toUpperCase(Locale.US), DateTimeFormatter.ofPattern("hh:mm a", Locale.US)));
        int minutes = request.getInt("minutes");
        if (!workOrders.free(providerId, start, minutes, null)) throw new Failure(422, "That time is no longer free.");
        JsonObject order = new JsonObject();
        order.addProperty("woId", state.newId());
        order.addProperty("customer", proposal.get("customer").getAsInt());
        order.addProperty("uaId", proposal.get("uaId").getAsInt());
        order.addProperty("sId", proposal.get("sId").getAsInt());
        order.addProperty("psfId", proposal.get("psfId").getAsInt());
        order.addProperty("status", 2);
        order.addProperty("provider", providerId);
        order.addProperty("company", companyId == providerId ? 0 : companyId);
        order.addProperty("start", start.format(State.STORED));
        order.addProperty("created", LocalDateTime.now().format(State.STORED));
        order.addProperty("minutes", minutes);
        order.addProperty("cost", request.getDouble("cost"));
        order.addProperty("fromProposal", proposal.get("ppId").getAsInt());
        order.add("answers", new JsonArray());
        for (String list : new String[]{"images", "ciImages", "coImages", "notes", "holds"}) order.add(list, new JsonArray());
        state.workOrders.add(order);
        proposal.addProperty("woId", order.get("woId").getAsInt());
        proposal.getAsJsonObject("status").addProperty(key(request.user), DISPATCHED);
        return ReplacementServer.message("Proposal dispatched as work order " + WorkOrders.displayId(order) + ".");
    }
}
