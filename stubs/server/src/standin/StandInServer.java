/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * Starts the HTTPS server (every CMS API path and the SaaS directory, whatever the Host) and the
 * plain HTTP server (the OLT's local CGI and the hotspot ONU's page), both on the loopback address.
 * Options (or environment): --https-port (STANDIN_HTTPS_PORT, 443), --http-port (STANDIN_HTTP_PORT,
 * 80), --keystore (STANDIN_KEYSTORE), --storepass (STANDIN_STOREPASS, changeit), --saas-url
 * (STANDIN_SAAS_URL, the base URL the SaaS directory hands out: https://localhost[:port]).
 */
package standin;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int k = 0; k + 1 < args.length; k += 2) opt.put(args[k].replaceFirst("^--", ""), args[k + 1]);
        int httpsPort = Integer.parseInt(opt(opt, "https-port", "STANDIN_HTTPS_PORT", "443"));
        int httpPort = Integer.parseInt(opt(opt, "http-port", "STANDIN_HTTP_PORT", "80"));
        String keystore = opt(opt, "keystore", "STANDIN_KEYSTORE", "target/stub-certs/server.p12");
        char[] pass = opt(opt, "storepass", "STANDIN_STOREPASS", "changeit").toCharArray();
        String saasUrl = opt(opt, "saas-url", "STANDIN_SAAS_URL", "https://localhost" + (httpsPort == 443 ? "" : ":" + httpsPort));

        Store store = new Store(saasUrl);
        Http cloud = new Http(store, false);
        Auth.routes(cloud, store);
        Cms.routes(cloud, store);
        Tr069.routes(cloud, store);
        Olt.proxyRoutes(cloud, store);
        Cms.detailRoute(cloud, store);
        Http local = new Http(store, true);
        Olt.localRoutes(local, store);
        Control.routes(local, store);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", cloud);
        https.setExecutor(Executors.newFixedThreadPool(8));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 64);
        http.createContext("/", local);
        http.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        http.start();
        System.out.println("stand-in server: https://" + loopback.getHostAddress() + ":" + httpsPort + " (CMS cloud, SaaS directory), http://"
                + loopback.getHostAddress() + ":" + httpPort + " (OLT local CGI), SaaS base URL " + saasUrl);
        System.out.println("accounts: admin@example.com / Admin123! (tenant T1000, mode 1), saas@example.com / Saas1234! (tenant S2000, mode 2)");
    }

    private static String opt(Map<String, String> opt, String name, String env, String def) {
        if (opt.containsKey(name)) return opt.get(name);
        String v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }
}
