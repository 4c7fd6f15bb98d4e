// Stand-in (see README, "Stand-ins"): outside code or a service that the app can't have here.
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's web service at https://service.example/ (which can't be had): api.php with
 * its params, privacy.html and about.php, keeping the members in memory. A member's gender is not
 * asked at sign-up, so an unknown gender fits any chosen one.
 */
public final class WebService {
    public static HttpServer server;
    public static final List<Map<String, String>> members = new ArrayList<>();
    public static final Map<String, Integer> searches = new HashMap<>();

    /** Starts the service on port 443 of this machine, once, with the build's certificate. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        try (FileInputStream in = new FileInputStream("target/service.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, "service".toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, "service".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        server = https;
        server.createContext("/api.php", WebService::api);
        server.createContext("/privacy.html", exchange -> send(exchange, "text/html",
                "<html><body><h1>Gizlilik Politikası</h1><p>Bilgileriniz yalnızca eşleşme için kullanılır.</p></body></html>"));
        server.createContext("/about.php", exchange -> send(exchange, "text/html",
                "<html><body><h1>Hakkımızda</h1><p>Yeni insanlarla tanışmanın kolay yolu.</p></body></html>"));
        server.start();
    }

    public static synchronized void api(HttpExchange exchange) throws IOException {
        Map<String, String> in = form(exchange.getRequestURI().getRawQuery());
        in.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        try {
            send(exchange, "application/json", answer(in).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static JSONObject answer(Map<String, String> in) throws JSONException {
        Map<String, String> me = member(in.get("mail"));
        JSONObject out = new JSONObject();
        switch (String.valueOf(in.get("param"))) {
            case "UyeKaydet":
                if (me == null) {
                    Map<String, String> m = new HashMap<>(in);
                    m.put("id", String.valueOf(members.size() + 1));
                    m.putAll(Map.of("cinsiyet", "", "altin", "0", "vip", "0", "kucuk_yas", "18", "buyuk_yas", "99", "resim", "", "onay", "0"));
                    members.add(m);
                }
                return out.put("durum", me == null ? 1 : 0);
            case "UyeGiris":
                return out.put("durum", me != null && me.get("sifre").equals(in.get("sifre")) ? 1 : 0);
            case "UyeBilgileri":
                JSONArray uye = new JSONArray();
                if (me != null) {
                    uye.put(new JSONObject().put("id", me.get("id")).put("isim", me.get("isim"))
                            .put("altin", me.get("altin")).put("vip", me.get("vip")).put("cinsiyet", me.get("cinsiyet"))
                            .put("ulke", me.get("ulke")).put("kucuk_yas", me.get("kucuk_yas")).put("buyuk_yas", me.get("buyuk_yas")));
                }
                return out.put("uye", uye);
            case "UlkeGetir":
                // The app lists Turkey itself, first.
                JSONArray ulkeler = new JSONArray();
                for (String kod : Locale.getISOCountries()) {
                    if (!kod.equals("TR")) {
                        ulkeler.put(new JSONObject().put("ad", new Locale("", kod).getDisplayCountry(Locale.ENGLISH)).put("kod", kod));
                    }
                }
                return out.put("ulkeler", ulkeler);
            case "EslesmeAra":
                List<Map<String, String>> fits = new ArrayList<>();
                for (Map<String, String> m : members) {
                    if (m != me && fits(in.get("ulke"), m.get("ulke")) && fits(in.get("cinsiyet"), m.get("cinsiyet"))) {
                        fits.add(m);
                    }
                }
                if (me == null || fits.isEmpty()) {
                    return out.put("durum", 0);
                }
                // Each new search of the same member gives the next one that fits.
                Map<String, String> m = fits.get(searches.merge(me.get("id"), 1, Integer::sum) % fits.size());
                return out.put("durum", 1).put("uye", new JSONObject().put("id", m.get("id")).put("isim", m.get("isim"))
                        .put("resim", m.get("resim")).put("kimlik", me.get("id") + "-" + m.get("id")).put("onay", m.get("onay")));
            default:
                return out.put("durum", 0);
        }
    }

    public static Map<String, String> member(String mail) {
        for (Map<String, String> m : members) {
            if (m.get("mail").equals(mail)) {
                return m;
            }
        }
        return null;
    }

    /** An empty choice, or an unknown value, fits anything. */
    public static boolean fits(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || value == null || value.isEmpty() || wanted.equals(value);
    }

    public static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    public static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
