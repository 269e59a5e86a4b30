// Backend stand-in: master data, content texts, version check, maintenance, countries, regions and data plans.
package backend;

import static backend.BackendServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CatalogRoutes {
    private CatalogRoutes() {
    }

    static void register(BackendServer s) {
        s.get("v2.0/Master/CountryList", r -> res("Success", "countries", map(s.list("countries"), c -> o("id", str(c, "id"),
                "name", str(c, "name"), "flag", str(c, "flag"), "type", "Country", "countryCode", str(c, "callingCode"),
                "currency", str(c, "currency"), "isDefault", c.has("isDefault") && c.get("isDefault").getAsBoolean()))));
        s.get("v2.0/Master/CurrencyList", r -> res("Success", "currencies", map(s.list("currencies"), c -> {
            JsonObject country = s.byField("countries", "id", str(c, "countryId"));
            JsonObject out = copy(c);
            out.addProperty("countryName", str(country, "name"));
            return out;
        })));
        s.get("v2.0/Master/LanguageList", r -> res("Success", "languages", s.list("languages")));
        s.get("v2.0/Master/is-maintenance/{channel}", r -> {
            String msg = s.maintenance.get(r.path.get("channel"));
            return msg == null || msg.isEmpty() ? o("status", 200, "message", "In service") : o("status", 503, "message", msg);
        });
        s.post("v2.0/Master/create-failed-tracking", r -> {
            s.log("client reported a failure: " + r.body);
            return ok("Recorded", null);
        });
        s.post("content-page/MobileMutiLanguageContent", r -> {
            JsonObject lang = language(s, r.s("languageId"));
            JsonObject all = s.seed.getAsJsonObject("contents");
            JsonObject texts = copy(obj(all, "en"));
            for (Map.Entry<String, JsonElement> e : obj(all, str(lang, "code")).entrySet()) texts.add(e.getKey(), e.getValue());
            return ok(o("version", str(s.seed, "contentVersion"), "contents", texts));
        });
        s.get("version-management/CheckVersionOnMobile", r -> {
            JsonObject v = s.seed.getAsJsonObject("appVersion");
            String current = r.query.getOrDefault("currentVersion", "");
            if (!current.matches("\\d+(\\.\\d+)*")) throw new Fail(400, "currentVersion is not a version number: " + current);
            String method = compare(current, str(v, "minimum")) < 0 ? "Force Update"
                    : compare(current, str(v, "latest")) < 0 ? "Remind Update" : "No Update";
            return ok(o("title", method.equals("No Update") ? "" : "Update available",
                    "description", method.equals("No Update") ? "" : "Version " + str(v, "latest") + " is available (you have " + current + ").",
                    "buttonContent", "Update", "subButtonContent", method.equals("Force Update") ? "" : "Later",
                    "message", "", "updateMethod", method));
        });

        // Countries and regions.
        s.get("network-coverage/get-all", r -> ok(map(s.list("countries"), c -> country(c))));
        s.post("network-coverage/CountryList-mobile", r -> {
            JsonObject u = r.userOrNull();
            String text = r.s("searchText").toLowerCase();
            String region = r.s("regionId");
            JsonArray found = filter(s.list("countries"), c -> str(c, "name").toLowerCase().contains(text)
                    && (region.isEmpty() || region.equalsIgnoreCase("global") || arr(c, "regionIds").contains(json(region)))
                    && (!r.b("isHasDataValue") || !plansFor(s, str(c, "id")).isEmpty()));
            List<JsonObject> sorted = new ArrayList<>();
            each(found, sorted::add);
            if (r.s("sortBy").contains("CountryPosition")) sorted.sort(Comparator.comparingDouble(c -> num(c, "position") == 0 ? 999 : num(c, "position")));
            else sorted.sort(Comparator.comparing(c -> str(c, "name")));
            JsonArray countries = new JsonArray();
            for (JsonElement c : page(json(sorted).getAsJsonArray(), (int) r.d("pageIndex"), (int) r.d("pageSize"))) {
                countries.add(country(c.getAsJsonObject()));
            }
            JsonArray history = new JsonArray();
            if (u != null) for (JsonElement id : arr(u, "_searchHistory")) {
                JsonObject c = s.byField("countries", "id", id.getAsString());
                if (c != null) history.add(country(c));
            }
            return ok(o("data", countries, "countrySearchhHistory", history));
        });
        s.route("PUT", "v2.0/Master/clear-Country-history", r -> {
            arr(r.user(), "_searchHistory").asList().clear();
            return o("status", 200, "message", "Search history cleared");
        });
        s.post("Region/all", r -> {
            List<JsonObject> regions = new ArrayList<>();
            each(s.list("regions"), regions::add);
            regions.sort(Comparator.comparing(g -> str(g, "name")));
            return ok(map(json(regions).getAsJsonArray(), g -> o("id", str(g, "id"), "name", str(g, "name"), "icon", str(g, "icon"),
                    "description", str(g, "description"), "badges", str(g, "badges"), "createdOn", str(s.seed, "createdOn"),
                    "createdBy", "system", "modifiedOn", null, "modifiedBy", null,
                    "number", countriesIn(s, str(g, "id")).size(), "isSelected", false)));
        });
        s.get("data-plan/unlimited-plans-dropdown-list", r -> {
            JsonArray out = new JsonArray();
            each(s.list("countries"), c -> {
                if (plansFor(s, str(c, "id")).asList().stream().anyMatch(p -> p.getAsJsonObject().get("unlimited").getAsBoolean())) {
                    out.add(o("number", out.size() + 1, "type", "Country", "mobileContent", str(c, "name"), "websiteContent", str(c, "name"),
                            "countryPosition", str(c, "position"), "regionPosition", "", "countryId", str(c, "id"), "regionId", "",
                            "contentKey", "", "countryRectangleImage", str(c, "flag")));
                }
            });
            return ok(out);
        });

        // Plans.
        s.post("data-plan/mobile-plan", r -> {
            String type = r.s("type");
            JsonArray plans = !r.s("countryId").isEmpty() ? plansFor(s, r.s("countryId"))
                    : !r.s("regionId").isEmpty() ? filter(forSale(s), p -> str(p, "regionId").equalsIgnoreCase(r.s("regionId")))
                    : filter(forSale(s), p -> type.isEmpty() || str(p, "scope").equalsIgnoreCase(type));
            JsonArray views = map(page(plans, (int) r.d("pageIndex"), (int) r.d("pageSize")), p -> plan(s, p));
            return ok(o("pageIndex", Math.max(1, (int) r.d("pageIndex")), "numOfPages", pages(plans.size(), (int) r.d("pageSize")),
                    "numOfRecords", plans.size(), "filterValidity", "", "filterEsimDesciption", "", "data", views));
        });
        s.get("data-plan/mobile/{countryId}", r -> {
            String id = r.path.get("countryId");
            if (s.byField("countries", "id", id) == null) throw new Fail(404, "Unknown country " + id);
            Map<String, JsonArray> by = new LinkedHashMap<>();
            for (String k : new String[] {"local", "region", "global", "unlimited"}) by.put(k, new JsonArray());
            each(plansFor(s, id), p -> by.get(p.get("unlimited").getAsBoolean() ? "unlimited"
                    : str(p, "scope").equalsIgnoreCase("Local") ? "local" : str(p, "scope").equalsIgnoreCase("Global") ? "global" : "region")
                    .add(plan(s, p)));
            JsonObject data = new JsonObject();
            for (Map.Entry<String, JsonArray> e : by.entrySet()) {
                data.add(e.getKey() + "DataPlans", o("title", e.getKey().substring(0, 1).toUpperCase() + e.getKey().substring(1) + " plans",
                        "description", "", "esimDescriptions", "", "dataPlans", e.getValue()));
            }
            remember(r.userOrNull(), id);
            return ok(data);
        });
        s.post("data-plan/group-details", r -> {
            String countryId = r.s("countryId");
            JsonArray plans = countryId.isEmpty() ? filter(forSale(s), p -> str(p, "regionId").equalsIgnoreCase(r.s("regionId")))
                    : plansFor(s, countryId);
            if (plans.isEmpty()) throw new Fail(404, "No data plans for this destination");
            remember(r.userOrNull(), countryId);
            Map<String, Map<String, JsonArray>> fixed = new LinkedHashMap<>();
            JsonArray unlimited = new JsonArray();
            List<JsonObject> sorted = new ArrayList<>();
            each(plans, sorted::add);
            sorted.sort(Comparator.comparingDouble(p -> OrderRoutes.megabytes(p)));
            for (JsonObject p : sorted) {
                if (p.get("unlimited").getAsBoolean()) {
                    unlimited.add(plan(s, p));
                    continue;
                }
                String amount = str(p, "amountValue") + " " + str(p, "amountUnit");
                fixed.computeIfAbsent(amount, k -> new LinkedHashMap<>())
                        .computeIfAbsent(coverageName(s, p), k -> new JsonArray()).add(plan(s, p));
            }
            JsonArray groups = new JsonArray();
            fixed.forEach((amount, headers) -> {
                JsonArray hs = new JsonArray();
                headers.forEach((title, list) -> hs.add(o("title", title, "description", "", "esimDescriptions", "", "dataPlans", list)));
                groups.add(o("amountTitle", amount, "plans", hs));
            });
            JsonObject first = groups.size() > 0 ? groups.get(0).getAsJsonObject().getAsJsonArray("plans").get(0).getAsJsonObject()
                    .getAsJsonArray("dataPlans").get(0).getAsJsonObject() : unlimited.get(0).getAsJsonObject();
            first.addProperty("isSelected", true);
            return ok(o("fixedDataPlans", groups, "unlimitedDataPlans", o("title", "Unlimited", "description", "", "esimDescriptions", "",
                    "dataPlans", unlimited), "imageNumberConfig", String.format("%02d", 1 + Math.abs((countryId + r.s("regionId")).hashCode()) % 5)));
        });
        s.get("data-plan/details/{plan_id}", r -> {
            JsonObject p = s.byField("plans", "id", r.path.get("plan_id"));
            if (p == null) throw new Fail(404, "Data plan not found");
            return ok(plan(s, p));
        });
    }

    private static void remember(JsonObject user, String countryId) {
        if (user == null || countryId.isEmpty()) return;
        JsonArray h = arr(user, "_searchHistory");
        h.remove(json(countryId));
        h.asList().add(0, json(countryId));
        while (h.size() > 5) h.remove(h.size() - 1);
    }

    static JsonObject language(BackendServer s, String idOrCode) {
        JsonObject l = s.byField("languages", "id", idOrCode);
        if (l == null) l = s.byField("languages", "code", idOrCode);
        return l != null ? l : s.byField("languages", "isDefault", "true");
    }

    /** Compares dotted version numbers ("1.10.2" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            java.math.BigInteger p = new java.math.BigInteger(i < x.length && !x[i].isEmpty() ? x[i] : "0");
            java.math.BigInteger q = new java.math.BigInteger(i < y.length && !y[i].isEmpty() ? y[i] : "0");
            if (!p.equals(q)) return p.compareTo(q);
        }
        return 0;
    }

    static JsonArray countriesIn(BackendServer s, String regionId) {
        return filter(s.list("countries"), c -> regionId.equalsIgnoreCase("global") || arr(c, "regionIds").contains(json(regionId)));
    }

    /** Plans usable in a country: its local plans, plans of its regions, global plans. */
    static JsonArray plansFor(BackendServer s, String countryId) {
        JsonObject c = s.byField("countries", "id", countryId);
        if (c == null) return new JsonArray();
        return filter(forSale(s), p -> str(p, "countryId").equalsIgnoreCase(countryId)
                || str(p, "regionId").equalsIgnoreCase("global")
                || (!str(p, "regionId").isEmpty() && arr(c, "regionIds").contains(json(str(p, "regionId")))));
    }

    /** Plans on sale (gift and reward plans are hidden). */
    static JsonArray forSale(BackendServer s) {
        return filter(s.list("plans"), p -> !(p.has("hidden") && p.get("hidden").getAsBoolean()));
    }

    static String coverageName(BackendServer s, JsonObject p) {
        if (!str(p, "countryId").isEmpty()) return str(s.byField("countries", "id", str(p, "countryId")), "name");
        return str(s.byField("regions", "id", str(p, "regionId")), "name");
    }

    /** A country as the app's CountriesWithNetwork. */
    static JsonObject country(JsonObject c) {
        JsonArray partners = new JsonArray();
        int n = 0;
        for (JsonElement e : arr(c, "networks")) {
            JsonObject net = e.getAsJsonObject();
            JsonArray tech = new JsonArray();
            for (JsonElement t : arr(net, "technologies")) tech.add(o("id", t.getAsString(), "name", t.getAsString()));
            partners.add(o("id", str(c, "id") + "-" + (++n), "name", str(net, "name"), "technologies", tech));
        }
        return o("id", str(c, "id"), "countryId", str(c, "id"), "countryCode", str(c, "callingCode").replace("+", ""), "countryName", str(c, "name"),
                "countryAlpha2Code", str(c, "alpha2"), "countryAlpha3Code", str(c, "alpha3"), "countryImage", str(c, "flag"),
                "countryRectangleImage", str(c, "flag"), "countryRoundImage", str(c, "flag"),
                "mobileMultiLanguageCountries", List.of(str(c, "name")), "networkPartners", partners, "enableSignUp", true);
    }

    /** A plan as the app's EsimDataPlanDetail. */
    static JsonObject plan(BackendServer s, JsonObject p) {
        boolean unlimited = p.get("unlimited").getAsBoolean();
        JsonObject region = s.byField("regions", "id", str(p, "regionId"));
        double price = num(p, "price");
        double discount = num(p, "discountPercent");
        return o("id", str(p, "id"), "name", str(p, "name"), "image", "", "amountId", str(p, "id"),
                "amountValue", (int) num(p, "amountValue"), "amountUnit", str(p, "amountUnit"), "price", price,
                "discountedPrice", discount > 0 ? Math.round(price * (100 - discount)) / 100.0 : null,
                "type", unlimited ? 2 : 1, "isFree", price == 0, "isSIA", false, "status", 1,
                "createdOn", str(s.seed, "createdOn"), "createdBy", "system", "modifiedOn", null, "modifiedBy", null,
                "expiredDate", null, "category", str(p, "scope"), "themeColor", str(p, "themeColor"), "fontColor", "#FFFFFF",
                "fontColor2", "#FFFFFF", "filterType", str(p, "scope").equals("Local") ? 1 : str(p, "scope").equals("Regional") ? 2 : 0, "detailContentKey", "", "ribbonText", str(p, "ribbon"),
                "ribbonTextContentId", "", "icon", "", "coverageCountry", String.valueOf(str(p, "countryId").isEmpty() ? countriesIn(s, str(p, "regionId")).size() : 1),
                "coverageCountryName", str(s.byField("countries", "id", str(p, "countryId")), "name"),
                "coverageRegionName", str(region, "name"), "regionId", str(p, "regionId"),
                "dataAmountType", str(p, "scope").equals("Regional") ? "Region" : str(p, "scope"), "dataPlanType", str(p, "scope"),
                "validity", str(p, "validityDays") + " days", "singtelPlanType", "", "guaranteeDetail", "", "additionalDetail", "",
                "firstText", str(p, "amountValue") + " " + str(p, "amountUnit"), "secondText", str(p, "validityDays") + " days",
                "slug", str(p, "id"), "isShopeeVoucher", false, "tier", str(p, "tier"), "expireUnit", "Day",
                "expireValue", (int) num(p, "validityDays"), "unitOfAmount", str(p, "amountUnit"),
                "partnerEmail", null, "partnerId", null, "partnerName", null, "partnerShipId", null,
                "signupGiftCode", "", "specialFeatures", "", "signupContentDetail", "",
                "technologyNetworks", arr(p, "technologies"), "isSelected", false, "codeType", 0);
    }
}
