/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * The CMS data endpoints: cockpit statistics and charts, customers and packages, messages, alarms,
 * events and analyses, device lists and filters, groups, regions and topology, device details,
 * descriptions, customer records and the device existence check. Every list is filtered, searched
 * and paged from the store.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import standin.Http.Req;

@SuppressWarnings("unchecked")
final class Cms {
    static final List<String> LEVELS = List.of("alarm.level.serious", "alarm.level.major", "alarm.level.minor", "alarm.level.remind");

    static void routes(Http h, Store s) {
        h.add("GET", "/v1/dm/cockpit/statistics", 0, r -> statistics(s, r));
        h.add("GET", "/v1/dm/cockpit/alarm-chart", 0, r -> {
            List<Object[]> b = buckets(r.p("type", "5"), r.p("createTime[0]"), r.p("createTime[1]"));
            Map<String, Object> chart = alarmChart(s, r.tenantId(), b);
            List<Object> rows = new ArrayList<>();
            for (int k = 0; k < b.size(); k++)
                rows.add(obj("date", b.get(k)[0], "majorCount", ((List<Double>) chart.get("majorCount")).get(k).intValue(),
                        "minorCount", ((List<Double>) chart.get("minorCount")).get(k).intValue(), "seriousCount", ((List<Double>) chart.get("seriousCount")).get(k).intValue()));
            return obj("alarmChart", chart, "alarmCountList", rows);
        });
        h.add("GET", "/v1/dm/cockpit/device-chart", 0, r -> {
            List<Object[]> b = buckets(r.p("type", "5"), r.p("createTime[0]"), r.p("createTime[1]"));
            Map<String, Object> chart = deviceChart(s, r.tenantId(), b);
            List<Object> rows = new ArrayList<>();
            for (int k = 0; k < b.size(); k++)
                rows.add(obj("allDevice", ((List<Integer>) chart.get("allDevice")).get(k), "date", b.get(k)[0],
                        "onlineDevice", ((List<Integer>) chart.get("onlineDevice")).get(k)));
            return obj("deviceChar", chart, "deviceCountList", rows);
        });
        h.add("POST", "/v1/dm/customer", 0, r -> customerChart(s, r.tenantId(), range(r)));
        h.add("POST", "/v1/dm/customer/package", 0, r -> packageChart(s, r.tenant, range(r)));
        h.add("GET", "/v1/dm/customer/detail", 0, r -> customerDetail(s, r, false));
        h.add("GET", "/v1/dm/customer/package/detail", 0, r -> customerDetail(s, r, true));
        h.add("POST", "/v1/dm/customer/package/deactive/all", 0, r -> {
            if (!"expired".equals(r.p("type", "expired"))) throw Http.fail(400, "Only expired packages can be deactivated");
            int n = 0;
            for (Map<String, Object> d : customers(s, r.tenant, "expired", Json.strs(Json.get(r.body(), "dates"))))
                if (!Boolean.TRUE.equals(d.get("deactive"))) { d.put("deactive", true); n++; }
            return String.valueOf(n);
        });
        h.add("GET", "/v1/notification/message", 0, r -> {
            List<Map<String, Object>> mine = filter(s.messages, m -> r.user.get("id").equals(m.get("userId")));
            mine.sort(Comparator.comparing((Map<String, Object> m) -> (String) m.get("createTime")).reversed());
            return obj("messages", page(mine, r.pi("current", 1), r.pi("size", 10), m -> strip(m, "tenantId", "userId")));
        });
        h.add("PUT", "/v1/notification/message", 0, r -> {
            List<String> ids = Json.strs(Json.get(r.body(), "ids"));
            String type = r.p("type", "");
            if (!type.equals("read") && !type.equals("delete")) throw Http.fail(400, "type must be read or delete");
            int n = 0;
            for (Map<String, Object> m : new ArrayList<>(s.messages)) {
                if (!ids.contains(m.get("id")) || !r.user.get("id").equals(m.get("userId"))) continue;
                if (type.equals("read")) m.put("status", "1"); else s.messages.remove(m);
                n++;
            }
            if (n == 0) throw Http.fail(404, "No such message");
            return "";
        });
        h.add("GET", "/v1/notification/message/exist-unread", 0, r ->
                s.messages.stream().anyMatch(m -> r.user.get("id").equals(m.get("userId")) && "0".equals(m.get("status"))));
        h.add("GET", "/v1/cms/devices/unsupplement-statistic", 0, r -> {
            List<Map<String, Object>> missing = filter(s.devices(r.tenantId(), "onu"), d -> d.get("customer") == null);
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> d : missing) ids.add(d.get("deviceId"));
            return obj("count", missing.size(), "total", s.devices(r.tenantId(), "onu").size(), "deviceIds", ids);
        });
        // alarms and events
        h.add("POST", "/v1/cms/alarm/page", 0, r -> {
            Map<String, Object> f = r.body();
            boolean history = "history".equals(Json.str(f, "alarmType", "active"));
            List<Map<String, Object>> all = filter(s.alarms, a -> r.tenantId().equals(a.get("tenantId"))
                    && history == "ok".equals(a.get("alarmState")) && matches(s, a, f, "alarmLevels"));
            all.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("alarmTime")).reversed());
            return obj("alarms", page(all, Json.integer(f, "current", 1), Json.integer(f, "size", 10), a -> alarmView(s, a)));
        });
        h.add("GET", "/v1/cms/alarm/ponIds", 0, r -> {
            String type = r.p("type", "activeAlarm");
            List<Map<String, Object>> src = type.equals("activeEvent") ? s.events : s.alarms;
            Set<String> ids = new java.util.TreeSet<>();
            for (Map<String, Object> a : src)
                if (r.tenantId().equals(a.get("tenantId")) && !"".equals(a.get("ponId"))
                        && (type.equals("activeEvent") || type.equals("historyAlarm") == "ok".equals(a.get("alarmState")))) ids.add((String) a.get("ponId"));
            return obj("ponIds", new ArrayList<>(ids));
        });
        h.add("GET", "/v1/cms/alarm/statistics", 0, r -> {
            boolean history = "history".equals(r.p("alarmType", "active"));
            return obj("alarmCount", levelCount(filter(s.alarms, a -> r.tenantId().equals(a.get("tenantId")) && history == "ok".equals(a.get("alarmState")))));
        });
        h.add("PUT", "/v1/cms/alarm/ok", 0, r -> {
            for (Map<String, Object> a : alarms(s, r)) if ("active".equals(a.get("alarmState"))) {
                a.put("alarmState", "ok");
                a.put("clearTime", Store.ts(Store.now()));
            }
            return "";
        });
        h.add("DELETE", "/v1/cms/alarm", 0, r -> {
            List<Map<String, Object>> list = alarms(s, r);
            for (Map<String, Object> a : list) if ("active".equals(a.get("alarmState"))) throw Http.fail(400, "An active alarm must be handled before it is deleted");
            s.alarms.removeAll(list);
            return "";
        });
        h.add("GET", "/v1/cms/alarm/{id}", 0, r -> {
            for (Map<String, Object> a : s.alarms) if (a.get("id").equals(r.p("id")) && r.tenantId().equals(a.get("tenantId")))
                return obj("alarmDetail", alarmView(s, a));
            throw Http.fail(404, "No such alarm");
        });
        h.add("POST", "/v1/cms/event/page", 0, r -> {
            Map<String, Object> f = r.body();
            List<Map<String, Object>> all = filter(s.events, e -> r.tenantId().equals(e.get("tenantId")) && matches(s, e, f, null));
            all.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("eventTime")).reversed());
            return obj("events", page(all, Json.integer(f, "current", 1), Json.integer(f, "size", 10), e -> alarmView(s, e)));
        });
        h.add("GET", "/v1/dm/cockpit/alarm-analysis", 0, r -> {
            String from = r.p("createTime[0]", ""), to = r.p("createTime[1]", "");
            List<Map<String, Object>> all = filter(s.analyses, a -> r.tenantId().equals(a.get("tenantId")) && inRange(tenantTime(r.tenant, (String) a.get("createTime")), from, to));
            all.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("createTime")).reversed());
            return page(all, r.pi("current", 1), r.pi("size", 10), a -> strip(a, "tenantId"));
        });
        // groups, regions, topology
        h.add("GET", "/v1/cms/device-group", 0, r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            List<String> types = Json.strs(r.p("types", "group,topology"));
            if (types.contains("group") || types.contains("nonempty-group")) out.put("group", groupTree(s, r.tenantId(), types.contains("nonempty-group")));
            if (types.contains("topology")) out.put("topology", subnetTree(s, r.tenantId(), "topology"));
            if (types.contains("region")) out.put("region", subnetTree(s, r.tenantId(), "region"));
            return out;
        });
        h.add("GET", "/v1/cms/region", 0, r -> subnetTree(s, r.tenantId(), "region"));
        h.add("GET", "/v1/cms/devices/topology", 0, r -> subnetTree(s, r.tenantId(), "topology"));
        h.add("PUT", "/v1/cms/region/olt/{oltId}", 0, r -> {
            Map<String, Object> olt = own(s, r, r.p("oltId"), "olt");
            Map<String, Object> n = s.node(r.p("regionId", ""));
            if (n == null || !r.tenantId().equals(n.get("tenantId"))) throw Http.fail(400, "No such region");
            olt.put("nodeId", n.get("id"));
            return "";
        });
        h.add("PUT", "/v1/cms/devices/topology/subdevices", 0, r -> {
            String parent = r.p("parentId", "");
            Map<String, Object> node = s.node(parent), parentOlt = s.device(parent);
            if (node != null && !r.tenantId().equals(node.get("tenantId"))) node = null;
            if (parentOlt != null && (!r.tenantId().equals(parentOlt.get("tenantId")) || !"olt".equals(parentOlt.get("category")))) parentOlt = null;
            if (node == null && parentOlt == null) throw Http.fail(400, "No such topology node or OLT " + parent);
            for (String id : Json.strs(Json.get(r.body(), "deviceIds"))) {
                Map<String, Object> d = own(s, r, id, null);
                if ("olt".equals(d.get("category"))) {
                    if (node == null) throw Http.fail(400, "An OLT must be placed under a topology node");
                    d.put("nodeId", node.get("id"));
                } else {
                    if (parentOlt == null) throw Http.fail(400, "An ONU must be placed under an OLT");
                    d.put("parentId", parentOlt.get("deviceId"));
                }
            }
            return "";
        });
        // devices
        h.add("POST", "/v1/cms/devices/page", 0, r -> {
            Map<String, Object> f = r.body();
            String category = Json.str(f, "category", "onu");
            List<Map<String, Object>> all = filter(s.devices(r.tenantId(), category), d -> deviceMatches(s, d, f));
            return obj("page", page(all, Json.integer(f, "current", 1), Json.integer(f, "size", 10), d -> listItem(s, d)), "total", all.size());
        });
        h.add("PUT", "/v1/cms/devices/desc", 0, r -> {
            String desc = r.p("deviceDesc", "").trim();
            if (desc.isEmpty() || desc.length() > 64) throw Http.fail(400, "The description must have 1 to 64 characters");
            own(s, r, r.p("deviceId", ""), null).put("deviceDesc", desc);
            return "";
        });
        h.add("GET", "/v1/cms/devices/isExist", Http.SMART, r -> {
            for (String ident : Json.strs(r.p("identityList", ""))) {
                String want = norm(ident);
                for (Map<String, Object> d : s.devices(r.tenantId(), null))
                    if (want.equals(norm((String) d.get("sn"))) || want.equals(norm((String) d.get("mac"))) || want.equals(norm((String) d.get("ponSn"))))
                        return obj("deviceId", d.get("deviceId"), "category", d.get("category"), "runningState", d.get("runningState"));
            }
            throw Http.fail(204001, "The device does not exist");
        });
        h.add("GET", "/v1/cms/devices/customer", 0, r -> customer(s, findCustomerDevice(s, r)));
        h.add("PUT", "/v1/cms/devices/customer", 0, r -> {
            Map<String, Object> d = findCustomerDevice(s, r), b = r.body();
            if (!"onu".equals(d.get("category"))) throw Http.fail(400, "Customers are attached to ONUs");
            String level = Json.str(b, "customerLevel");
            if (level != null && !level.matches("[0-5]")) throw Http.fail(400, "customerLevel must be 0 (none) to 5");
            String exp = Json.str(b, "packageExpirationTime");
            if (exp != null && !exp.isEmpty() && !exp.matches("\\d{10,14}")) throw Http.fail(400, "packageExpirationTime must be a time in milliseconds");
            Map<String, Object> c = (Map<String, Object>) d.get("customer");
            if (c == null) {
                c = obj("customerName", "", "contact", "", "addr", "", "customerLevel", "1", "packageName", "", "packageFee", "",
                        "packageExpirationTime", "", "remark", "", "createDate", Store.today().toString(), "lostDate", null);
                d.put("customer", c);
            }
            for (String k : List.of("customerName", "contact", "addr", "customerLevel", "packageName", "packageFee", "packageExpirationTime", "remark"))
                if (Json.get(b, k) != null) c.put(k, k.equals("packageExpirationTime") ? expDate(Json.str(b, k)) : Json.str(b, k));
            String desc = Json.str(b, "deviceDesc");
            if (desc != null && !desc.isBlank()) d.put("deviceDesc", desc.trim());
            return "";
        });
    }

    /** Registered last: GET /v1/cms/devices/{id} would otherwise shadow the fixed device paths. */
    static void detailRoute(Http h, Store s) {
        h.add("GET", "/v1/cms/devices/{id}", 0, r -> details(s, own(s, r, r.p("id"), null)));
    }

    // ---- helpers ----

    static List<Map<String, Object>> filter(List<Map<String, Object>> src, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : src) if (p.test(m)) out.add(m);
        return out;
    }

    /** One page in the app's pager shape (current, size, pages, total, records). */
    static Map<String, Object> page(List<Map<String, Object>> all, int current, int size, java.util.function.Function<Map<String, Object>, Object> view) {
        current = Math.max(1, current);
        size = Math.max(1, Math.min(100, size));
        List<Object> records = new ArrayList<>();
        for (int k = (current - 1) * size; k < Math.min(all.size(), current * size); k++) records.add(view.apply(all.get(k)));
        return obj("current", current, "optimizeCountSql", true, "pages", (all.size() + size - 1) / size, "records", records,
                "searchCount", true, "size", size, "total", all.size());
    }

    static Map<String, Object> strip(Map<String, Object> m, String... keys) {
        Map<String, Object> c = (Map<String, Object>) Json.copy(m);
        for (String k : keys) c.remove(k);
        return c;
    }

    /** An alarm or event as the app reads it, with the device's current group names. */
    static Map<String, Object> alarmView(Store s, Map<String, Object> a) {
        Map<String, Object> v = strip(a, "tenantId", "ponId");
        Map<String, Object> d = s.device((String) a.get("deviceId"));
        v.put("groups", d == null ? list("group.unallocated") : s.groupNames(d));
        return v;
    }

    static String norm(String s) { return s == null ? "" : s.replace(":", "").replace("-", "").trim().toUpperCase(); }

    static boolean contains(Object hay, String needle) { return hay != null && hay.toString().toLowerCase().contains(needle.toLowerCase()); }

    /** The device if it belongs to the caller's tenant (and category), else 404. */
    static Map<String, Object> own(Store s, Req r, String id, String category) {
        Map<String, Object> d = s.device(id);
        if (d == null || !r.tenantId().equals(d.get("tenantId")) || (category != null && !category.equals(d.get("category"))))
            throw Http.fail(404, "No such device " + id);
        return d;
    }

    /** Alarm and event filters: keyword, levels, product class, PON id, groups, network elements. */
    private static boolean matches(Store s, Map<String, Object> a, Map<String, Object> f, String levelKey) {
        String kw = Json.str(f, "keyword", "");
        if (!kw.isEmpty() && !(contains(a.get("alarmCode"), kw) || contains(a.get("eventCode"), kw) || contains(a.get("sn"), kw)
                || contains(a.get("deviceDesc"), kw) || contains(a.get("oltName"), kw) || contains(a.get("mac"), kw))) return false;
        if (levelKey != null) {
            List<String> levels = Json.strs(Json.get(f, levelKey));
            if (!levels.isEmpty() && !levels.contains(a.get("alarmLevel"))) return false;
        }
        String pc = Json.str(f, "productClass", "");
        if (!pc.isEmpty() && !pc.equalsIgnoreCase((String) a.get("productClass"))) return false;
        String pon = Json.str(f, "ponId", "");
        if (!pon.isEmpty() && !pon.equals(a.get("ponId"))) return false;
        Map<String, Object> d = s.device((String) a.get("deviceId"));
        return d == null || elementMatches(s, d, f);
    }

    /** Group, network-element (topology) and region/OLT filters shared by alarms, events and devices. */
    private static boolean elementMatches(Store s, Map<String, Object> d, Map<String, Object> f) {
        List<String> groups = Json.strs(Json.get(f, "groupIds"));
        if (!groups.isEmpty() && Collections.disjoint(groups, (List<String>) d.get("groups"))) return false;
        List<String> ne = Json.strs(Json.get(f, "neIds"));
        if (!ne.isEmpty() && Collections.disjoint(ne, s.neIds(d))) return false;
        List<String> regions = Json.strs(Json.get(f, "regionIds")), olts = Json.strs(Json.get(f, "oltIds"));
        if (!regions.isEmpty() || !olts.isEmpty()) {
            List<String> mine = s.neIds(d);
            return !Collections.disjoint(regions, mine) || !Collections.disjoint(olts, mine);
        }
        return true;
    }

    private static boolean deviceMatches(Store s, Map<String, Object> d, Map<String, Object> f) {
        for (String k : List.of("keyword", "deviceDesc")) {
            String kw = Json.str(f, k, "");
            Map<String, Object> c = (Map<String, Object>) d.get("customer");
            if (!kw.isEmpty() && !(contains(d.get("sn"), kw) || contains(d.get("mac"), kw) || contains(d.get("deviceDesc"), kw)
                    || contains(d.get("model"), kw) || contains(d.get("ip"), kw) || contains(d.get("ponSn"), kw)
                    || (c != null && contains(c.get("customerName"), kw)))) return false;
        }
        String state = Json.str(f, "runningState", "");
        if (!state.isEmpty() && !state.equals(d.get("runningState"))) return false;
        Object deactive = Json.get(f, "deactive");
        if (deactive != null && Json.bool(f, "deactive", false) != Boolean.TRUE.equals(d.get("deactive"))) return false;
        return elementMatches(s, d, f);
    }

    private static List<Map<String, Object>> alarms(Store s, Req r) {
        List<String> ids = Json.strs(Json.get(r.body(), "ids"));
        List<Map<String, Object>> out = filter(s.alarms, a -> ids.contains(a.get("id")) && r.tenantId().equals(a.get("tenantId")));
        if (out.isEmpty() || out.size() != new LinkedHashSet<>(ids).size()) throw Http.fail(404, "No such alarm");
        return out;
    }

    static Map<String, Object> levelCount(List<Map<String, Object>> alarms) {
        int[] c = new int[4];
        for (Map<String, Object> a : alarms) { int k = LEVELS.indexOf(a.get("alarmLevel")); if (k >= 0) c[k]++; }
        return obj("remind", c[3], "major", c[1], "minor", c[2], "serious", c[0]);
    }

    /** A stored (UTC) time as the tenant's clock shows it: the app shows times and picks date ranges in the tenant's zone. */
    static String tenantTime(Map<String, Object> tenant, String utc) {
        return java.time.LocalDateTime.parse(utc, Store.TS).atOffset(java.time.ZoneOffset.UTC)
                .withOffsetSameInstant(java.time.ZoneOffset.of((String) tenant.get("timezone")))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static boolean inRange(String time, String from, String to) {
        String d = time.substring(0, 10);
        if (!from.isEmpty() && d.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) return false;
        return to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0
                || (to.length() == 7 && d.substring(0, 7).compareTo(to) <= 0);
    }

    // ---- charts ----

    private static String[] range(Req r) {
        List<String> t = Json.strs(Json.get(r.body(), "statisticsTime"));
        return new String[]{r.p("type", "5"), t.size() > 0 ? t.get(0) : null, t.size() > 1 ? t.get(1) : null};
    }

    /** Period buckets {label, first day, last day}: type 5 days, 7 weeks ("start/end"), 2 months. */
    static List<Object[]> buckets(String type, String from, String to) {
        LocalDate end = to == null || to.isEmpty() ? Store.today() : parse(to, true);
        LocalDate start = from == null || from.isEmpty() ? (type.equals("2") ? end.minusMonths(6).withDayOfMonth(1)
                : type.equals("7") ? end.minusWeeks(6) : end.minusDays(6)) : parse(from, false);
        if (start.isAfter(end)) throw Http.fail(400, "The start date is after the end date");
        List<Object[]> out = new ArrayList<>();
        if (type.equals("2")) {
            for (YearMonth m = YearMonth.from(start); !m.isAfter(YearMonth.from(end)) && out.size() < 36; m = m.plusMonths(1))
                out.add(new Object[]{m.toString(), m.atDay(1), m.atEndOfMonth().isAfter(end) ? end : m.atEndOfMonth()});
        } else if (type.equals("7")) {
            for (LocalDate d = start; !d.isAfter(end) && out.size() < 60; d = d.plusWeeks(1)) {
                LocalDate last = d.plusDays(6).isAfter(end) ? end : d.plusDays(6);
                out.add(new Object[]{d + "/" + last, d, last});
            }
        } else {
            for (LocalDate d = start; !d.isAfter(end) && out.size() < 400; d = d.plusDays(1)) out.add(new Object[]{d.toString(), d, d});
        }
        return out;
    }

    private static LocalDate parse(String s, boolean endOfMonth) {
        try {
            if (s.length() == 7) { YearMonth m = YearMonth.parse(s); return endOfMonth ? m.atEndOfMonth() : m.atDay(1); }
            return LocalDate.parse(s.substring(0, 10));
        } catch (Exception e) {
            throw Http.fail(400, "Bad date " + s);
        }
    }

    private static int bucketOf(List<Object[]> b, String date) {
        if (date == null || date.length() < 10) return -1;
        LocalDate d = LocalDate.parse(date.substring(0, 10));
        for (int k = 0; k < b.size(); k++) if (!d.isBefore((LocalDate) b.get(k)[1]) && !d.isAfter((LocalDate) b.get(k)[2])) return k;
        return -1;
    }

    static Map<String, Object> alarmChart(Store s, Object tenantId, List<Object[]> b) {
        double[][] c = new double[3][b.size()];
        for (Map<String, Object> a : s.alarms) {
            if (!tenantId.equals(a.get("tenantId"))) continue;
            int k = bucketOf(b, (String) a.get("alarmTime")), lv = LEVELS.indexOf(a.get("alarmLevel"));
            if (k >= 0 && lv >= 0 && lv < 3) c[lv][k]++;
        }
        List<Object> dates = new ArrayList<>();
        List<Double> se = new ArrayList<>(), ma = new ArrayList<>(), mi = new ArrayList<>();
        for (int k = 0; k < b.size(); k++) { dates.add(b.get(k)[0]); se.add(c[0][k]); ma.add(c[1][k]); mi.add(c[2][k]); }
        return obj("date", dates, "majorCount", ma, "minorCount", mi, "seriousCount", se);
    }

    /** ONUs that existed at the end of each bucket, and those of them online then. */
    static Map<String, Object> deviceChart(Store s, Object tenantId, List<Object[]> b) {
        List<Object> dates = new ArrayList<>(), all = new ArrayList<>(), online = new ArrayList<>();
        for (Object[] bucket : b) {
            String last = bucket[2].toString();
            int a = 0, o = 0;
            for (Map<String, Object> d : s.devices(tenantId, "onu")) {
                if (((String) d.get("createTime")).substring(0, 10).compareTo(last) > 0) continue;
                a++;
                if ("online".equals(d.get("runningState")) || ((String) d.get("lastOfflineTime")).substring(0, 10).compareTo(last) > 0) o++;
            }
            dates.add(bucket[0]); all.add(a); online.add(o);
        }
        return obj("allDevice", all, "date", dates, "onlineDevice", online);
    }

    static Map<String, Object> customerChart(Store s, Object tenantId, String[] t) {
        List<Object[]> b = buckets(t[0], t[1], t[2]);
        int[] added = new int[b.size()], lost = new int[b.size()];
        for (Map<String, Object> d : s.devices(tenantId, "onu")) {
            Map<String, Object> c = (Map<String, Object>) d.get("customer");
            if (c == null) continue;
            int k = bucketOf(b, (String) c.get("createDate"));
            if (k >= 0) added[k]++;
            k = bucketOf(b, (String) c.get("lostDate"));
            if (k >= 0) lost[k]++;
        }
        List<Object> dates = new ArrayList<>(), n = new ArrayList<>(), l = new ArrayList<>();
        for (int k = 0; k < b.size(); k++) { dates.add(b.get(k)[0]); n.add(added[k]); l.add(lost[k]); }
        return obj("date", dates, "newCustomerCount", n, "lostCustomerCount", l);
    }

    static Map<String, Object> packageChart(Store s, Map<String, Object> tenant, String[] t) {
        List<Object[]> b = buckets(t[0], t[1], t[2]);
        int[] expiring = new int[b.size()], expired = new int[b.size()];
        String today = Store.today().toString();
        for (Map<String, Object> d : s.devices(tenant.get("id"), "onu")) {
            Map<String, Object> c = (Map<String, Object>) d.get("customer");
            if (c == null) continue;
            String exp = (String) c.get("packageExpirationTime");
            int k = bucketOf(b, exp);
            if (k >= 0) { if (exp.compareTo(today) < 0) expired[k]++; else expiring[k]++; }
        }
        List<Object> dates = new ArrayList<>(), e1 = new ArrayList<>(), e2 = new ArrayList<>();
        for (int k = 0; k < b.size(); k++) { dates.add(b.get(k)[0]); e1.add(expiring[k]); e2.add(expired[k]); }
        return obj("date", dates, "expiryPackageCount", e1, "expiredPackageCount", e2);
    }

    /** ONUs whose customer is new / lost in the dates, or whose package expired / expires in them
     *  (expiring also means within the tenant's CUSTOMER_PACKAGE_EXPIRY_DAYS when no dates are given). */
    static List<Map<String, Object>> customers(Store s, Map<String, Object> tenant, String type, List<String> dates) {
        String from = dates.size() > 0 ? dates.get(0) : "", to = dates.size() > 1 ? dates.get(1) : from;
        String today = Store.today().toString();
        String soon = Store.today().plusDays(s.config(tenant, "CUSTOMER_PACKAGE_EXPIRY_DAYS")).toString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.devices(tenant.get("id"), "onu")) {
            Map<String, Object> c = (Map<String, Object>) d.get("customer");
            if (c == null) continue;
            String date = switch (type) {
                case "new" -> (String) c.get("createDate");
                case "lost" -> (String) c.get("lostDate");
                default -> (String) c.get("packageExpirationTime");
            };
            if (date == null || date.isEmpty()) continue;
            if (type.equals("expired") && date.compareTo(today) >= 0) continue;
            if (type.equals("expiry") && (date.compareTo(today) < 0 || (dates.isEmpty() && date.compareTo(soon) > 0))) continue;
            if (!dates.isEmpty() && !inRange(date + " 00:00:00", from, to)) continue;
            out.add(d);
        }
        return out;
    }

    private static Object customerDetail(Store s, Req r, boolean pkg) {
        String type = r.p("type", pkg ? "expired" : "new");
        if (!(pkg ? List.of("expired", "expiry") : List.of("new", "lost")).contains(type)) throw Http.fail(400, "Unknown type " + type);
        List<Map<String, Object>> all = customers(s, r.tenant, type, Json.strs(r.p("dates", "")));
        return obj("page", page(all, r.pi("current", 1), r.pi("size", 10), d -> listItem(s, d)), "total", all.size());
    }

    private static Map<String, Object> statistics(Store s, Req r) {
        Object tid = r.tenantId();
        List<Map<String, Object>> active = filter(s.alarms, a -> tid.equals(a.get("tenantId")) && "active".equals(a.get("alarmState")));
        active.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("alarmTime")).reversed());
        List<Object> current = new ArrayList<>();
        for (Map<String, Object> a : active.subList(0, Math.min(5, active.size())))
            current.add(obj("alarmCode", a.get("alarmCode"), "alarmLevel", a.get("alarmLevel"), "createTime", a.get("createTime"),
                    "alarmSource", a.get("alarmSource"), "id", a.get("id")));
        List<Map<String, Object>> an = filter(s.analyses, a -> tid.equals(a.get("tenantId")));
        an.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("createTime")).reversed());
        List<Object> analysis = new ArrayList<>();
        for (Map<String, Object> a : an.subList(0, Math.min(3, an.size()))) analysis.add(strip(a, "tenantId", "topologyPath"));
        List<Map<String, Object>> onus = s.devices(tid, "onu");
        List<Object[]> week = buckets("5", null, null);
        Map<String, Object> dc = deviceChart(s, tid, week);
        List<Object> allF = new ArrayList<>(), onF = new ArrayList<>();
        for (Object v : (List<Object>) dc.get("allDevice")) allF.add(((Integer) v).doubleValue());
        for (Object v : (List<Object>) dc.get("onlineDevice")) onF.add(((Integer) v).doubleValue());
        return obj("alarmAnalysis", analysis, "alarmChart", alarmChart(s, tid, week), "alarmCount", levelCount(active), "currentAlarm", current,
                "deviceChart", obj("allDevice", allF, "date", dc.get("date"), "onlineDevice", onF),
                "deviceCount", obj("activeOnu", filter(onus, d -> !Boolean.TRUE.equals(d.get("deactive"))).size(), "allOnu", onus.size(),
                        "olt", s.devices(tid, "olt").size(), "onlineOnu", filter(onus, d -> "online".equals(d.get("runningState"))).size()),
                "packageChart", packageChart(s, r.tenant, new String[]{"5", null, null}),
                "customerChart", customerChart(s, tid, new String[]{"5", null, null}), "region", r.tenant.get("zone"));
    }

    // ---- trees and device views ----

    private static Map<String, Object> groupTree(Store s, Object tenantId, boolean nonEmpty) {
        Map<String, Object> root = null;
        for (Map<String, Object> g : s.groups) if (tenantId.equals(g.get("tenantId")) && "0".equals(g.get("parentId"))) root = g;
        return root == null ? null : groupNode(s, tenantId, root, nonEmpty);
    }

    private static Map<String, Object> groupNode(Store s, Object tenantId, Map<String, Object> g, boolean nonEmpty) {
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> c : s.groups) {
            if (!g.get("id").equals(c.get("parentId"))) continue;
            Map<String, Object> n = groupNode(s, tenantId, c, nonEmpty);
            boolean used = s.devices(tenantId, null).stream().anyMatch(d -> ((List<String>) d.get("groups")).contains(c.get("id")));
            if (!nonEmpty || used || !((List<Object>) n.get("children")).isEmpty()) children.add(n);
        }
        Map<String, Object> out = strip(g, "tenantId");
        out.put("children", children);
        return out;
    }

    private static Map<String, Object> subnetTree(Store s, Object tenantId, String kind) {
        for (Map<String, Object> n : s.nodes) if (tenantId.equals(n.get("tenantId")) && n.get("parentId") == null) return subnet(s, tenantId, n, kind);
        return null;
    }

    private static Map<String, Object> subnet(Store s, Object tenantId, Map<String, Object> n, String kind) {
        List<Object> children = new ArrayList<>(), olts = new ArrayList<>();
        for (Map<String, Object> c : s.nodes) if (n.get("id").equals(c.get("parentId"))) children.add(subnet(s, tenantId, c, kind));
        int physical = 0;
        for (Map<String, Object> d : s.devices(tenantId, "olt")) {
            if (!n.get("id").equals(d.get("nodeId"))) continue;
            List<Map<String, Object>> onus = s.onusOf(d);
            olts.add(obj("description", d.get("deviceDesc"), "id", d.get("deviceId"), "parentId", n.get("id"), "deviceType", 1,
                    "name", d.get("deviceDesc"), "onuCount", String.valueOf(onus.size()),
                    "onuOnlineCount", String.valueOf(filter(onus, o -> "online".equals(o.get("runningState"))).size()),
                    "regionId", n.get("id"), "sn", d.get("sn"), "type", d.get("model")));
            physical++;
        }
        Map<String, Object> out = strip(n, "tenantId");
        out.put("regionType", kind);
        out.put("oltPhysicalCount", String.valueOf(physical));
        out.put("children", children);
        out.put("olts", olts);
        return out;
    }

    static Map<String, Object> listItem(Store s, Map<String, Object> d) {
        boolean onu = "onu".equals(d.get("category"));
        Map<String, Object> olt = onu ? s.device((String) d.get("parentId")) : null;
        Map<String, Object> c = (Map<String, Object>) d.get("customer");
        Map<String, Object> out = obj("alarm", alarmCount(s, d), "capability", onu ? d.get("capability") : null, "delTime", null,
                "deviceDesc", d.get("deviceDesc"), "deviceId", d.get("deviceId"), "ip", d.get("ip"), "lastOfflineTime", d.get("lastOfflineTime"),
                "lastOnlineTime", d.get("lastOnlineTime"), "mac", d.get("mac"), "manufacturer", d.get("manufacturer"),
                "modelInternal", d.get("modelInternal"), "modelPanelType", d.get("modelPanelType"), "model", d.get("model"),
                "oltRunningState", olt == null ? null : olt.get("runningState"), "oltDeviceName", olt == null ? null : olt.get("deviceDesc"),
                "oltDeviceType", olt == null ? null : olt.get("model"), "oltDisplay", oltDisplay(d, olt), "parentId", d.get("parentId"),
                "ponId", onu ? d.get("ponId") : null, "onuId", onu ? d.get("onuId") : null,
                "customerName", c == null ? null : c.get("customerName"), "packageExpirationTime", c == null ? null : expMs(c.get("packageExpirationTime")),
                "customerLevel", c == null ? null : c.get("customerLevel"), "region", String.join("/", s.path(d)), "runningState", d.get("runningState"),
                "sn", d.get("sn"), "deviceName", d.get("deviceName"), "deactive", onu ? d.get("deactive") : null, "groups", s.groupNames(d),
                "channels", onu ? d.get("channels") : list("MQTT"), "softwareVersion", d.get("softwareVersion"));
        if (!onu) {
            List<Map<String, Object>> onus = s.onusOf(d);
            out.put("oltParams", obj("onlineOnu", filter(onus, o -> "online".equals(o.get("runningState"))).size(), "totalOnu", onus.size()));
        }
        return out;
    }

    private static Map<String, Object> alarmCount(Store s, Map<String, Object> d) {
        Map<String, Object> c = levelCount(filter(s.alarms, a -> d.get("deviceId").equals(a.get("deviceId")) && "active".equals(a.get("alarmState"))));
        c.remove("remind");
        return c;
    }

    private static String oltDisplay(Map<String, Object> d, Map<String, Object> olt) {
        return olt == null ? null : olt.get("deviceDesc") + " / PON " + d.get("ponId") + " / ONU " + d.get("onuId");
    }

    static Map<String, Object> details(Store s, Map<String, Object> d) {
        boolean onu = "onu".equals(d.get("category"));
        Map<String, Object> olt = onu ? s.device((String) d.get("parentId")) : null;
        boolean online = "online".equals(d.get("runningState"));
        int wanNum = onu ? ((List<Object>) d.get("wan")).size() : 0;
        return obj("buildInfo", d.get("buildInfo"), "deviceDesc", d.get("deviceDesc"), "deviceId", d.get("deviceId"), "deviceName", d.get("deviceName"),
                "hardwareVersion", d.get("hardwareVersion"), "ip", d.get("ip"), "lanNum", onu ? d.get("lanNum") : (int) d.get("ge") + (int) d.get("geCopper"),
                "lastOfflineTime", d.get("lastOfflineTime"), "lastOnlineTime", d.get("lastOnlineTime"), "mac", d.get("mac"),
                "manufacturer", d.get("manufacturer"), "mgmtMac", d.get("mgmtMac"), "model", d.get("model"), "oltDisplay", oltDisplay(d, olt),
                "ponId", onu ? d.get("ponId") : null, "ponSn", onu ? d.get("ponSn") : "", "potsNum", onu ? d.get("potsNum") : 0,
                "productClass", onu ? "ONU" : "OLT", "region", String.join("/", s.path(d)), "topologyPath", String.join("/", s.path(d)),
                "runningState", d.get("runningState"), "sn", d.get("sn"), "softwareVersion", d.get("softwareVersion"),
                "stunDetected", onu && online, "stunEnable", onu, "sysTime", Store.now(),
                "upTime", online ? (Store.now() - (long) d.get("upSince")) / 1000 : 0, "wanNum", wanNum);
    }

    private static Map<String, Object> findCustomerDevice(Store s, Req r) {
        String id = r.p("deviceId");
        if (id != null && !id.isEmpty()) return own(s, r, id, null);
        String pon = r.p("ponId", ""), onuId = r.p("onuId", ""), parent = r.p("parentId", "");
        for (Map<String, Object> d : s.devices(r.tenantId(), "onu"))
            if (pon.equals(d.get("ponId")) && onuId.equals(String.valueOf(d.get("onuId"))) && parent.equals(d.get("parentId"))) return d;
        throw Http.fail(404, "No ONU " + pon + ":" + onuId + " on " + parent);
    }

    static Map<String, Object> customer(Store s, Map<String, Object> d) {
        Map<String, Object> c = (Map<String, Object>) d.get("customer");
        Map<String, Object> olt = s.device((String) d.get("parentId"));
        Map<String, Object> out = obj("deviceId", d.get("deviceId"), "onuId", d.get("onuId"), "parentId", d.get("parentId"), "ponId", d.get("ponId"),
                "deviceDesc", d.get("deviceDesc"), "oltDeviceName", olt == null ? null : olt.get("deviceDesc"),
                "topologyPath", String.join("/", s.path(d)), "oltDeviceType", ((List<Object>) d.get("channels")).contains("OMCI") ? "physical" : "logic",
                "oltRunningState", olt == null ? null : olt.get("runningState"), "region", String.join("/", s.path(d)));
        for (String k : List.of("addr", "contact", "customerLevel", "customerName", "packageExpirationTime", "packageFee", "packageName", "remark"))
            out.put(k, c == null ? null : k.equals("packageExpirationTime") ? expMs(c.get(k)) : c.get(k));
        return out;
    }

    /** A package expiry as the app sends and reads it: milliseconds of the day's last second (UTC); kept here as yyyy-MM-dd. */
    static String expMs(Object date) {
        if (date == null || date.toString().isEmpty()) return (String) date;
        return String.valueOf(LocalDate.parse(date.toString()).atTime(23, 59, 59).toInstant(java.time.ZoneOffset.UTC).toEpochMilli());
    }

    static String expDate(String ms) {
        return ms == null || ms.isEmpty() ? ms : Store.day(Long.parseLong(ms));
    }
}
