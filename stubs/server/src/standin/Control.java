/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * TEST CONTROLS ONLY, under /standin/: reset the data, expire tokens, issue a scan-login QR code,
 * read the e-mails the stand-in "sent", switch a device on or off line (raising or clearing its
 * offline alarm), raise an alarm on a device, change a tenant's CMS
 * version or channel, list the devices at the Wi-Fi hotspot, take the hotspot OLT's uplink down or up,
 * put the hotspot devices back off any cloud, make the next request to a path fail, and show a
 * summary of the state.
 * The app never calls these; tests and people running the stand-in do.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Control {
    static void routes(Http h, Store s) {
        int pub = Http.PUBLIC;
        h.add("POST", "/standin/reset", pub, r -> { s.reset(); Http.FAIL_NEXT.clear(); return "reset"; });
        h.add("POST", "/standin/fail", pub, r -> {
            Http.FAIL_NEXT.put(r.p("method", "POST").toUpperCase() + " " + r.p("path", ""), r.pi("code", 500));
            return obj("failNext", new ArrayList<>(Http.FAIL_NEXT.keySet()));
        });
        h.add("POST", "/standin/expire", pub, r -> {
            String user = r.p("username", ""), token = r.p("token", ""), what = r.p("what", "access");
            long ttl = Json.toLong(r.p("ttlSeconds", "-1"), -1);
            int n = 0;
            for (Map<String, Object> t : s.tokens.values()) {
                boolean hit = token.isEmpty() ? user.isEmpty() || userId(s, user).equals(t.get("userId")) : token.equals(t.get("access")) || token.equals(t.get("refresh"));
                if (!hit || Boolean.TRUE.equals(t.get("revoked"))) continue;
                long at = ttl < 0 ? Store.now() - 1000 : Store.now() + ttl * 1000;
                if (!what.equals("refresh")) t.put("accessExp", at);
                if (!what.equals("access")) t.put("refreshExp", at);
                n++;
            }
            return obj("expired", n, "what", what);
        });
        h.add("POST", "/standin/ttl", pub, r -> {
            s.accessTtl = Json.toLong(r.p("accessSeconds", String.valueOf(s.accessTtl)), s.accessTtl);
            s.refreshTtl = Json.toLong(r.p("refreshSeconds", String.valueOf(s.refreshTtl)), s.refreshTtl);
            s.diagMs = Json.toLong(r.p("diagMs", String.valueOf(s.diagMs)), s.diagMs);
            return obj("accessSeconds", s.accessTtl, "refreshSeconds", s.refreshTtl, "diagMs", s.diagMs);
        });
        h.add("POST", "/standin/scan-code", pub, r -> {
            Map<String, Object> u = s.userByName(r.p("username", "admin@example.com"));
            if (u == null) throw Http.fail(404, "No such account");
            return Auth.scanCode(s, u, r.p("host", "localhost"));
        });
        h.add("GET", "/standin/mail", pub, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.mailCodes.values())
                if (r.p("email", "").isEmpty() || r.p("email").equalsIgnoreCase((String) c.get("email"))) out.add(c);
            return out;
        });
        h.add("POST", "/standin/device", pub, r -> {
            Map<String, Object> d = s.device(r.p("deviceId", ""));
            if (d == null) throw Http.fail(404, "No such device");
            if (r.p("deactive") != null) d.put("deactive", Boolean.parseBoolean(r.p("deactive")));
            String state = r.p("runningState", "online");
            if (!state.equals(d.get("runningState"))) {
                d.put("runningState", state);
                d.put(state.equals("online") ? "lastOnlineTime" : "lastOfflineTime", Store.ts(Store.now()));
                if (state.equals("online")) d.put("upSince", Store.now());
                String code = d.get("category") + "_offline";
                if (d.get("tenantId") != null) {
                    s.addEvent(d, d.get("category") + "_" + state, Store.now());
                    if (state.equals("offline")) s.addAlarm(d, code, "alarm.level.major", Store.now(), 0);
                    else for (Map<String, Object> a : s.alarms)
                        if (d.get("deviceId").equals(a.get("deviceId")) && code.equals(a.get("alarmCode")) && "active".equals(a.get("alarmState"))) {
                            a.put("alarmState", "ok");
                            a.put("clearTime", Store.ts(Store.now()));
                        }
                }
            }
            return obj("deviceId", d.get("deviceId"), "runningState", state);
        });
        h.add("POST", "/standin/alarm", pub, r -> {
            Map<String, Object> d = s.device(r.p("deviceId", ""));
            if (d == null || d.get("tenantId") == null) throw Http.fail(404, "No such device");
            s.addAlarm(d, r.p("alarmCode", d.get("category") + "_offline"), r.p("alarmLevel", "alarm.level.major"), Store.now(), 0);
            return obj("id", s.alarms.get(s.alarms.size() - 1).get("id"));
        });
        h.add("POST", "/standin/tenant", pub, r -> {
            Map<String, Object> t = s.tenantByCode(r.p("tenantCode", ""));
            if (t == null) throw Http.fail(404, "No such tenant");
            if (r.p("version") != null) t.put("version", r.pi("version", 2));
            if (r.p("channel") != null) t.put("channel", r.p("channel"));
            return obj("tenantCode", t.get("tenantCode"), "version", t.get("version"), "channel", t.get("channel"));
        });
        h.add("GET", "/standin/local", pub, r -> {
            Map<String, Object> olt = s.device("olt-local"), onu = s.device("onu-local");
            return obj("olt", obj("sn", olt.get("sn"), "mac", olt.get("mac"), "model", olt.get("model"), "internal", olt.get("modelInternal"),
                    "ssid", olt.get("ssid"), "pwd", olt.get("wifiPassword"), "user", olt.get("localUser"), "password", olt.get("localPassword"),
                    "tenantId", olt.get("tenantId"), "runningState", olt.get("runningState"), "cms", olt.get("cms")),
                    "onu", obj("sn", onu.get("sn"), "mac", onu.get("mac"), "tenantId", onu.get("tenantId"), "acs", onu.get("acs")));
        });
        h.add("POST", "/standin/local", pub, r -> {
            if (r.p("uplink") != null) s.device("olt-local").put("uplink", !"down".equals(r.p("uplink")));
            return obj("uplink", s.device("olt-local").get("uplink"));
        });
        h.add("POST", "/standin/local/restore", pub, r -> { s.restoreLocal(); return "restored"; });
        h.add("GET", "/standin/state", pub, r -> {
            List<Object> tenants = new ArrayList<>();
            for (Map<String, Object> t : s.tenants) {
                List<Object> accounts = new ArrayList<>(), pushTokens = new ArrayList<>();
                for (Map<String, Object> u : s.users) if (t.get("id").equals(u.get("tenantId"))) {
                    accounts.add(u.get("username"));
                    pushTokens.addAll((List<Object>) u.get("fcm"));
                }
                tenants.add(obj("id", t.get("id"), "tenantCode", t.get("tenantCode"), "mode", t.get("mode"), "secretId", t.get("secretId"),
                        "accounts", accounts, "pushTokens", pushTokens, "olts", s.devices(t.get("id"), "olt").size(), "onus", s.devices(t.get("id"), "onu").size(),
                        "loginUrl", s.saasUrl + "?" + (((String) t.get("secretId")).isEmpty() ? "" : "id=" + t.get("secretId") + "&")
                                + "tenantCode=" + t.get("tenantCode") + "&mode=" + t.get("mode")));
            }
            long live = s.tokens.values().stream().filter(t -> !Boolean.TRUE.equals(t.get("revoked")) && Store.now() < (long) t.get("accessExp")).count();
            return obj("tenants", tenants, "liveTokens", live, "alarms", s.alarms.size(), "events", s.events.size(), "files", s.files.size(),
                    "feedback", s.feedback.size(), "appErrors", s.appErrors, "failNext", new ArrayList<>(Http.FAIL_NEXT.keySet()),
                    "controls", list("POST /standin/reset", "POST /standin/fail", "POST /standin/expire",
                            "POST /standin/ttl", "POST /standin/scan-code", "GET /standin/mail", "POST /standin/device", "POST /standin/tenant",
                            "GET /standin/local", "POST /standin/local", "POST /standin/local/restore", "GET /standin/state"));
        });
    }

    private static Object userId(Store s, String email) {
        Map<String, Object> u = s.userByName(email);
        return u == null ? "" : u.get("id");
    }
}
