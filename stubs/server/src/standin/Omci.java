/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * The OLT's OMCI modules for one ONU (OnuId + PonId): details, capability, reboot, enable/disable,
 * and the WAN, Wi-Fi, IP host, SIP and TR-069 settings the OLT keeps for it. Reads work from the
 * OLT's copy; changes need the ONU online.
 */
package standin;

import static standin.Json.list;
import static standin.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import standin.Olt.ModuleError;

@SuppressWarnings("unchecked")
final class Omci {
    static final int WAN_MAX = 8, IPHOST_MAX = 2;
    static final String IP = "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}";

    static Object module(Store s, Map<String, Object> olt, String module, Map<String, Object> p) {
        if (module.equals("onu_active_batch")) {
            List<Object> items = Json.arr(p, "OnuList");
            if (items == null || items.isEmpty()) throw new ModuleError(4, "OnuList is empty");
            for (Object o : items) {
                Map<String, Object> it = (Map<String, Object>) o, onu = find(s, olt, it);
                boolean disable = Json.num(it, "Deactive", Json.num(it, "flag", 0)) == 1;
                onu.put("deactive", disable);
                onu.put("runningState", disable ? "offline" : "online");
                onu.put(disable ? "lastOfflineTime" : "lastOnlineTime", Store.ts(Store.now()));
                if (!disable) onu.put("upSince", Store.now());
                s.addEvent(onu, disable ? "onu_disabled" : "onu_enabled", Store.now());
            }
            return obj("SuccessNum", items.size(), "FailNum", 0);
        }
        Map<String, Object> onu = find(s, olt, p), om = (Map<String, Object>) onu.get("omci");
        boolean online = "online".equals(onu.get("runningState"));
        if ((module.endsWith("_set") || module.endsWith("_post") || module.equals("onu_reboot")) && !online)
            throw new ModuleError(2, "The ONU is offline");
        switch (module) {
            case "onu_info_detail": return detail(onu, om);
            case "onu_capability_get": {
                Map<String, Object> cap = (Map<String, Object>) onu.get("capability");
                int wifi = cap.get("wifi") == null ? 0 : 1;
                return obj("Capability", list(4, 0, (int) Json.num(cap, "pots", 0), (int) Json.num(cap, "usb", 0), wifi, wifi,
                        Json.bool(Json.map(cap, "catv"), "isSupport", false) ? 1 : 0, IPHOST_MAX), "WanEth", 1, "WanSupport", true);
            }
            case "onu_reboot":
                onu.put("upSince", Store.now());
                s.addEvent(onu, "onu_reboot", Store.now());
                return obj("SuccessNum", 1, "FailNum", 0);
            case "onu_wan_get": return obj("WanInfo", om.get("wan"));
            case "onu_wan_set": setWan(om, p); return "";
            case "onu_wifi_config_get": {
                Map<String, Object> w = (Map<String, Object>) Json.copy(om.get("wifi"));
                w.put("OnuId", onu.get("onuId"));
                w.put("PonId", onu.get("ponId"));
                return w;
            }
            case "onu_wifi_config_post": setWifi(om, p); return "";
            case "onu_iphost_config_get": {
                List<Object> out = new ArrayList<>();
                for (Object o : (List<Object>) om.get("iphost")) {
                    Map<String, Object> h = (Map<String, Object>) Json.copy(o);
                    h.put("OnuId", onu.get("onuId"));
                    h.put("PonId", onu.get("ponId"));
                    out.add(h);
                }
                return out;
            }
            case "onu_iphost_config_set": setIpHost(om, p); return "";
            case "onu_sip_config_get": return om.get("sip");
            case "onu_sip_config_set": {
                Map<String, Object> sip = (Map<String, Object>) Json.copy(om.get("sip"));
                Map<String, Object> in = (Map<String, Object>) Json.copy(p);
                for (String k : List.of("OnuId", "PonId", "module")) in.remove(k);
                Json.merge(sip, in);
                if (Json.get(in, "PotsInfo") != null) sip.put("PotsInfo", Json.copy(Json.get(in, "PotsInfo")));
                long host = Json.num(sip, "IPHost", 255);
                if (host != 255 && ((List<Object>) om.get("iphost")).stream().noneMatch(h -> Json.num((Map<String, Object>) h, "Index", 0) == host))
                    throw new ModuleError(5, "IP host " + host + " does not exist");
                for (String k : List.of("ProxyPort", "RegPort", "OutPort", "BakProxyPort", "BakRegPort")) {
                    long port = Json.num(sip, k, 5060);
                    if (port < 0 || port > 65535) throw new ModuleError(5, k + " must be 0 to 65535");
                }
                for (String k : List.of("ProxyPort", "RegPort")) sip.put(k, String.valueOf(Json.num(sip, k, 5060)));
                om.put("sip", sip);
                return "";
            }
            case "onu_tr069_config_get": {
                Map<String, Object> t = (Map<String, Object>) Json.copy(om.get("tr069"));
                t.put("OnuId", onu.get("onuId"));
                t.put("PonId", onu.get("ponId"));
                return t;
            }
            case "onu_tr069_config_set": {
                Map<String, Object> t = (Map<String, Object>) Json.copy(om.get("tr069")), in = (Map<String, Object>) Json.copy(p);
                for (String k : List.of("OnuId", "PonId", "module")) in.remove(k);
                Json.merge(t, in);
                if (Json.bool(t, "Tr069Enable", false) && !Json.str(t, "ACSServer", "").matches("https?://\\S+"))
                    throw new ModuleError(5, "ACSServer must be an http(s) URL");
                long interval = Json.num(t, "Interval", 86400);
                if (interval < 1 || interval > 604800) throw new ModuleError(5, "Interval must be 1 to 604800 seconds");
                om.put("tr069", t);
                return "";
            }
            default:
                throw new ModuleError(404, "Unknown module " + module);
        }
    }

    private static Map<String, Object> find(Store s, Map<String, Object> olt, Map<String, Object> p) {
        String pon = Json.str(p, "PonId", "");
        long id = Json.num(p, "OnuId", -1);
        for (Map<String, Object> o : s.onusOf(olt)) if (pon.equals(o.get("ponId")) && id == (int) o.get("onuId")) return o;
        throw new ModuleError(2, "No ONU " + id + " on PON " + pon);
    }

    private static Map<String, Object> detail(Map<String, Object> onu, Map<String, Object> om) {
        boolean online = "online".equals(onu.get("runningState"));
        List<Object> hosts = new ArrayList<>();
        for (Object o : (List<Object>) om.get("iphost")) {
            Map<String, Object> h = (Map<String, Object>) o;
            hosts.add(obj("Gateway", h.get("GateWay"), "IpAddr", h.get("IPAddr"), "IpMask", h.get("IPMask"), "Mac", onu.get("mac"), "Mode", h.get("Mode"),
                    "PrimaryDNS", h.get("PrimaryDNS"), "Priority", h.get("Priority"), "Secondarydns", h.get("SlaveDNS"), "VlanId", h.get("Vlan")));
        }
        int wifi = 0;
        for (Object c : (List<Object>) Json.map(om, "wifi").get("Config")) if (Json.num((Map<String, Object>) c, "Switch", 0) == 1) wifi++;
        Map<String, Object> cap = (Map<String, Object>) onu.get("capability");
        return obj("BiasCurrent", onu.get("bias"), "CatvNum", Json.bool(Json.map(cap, "catv"), "isSupport", false) ? 1 : 0, "ConfigState", 1,
                "ControlFlag", Boolean.TRUE.equals(onu.get("deactive")) ? 1 : 0, "EquipId", onu.get("model"), "EthNum", onu.get("lanNum"),
                "HwVersion", onu.get("hardwareVersion"), "IPHost", hosts, "IphostNum", hosts.size(),
                "LastTime", (long) onu.get("upSince") / 1000, "MatchState", 1, "MultSrvPrfName", "srv-internet", "Omcc", "0xA0",
                "OnuDesc", onu.get("deviceDesc"), "OnuId", onu.get("onuId"), "OnuName", onu.get("deviceName"), "OnuType", "GPON", "PonId", onu.get("ponId"),
                "PonSn", onu.get("ponSn"), "PotsNum", onu.get("potsNum"), "Range", 800 + 97 * (int) onu.get("onuId"), "RunningState", online ? 1 : 0,
                "RunningTime", online ? (int) ((Store.now() - (long) onu.get("upSince")) / 1000) : 0, "RxPower", online ? onu.get("rx") : -40.0,
                "RxpowerRange", Olt.RX_RANGE, "SwVersion", onu.get("softwareVersion"), "Temperature", onu.get("temp"), "TxPower", online ? onu.get("tx") : 0.0,
                "VendorId", "EXMP", "Voltage", onu.get("voltage"), "WanConfig", list(), "Wifi", wifi);
    }

    private static Map<String, Object> indexed(List<Object> items, long index, String what) {
        for (Object o : items) if (Json.num((Map<String, Object>) o, "Index", -1) == index) return (Map<String, Object>) o;
        throw new ModuleError(3, "No " + what + " with Index " + index);
    }

    private static void setWan(Map<String, Object> om, Map<String, Object> p) {
        List<Object> wans = (List<Object>) om.get("wan");
        long op = Json.num(p, "Operate", 1), index = Json.num(p, "Index", -1);
        if (op == 3) { wans.remove(indexed(wans, index, "WAN")); return; }
        Map<String, Object> w;
        if (op == 1) {
            if (wans.size() >= WAN_MAX) throw new ModuleError(3, "At most " + WAN_MAX + " WANs");
            long next = 1;
            for (Object o : wans) next = Math.max(next, Json.num((Map<String, Object>) o, "Index", 0) + 1);
            w = Store.owan((int) next, 2, 1, 0);
        } else w = (Map<String, Object>) Json.copy(indexed(wans, index, "WAN"));
        Map<String, Object> in = (Map<String, Object>) Json.copy(p);
        for (String k : List.of("OnuId", "PonId", "Operate", "Index", "module")) in.remove(k);
        Json.merge(w, in);
        for (String k : List.of("802_1_mark", "vlanId", "multicast_vlan_id", "connection_type")) if (w.get(k) != null) w.put(k, Json.str(w, k));
        boolean vlanOn = Json.bool(w, "enable_vlan", false);
        long vlan = Json.num(w, "vlanId", 0), mode = Json.num(w, "service_type", 1);
        if (vlanOn && (vlan < 1 || vlan > 4094)) throw new ModuleError(3, "VLAN ID must be 1 to 4094");
        for (Object o : wans) {
            Map<String, Object> other = (Map<String, Object>) o;
            if (Json.num(other, "Index", 0) == Json.num(w, "Index", 0)) continue;
            if (vlanOn && Json.num(other, "vlanId", -1) == vlan) throw new ModuleError(3, "VLAN " + vlan + " is already used");
        }
        if (mode == 2 && Json.str(Json.map(w, "ppp"), "username", "").isEmpty()) throw new ModuleError(3, "PPPoE needs a user name");
        if (mode != 2) w.put("ppp", null);
        w.put("WanName", Store.owanName(w));
        if (op == 1) wans.add(w); else wans.set(wans.indexOf(indexed(wans, index, "WAN")), w);
    }

    private static void setWifi(Map<String, Object> om, Map<String, Object> p) {
        Map<String, Object> wifi = (Map<String, Object>) om.get("wifi");
        if (Json.get(p, "Concern") != null) wifi.put("Concern", (int) Json.num(p, "Concern", 1));
        if (Json.get(p, "BandSteering") != null) wifi.put("BandSteering", (int) Json.num(p, "BandSteering", 0));
        List<Object> in = Json.arr(p, "Config"), mine = (List<Object>) wifi.get("Config");
        if (in == null) return;
        for (int k = 0; k < in.size() && k < mine.size(); k++) {
            if (!(in.get(k) instanceof Map)) continue;
            Map<String, Object> c = (Map<String, Object>) Json.copy(mine.get(k));
            Json.merge(c, (Map<String, Object>) in.get(k));
            String ssid = Json.str(c, "Ssid", ""), pw = Json.str(c, "Password", "");
            if (Json.num(c, "Switch", 0) == 1 && (ssid.isEmpty() || ssid.length() > 32)) throw new ModuleError(3, "The SSID must have 1 to 32 characters");
            long auth = Json.num(c, "Authentication", 0);
            if (Json.num(c, "Switch", 0) == 1 && auth != 0 && auth != 255 && (pw.length() < 8 || pw.length() > 63))
                throw new ModuleError(3, "The Wi-Fi password must have 8 to 63 characters");
            mine.set(k, c);
        }
    }

    private static void setIpHost(Map<String, Object> om, Map<String, Object> p) {
        List<Object> hosts = (List<Object>) om.get("iphost");
        long op = Json.num(p, "Operate", 1), index = Json.num(p, "Index", -1);
        if (op == 3) { hosts.remove(indexed(hosts, index, "IP host")); return; }
        Map<String, Object> h;
        if (op == 1) {
            if (hosts.size() >= IPHOST_MAX) throw new ModuleError(3, "At most " + IPHOST_MAX + " IP hosts");
            long next = 1;
            for (Object o : hosts) next = Math.max(next, Json.num((Map<String, Object>) o, "Index", 0) + 1);
            h = obj("Index", (int) next, "Mode", 1, "IPAddr", "", "IPMask", "", "GateWay", "", "PrimaryDNS", "", "SlaveDNS", "",
                    "Priority", 0, "Vlan", 0, "SipBind", false, "TR069Bind", false);
        } else h = (Map<String, Object>) Json.copy(indexed(hosts, index, "IP host"));
        Map<String, Object> in = (Map<String, Object>) Json.copy(p);
        for (String k : List.of("OnuId", "PonId", "Operate", "Index", "module")) in.remove(k);
        Json.merge(h, in);
        if (Json.num(h, "Mode", 1) != 1)
            for (String k : List.of("IPAddr", "IPMask", "GateWay"))
                if (!Json.str(h, k, "").matches(IP)) throw new ModuleError(3, k + " must be an IPv4 address for a static IP host");
        long vlan = Json.num(h, "Vlan", 0);
        if (vlan < 0 || vlan > 4094) throw new ModuleError(3, "Vlan must be 0 to 4094");
        if (op == 1) hosts.add(h); else hosts.set(hosts.indexOf(indexed(hosts, index, "IP host")), h);
    }
}
