/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * The OLT's CGI modules (/cgi-bin/h.cgi?module=...), answered from the OLT's data. The same
 * handlers serve the cloud's MQTT proxy ({cms}/v1/iot/mqtt/proxy/cgi-bin/h.cgi, header Device-Id,
 * reply wrapped as {"code","data","description"} inside the CMS envelope) and the OLT's own web
 * CGI on plain HTTP at the Wi-Fi hotspot address (sys_login with an MD5 password, then a Token
 * header; cloud channel setup, connection state and diagnosis), where the OLT not yet on a cloud
 * and, at "/", the local web page of the ONU not yet on a cloud answer.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.Http.Raw;
import standin.Http.Req;

@SuppressWarnings("unchecked")
final class Olt {
    static final String PROXY = "/v1/iot/mqtt/proxy/cgi-bin/h.cgi";
    static final List<Object> RX_RANGE = list(-40, -30, -28, -8, -6, 0), TX_RANGE = list(-10, 0, 1, 7, 8, 10), TEMP_RANGE = list(-20, 0, 10, 70, 80, 100);

    /** An OLT-level failure: the module answers with this code and description. */
    static final class ModuleError extends RuntimeException {
        final int code;
        final Object data;
        ModuleError(int code, String msg) { this(code, msg, null); }
        ModuleError(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    static void proxyRoutes(Http h, Store s) {
        for (String method : List.of("GET", "POST")) h.add(method, PROXY, 0, r -> {
            Map<String, Object> olt = Cms.own(s, r, r.header("Device-Id") == null ? "" : r.header("Device-Id"), "olt");
            if (!"online".equals(olt.get("runningState"))) throw Http.offline("The OLT");
            String module = r.p("module", "");
            if (module.startsWith("sys_login") || module.startsWith("cms_")) throw Http.fail(400, "Module " + module + " is local only");
            return reply(s, olt, module, params(r));
        });
    }

    static void localRoutes(Http h, Store s) {
        for (String method : List.of("GET", "POST")) h.add(method, "/cgi-bin/h.cgi", Http.PUBLIC, r -> {
            Map<String, Object> olt = s.device("olt-local");
            String module = r.p("module", "");
            Map<String, Object> p = params(r);
            if (!module.equals("sys_login")) {
                String token = r.header("Token");
                if (token == null || !s.localTokens.containsKey(token)) return Raw.json(200, obj("code", 401, "msg", "Token invalid, log in first", "description", "Token invalid", "data", null));
            }
            Map<String, Object> out = reply(s, olt, module, p);
            out.put("msg", out.get("description"));
            return Raw.json(200, out);
        });
        h.add("GET", "/", Http.PUBLIC, r -> Raw.text(200, "text/html;charset=UTF-8", onuPage(s, "")));
        h.add("POST", "/acs", Http.PUBLIC, r -> Raw.text(200, "text/html;charset=UTF-8", onuPage(s, acs(s, r))));
    }

    private static Map<String, Object> params(Req r) {
        Map<String, Object> p = new LinkedHashMap<>(r.body());
        p.putAll(r.query);
        return p;
    }

    /** {code, data, description} for one module call. */
    static Map<String, Object> reply(Store s, Map<String, Object> olt, String module, Map<String, Object> p) {
        try {
            return obj("code", 0, "data", module(s, olt, module, p), "description", "success");
        } catch (ModuleError e) {
            return obj("code", e.code, "data", e.data, "description", e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object module(Store s, Map<String, Object> olt, String module, Map<String, Object> p) throws Exception {
        int index = (int) Json.num(p, "Index", 0);
        switch (module) {
            case "sys_login": {
                String md5 = HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(((String) olt.get("localPassword")).getBytes(StandardCharsets.UTF_8)));
                if (!olt.get("localUser").equals(Json.str(p, "Usrname")) || !md5.equalsIgnoreCase(Json.str(p, "Password", "")))
                    throw new ModuleError(1, "Invalid user name or password");
                String token = Store.hex(16);
                s.localTokens.put(token, obj("at", Store.now()));
                return obj("token", token, "Level", 1);
            }
            case "sys_dev_info":
                return obj("SnNum", olt.get("sn"), "MacAddr", olt.get("mac"), "Model", olt.get("model"), "ModelInternal", olt.get("modelInternal"),
                        "DeviceName", olt.get("deviceName"), "SwVersion", olt.get("softwareVersion"), "HwVersion", olt.get("hardwareVersion"),
                        "UpTime", (Store.now() - (long) olt.get("upSince")) / 1000);
            case "cms_connect_post": return connect(s, olt, p);
            case "cms_connection_status_get": {
                Map<String, Object> st = state(s, olt);
                if ((int) st.get("Response") != 0) throw new ModuleError(1, "Not connected: " + st.get("Reason"), st);
                return st;
            }
            case "cms_diagnostic_info_get": {
                Map<String, Object> cms = (Map<String, Object>) olt.get("cms"), st = state(s, olt);
                if (!Json.bool(cms, "Switch", false) || Json.str(cms, "ServerUrl", "").isEmpty()) return obj("Diagnostic", "");
                String url = Json.str(cms, "ServerUrl", "");
                return obj("Diagnostic", "Resolve " + url + ": " + ((int) st.get("Response") == 11 ? "failed" : "ok") + "\nConnect: "
                        + ((int) st.get("Response") == 11 ? "failed" : "ok") + "\nLogin: " + ((int) st.get("Response") == 0 ? "ok" : "refused"));
            }
            case "data_report_state_get":
            case "data_receive_state_get": {
                Map<String, Object> st = state(s, olt);
                if ((int) st.get("Response") != 0) return obj("Diagnostic", 2);
                // Given the channel while its uplink was down, the OLT connects once it is back.
                if (!"online".equals(olt.get("runningState"))) connect(s, olt, (Map<String, Object>) olt.get("cms"));
                return obj("Diagnostic", Store.now() - (long) olt.get("connectedAt") < s.diagMs ? 0 : 1);
            }
            case "sys_dev_status": return panel(olt);
            case "sys_port_rate": {
                List<Object> series = new ArrayList<>();
                long now = Store.now() / 10_000 * 10_000;
                double down = 0, up = 0;
                for (Map<String, Object> o : s.onusOf(olt))
                    if ("online".equals(o.get("runningState")) && (index == 0 || ("1/" + index).equals(o.get("ponId")))) {
                        down += Json.dbl(o, "downRate", 0) / 1000;
                        up += Json.dbl(o, "upRate", 0) / 1000;
                    }
                for (int k = 9; k >= 0; k--) {
                    double wave = 0.75 + 0.25 * Math.abs(Math.sin((now / 10_000 - k) / 3.0 + index));
                    series.add(obj("EndTime", now - k * 10_000L, "Type", "Up", "Speed", up * wave));
                    series.add(obj("EndTime", now - k * 10_000L, "Type", "Down", "Speed", down * wave));
                }
                return list(series);
            }
            case "sys_onu_brief": {
                List<Map<String, Object>> onus = Cms.filter(s.onusOf(olt), o -> index == 0 || ("1/" + index).equals(o.get("ponId")));
                int online = 0, active = 0, alarm = 0;
                for (Map<String, Object> o : onus) {
                    if ("online".equals(o.get("runningState"))) online++;
                    if (!Boolean.TRUE.equals(o.get("deactive"))) active++;
                    if (s.alarms.stream().anyMatch(a -> o.get("deviceId").equals(a.get("deviceId")) && "active".equals(a.get("alarmState")))) alarm++;
                }
                return obj("Active", active, "Online", online, "OnuAlarm", alarm, "Register", onus.size(), "Total", 128 * (index == 0 ? (int) olt.get("pon") : 1));
            }
            case "sys_ddm_info": {
                checkPort(olt, "pon", index);
                double load = Cms.filter(s.onusOf(olt), o -> ("1/" + index).equals(o.get("ponId"))).size();
                return obj("Bias", 18.5 + load, "Index", index, "RxPower", -15.2 - load / 2, "RxpowerRange", RX_RANGE, "Status", true,
                        "Temp", Json.dbl(olt, "temp", 40) - 3 + index % 3, "TempRange", TEMP_RANGE, "TxPower", 4.1 - index % 2 * 0.3,
                        "TxpowerRange", TX_RANGE, "Voltage", 3.28);
            }
            case "sys_ge_info":
                checkPort(olt, "ge", index);
                return obj("Duplex", true, "FlowCtrl", index % 2 == 0, "Index", index, "Speed", index <= 2 ? "1000M" : "Auto", "Switch", index <= 2 ? 1 : 0);
            case "sys_vlan_lag":
                return obj("Index", index, "LagId", index % 2 == 0 ? "lag" + (index / 2) : null, "NativeVlan", olt.get("nativeVlan"), "VlanType", olt.get("vlanType"));
            case "sys_dev_mng": {
                List<Object> fans = new ArrayList<>(), powers = new ArrayList<>();
                int k = 1;
                for (Object sp : (List<Object>) olt.get("fanSpeeds")) fans.add(obj("Number", k++, "Speed", sp, "Status", Json.toLong(sp, 0) > 1000));
                k = 1;
                for (Object ok : (List<Object>) olt.get("powers")) powers.add(obj("Number", k++, "PresenceStatus", ok, "Status", ok));
                double temp = Json.dbl(olt, "temp", 40);
                return obj("CpuUsage", olt.get("cpu"), "Fan", fans, "Model", olt.get("model"), "Power", powers, "RamUsage", olt.get("ram"),
                        "Temp", obj("Status", temp > 70 ? 1 : 0, "Temperature", temp));
            }
            case "port_onu_auth_statitics": {
                List<Object> stats = new ArrayList<>();
                for (int pon = 1; pon <= (int) olt.get("pon"); pon++) {
                    String id = "1/" + pon;
                    List<Object> ids = new ArrayList<>();
                    for (Map<String, Object> o : s.onusOf(olt)) if (id.equals(o.get("ponId"))) ids.add(o.get("onuId"));
                    if (!ids.isEmpty()) stats.add(obj("Flag", true, "OnuIdArray", ids, "PonId", id));
                }
                return obj("MultPrfArray", list("srv-internet", "srv-triple-play"), "PortOnuStat", stats);
            }
            case "onu_list_get": return onuList(s, olt, p);
            default: return Omci.module(s, olt, module, p);
        }
    }

    static void checkPort(Map<String, Object> olt, String kind, int index) {
        int max = kind.equals("pon") ? (int) olt.get("pon") : (int) olt.get("ge") + (int) olt.get("geCopper") + (int) olt.get("geFiber") + (int) olt.get("xge");
        if (index < 1 || index > max) throw new ModuleError(3, "No " + kind + " port " + index);
    }

    private static Map<String, Object> panel(Map<String, Object> olt) {
        Map<String, Object> out = obj("Console", obj("BaudRate", 9600, "Name", "CONSOLE", "Type", "RJ45"),
                "Light", obj("ALM", 0, "BBU", 0, "PWR1", 1, "PWR2", 1, "SYS", 2, "wMGMT", 1),
                "Mgmt", obj("IpAddr", olt.get("ip"), "Light", 1, "Name", "MGMT", "Status", 1, "Type", "RJ45"),
                "UpTime", (int) ((Store.now() - (long) olt.get("upSince")) / 1000), "deviceName", olt.get("deviceName"),
                "slot", list(obj("SlotStatus", "Normal", "SlotId", 1)));
        for (String kind : List.of("gpon", "geCopper", "geFiber", "xge")) {
            int n = (int) olt.get(kind.equals("gpon") ? "pon" : kind) + (kind.equals("geCopper") ? (int) olt.get("ge") : 0);
            List<Object> ports = new ArrayList<>();
            for (int k = 1; k <= n; k++) ports.add(obj("Index", k, "Status", kind.equals("gpon") ? (k <= 4 ? 2 : 1) : (k <= 2 ? 2 : 1), "Type", kind.equals("geCopper") ? 1 : 0));
            out.put(kind, ports);
        }
        return out;
    }

    private static Object onuList(Store s, Map<String, Object> olt, Map<String, Object> p) {
        int size = Math.max(1, (int) Json.num(p, "PageSize", 10)), number = Math.max(1, (int) Json.num(p, "PageNumber", 1));
        String pon = Json.str(p, "PonId", ""), state = Json.str(p, "RunningState", ""), kw = Json.str(p, "OnuPonSn", "");
        List<Map<String, Object>> all = Cms.filter(s.onusOf(olt), o -> {
            Map<String, Object> c = (Map<String, Object>) o.get("customer");
            return (pon.isEmpty() || pon.equals(o.get("ponId")))
                    && (state.isEmpty() || state.equals("online".equals(o.get("runningState")) ? "1" : "0"))
                    && (kw.isEmpty() || Cms.contains(o.get("ponSn"), kw) || Cms.contains(o.get("sn"), kw) || Cms.contains(o.get("deviceDesc"), kw)
                    || (c != null && Cms.contains(c.get("customerName"), kw)));
        });
        all.sort(Comparator.comparing((Map<String, Object> o) -> (String) o.get("ponId")).thenComparing(o -> (int) o.get("onuId")));
        List<Object> rows = new ArrayList<>();
        for (int k = (number - 1) * size; k < Math.min(all.size(), number * size); k++) {
            Map<String, Object> o = all.get(k), c = (Map<String, Object>) o.get("customer");
            rows.add(obj("ConfigState", 1, "CustomerLevel", c == null ? "" : c.get("customerLevel"), "CustomerName", c == null ? "" : c.get("customerName"),
                    "PackageExpirationTime", c == null ? "" : Cms.expMs(c.get("packageExpirationTime")), "EquipId", o.get("model"), "HwVersion", o.get("hardwareVersion"),
                    "LineProfileName", "line-" + o.get("ponId"), "MultSrvPrfName", "srv-internet", "OnuDesc", o.get("deviceDesc"), "OnuId", o.get("onuId"),
                    "OnuName", o.get("deviceName"), "PonId", o.get("ponId"), "PonSn", o.get("ponSn"), "Mac", o.get("mac"),
                    "RunningState", "online".equals(o.get("runningState")) ? 1 : 0, "SrvProfileName", "srv-" + o.get("model"), "SwVersion", o.get("softwareVersion"),
                    "TR069ProfileName", ((List<Object>) o.get("channels")).contains("TR-069") ? "tr069-default" : "", "Type", 1, "WanProfileName", "wan-default"));
        }
        return obj("list", rows, "PageTotal", all.size(), "PageSize", size, "PageNumber", number);
    }

    // ---- binding the hotspot OLT to a cloud ----

    private static Object connect(Store s, Map<String, Object> olt, Map<String, Object> p) {
        Map<String, Object> cms = (Map<String, Object>) olt.get("cms");
        cms.put("Switch", Json.bool(p, "Switch", false));
        for (String k : List.of("ServerUrl", "Username", "Password")) cms.put(k, Json.str(p, k, ""));
        Map<String, Object> st = state(s, olt);
        if ((int) st.get("Response") == 0) {
            Map<String, Object> tenant = s.tenant(st.get("tenantId"));
            if (!tenant.get("id").equals(olt.get("tenantId"))) {
                olt.put("tenantId", tenant.get("id"));
                for (Map<String, Object> n : s.nodes) if (tenant.get("id").equals(n.get("tenantId")) && n.get("parentId") == null) olt.put("nodeId", n.get("id"));
                olt.put("deviceDesc", olt.get("model") + "-" + ((String) olt.get("sn")).substring(((String) olt.get("sn")).length() - 4));
                olt.put("createTime", Store.ts(Store.now()));
                s.addEvent(olt, "olt_register", Store.now());
            }
            if (!"online".equals(olt.get("runningState"))) { olt.put("connectedAt", Store.now()); olt.put("upSince", Store.now()); }
            olt.put("runningState", "online");
            olt.put("lastOnlineTime", Store.ts(Store.now()));
        } else if (olt.get("tenantId") != null && "online".equals(olt.get("runningState"))) {
            olt.put("runningState", "offline");
            olt.put("lastOfflineTime", Store.ts(Store.now()));
        }
        return "";
    }

    /** Response 0 connected, 5 refused (user or password), 11 server unknown or not reachable, 13 channel switched off. */
    private static Map<String, Object> state(Store s, Map<String, Object> olt) {
        Map<String, Object> cms = (Map<String, Object>) olt.get("cms");
        String url = Json.str(cms, "ServerUrl", "");
        if (!Json.bool(cms, "Switch", false) || url.isEmpty()) return obj("Response", 13, "Reason", "channel switched off", "ServerUrl", url);
        if (!Json.bool(olt, "uplink", true)) return obj("Response", 11, "Reason", "server not reachable (uplink down)", "ServerUrl", url);
        for (Map<String, Object> t : s.tenants) {
            Map<String, Object> mq = (Map<String, Object>) t.get("mqtt");
            if (!url.equals(mq.get("channelUrl"))) continue;
            if (mq.get("channelUsername").equals(cms.get("Username")) && mq.get("channelPassword").equals(cms.get("Password")))
                return obj("Response", 0, "Reason", "connected", "ServerUrl", url, "tenantId", t.get("id"), "Connected", true);
            return obj("Response", 5, "Reason", "user name or password refused", "ServerUrl", url);
        }
        return obj("Response", 11, "Reason", "server not reachable", "ServerUrl", url);
    }

    // ---- the hotspot ONU's own web page: setting the ACS brings it onto the tenant with that ACS ----

    private static String acs(Store s, Req r) {
        Map<String, Object> onu = s.device("onu-local");
        if (onu == null) return "No ONU";
        Map<String, Object> acs = (Map<String, Object>) onu.get("acs");
        for (String k : List.of("url", "username", "password")) acs.put(k, r.p(k, ""));
        for (Map<String, Object> t : s.tenants) {
            Map<String, Object> ch = (Map<String, Object>) t.get("acs");
            if (!acs.get("url").equals(ch.get("channelUrl"))) continue;
            // The tenant's ACS URL identifies it; user and password, when given, must match.
            boolean given = !acs.get("username").equals("") || !acs.get("password").equals("");
            if (given && (!ch.get("channelUsername").equals(acs.get("username")) || !ch.get("channelPassword").equals(acs.get("password")))) return "ACS refused the credentials";
            onu.put("tenantId", t.get("id"));
            onu.put("runningState", "online");
            onu.put("upSince", Store.now());
            onu.put("lastOnlineTime", Store.ts(Store.now()));
            onu.put("createTime", Store.ts(Store.now()));
            onu.put("channels", list("TR-069"));
            onu.put("parentId", null);
            s.addEvent(onu, "onu_register", Store.now());
            return "Connected to the ACS";
        }
        return "ACS not reachable";
    }

    private static String onuPage(Store s, String status) {
        Map<String, Object> onu = s.device("onu-local");
        Map<String, Object> acs = onu == null ? obj() : (Map<String, Object>) onu.get("acs");
        return "<!DOCTYPE html><html><head><title>ONU " + (onu == null ? "" : onu.get("sn")) + "</title></head><body>"
                + "<h1>ONU " + (onu == null ? "" : onu.get("sn")) + "</h1><p id=\"status\">" + status + "</p>"
                + "<form method=\"post\" action=\"/acs\">ACS URL <input name=\"url\" value=\"" + Json.str(acs, "url", "") + "\">"
                + " User <input name=\"username\" value=\"" + Json.str(acs, "username", "") + "\"> Password <input name=\"password\" type=\"password\">"
                + " <button type=\"submit\">Apply</button></form></body></html>";
    }
}
