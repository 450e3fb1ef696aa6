/*
 * Creates a short-lived EC key pair and self-signed certificate with the running JDK's keytool,
 * serves it from a loopback HTTPS server beside a plain HTTP one, and calls both through the
 * client from OkHttpClientProvider. Both are called first with the transparency prefs untouched,
 * then again after the two flags are set to true; the HTTPS call must then fail with a certificate
 * error while plain HTTP still answers 200. Each call builds a new client from createClient, so
 * the second round sees the flags as they are at that point.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.app.dream11.dream11.DreamApplication;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.util.Collections;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The React Native HTTP client the app gives React's networking (ReactNativeInitializer): with the app's
 * certificate-transparency flags on, an https host of the app's domain whose certificate carries no SCTs is
 * refused, though TLS itself trusts it; with them off it is reached; a loopback http call passes either way.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHttpClientTransparencyTest {

    @Test
    public void transparencyCheckRefusesHostWithoutScts() throws Exception {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        // Touches the React host first, so whatever setup it triggers has run before any client is
        // built.
        app.getReactNativeHost();
        // a self-signed certificate (no SCTs) for a host of the app's domain, trusted by this test's TLS
        File store = new File(System.getProperty("java.io.tmpdir"), "ct-test-" + System.nanoTime() + ".p12");
        // Writes one P-256 key pair with a two-day self-signed certificate whose subject and SAN
        // name the test host, so hostname verification passes.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "ct", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "2",
                "-dname", "CN=api.fantasyapp.example", "-ext", "SAN=dns:api.fantasyapp.example",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "changeit",
                "-keypass", "changeit", "-noprompt").inheritIO().start();
        // A non-zero exit means no keystore was written, so the test stops here instead of failing
        // later on a missing file.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "changeit".toCharArray());
        }
        store.delete();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore feeds both key and trust managers, so the client trusts exactly the
        // server's own certificate.
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port; getAddress().getPort() reads it back for the
        // URLs.
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        for (HttpServer server : new HttpServer[] {https, http}) {
            server.createContext("/", exchange -> {
                // Length -1 sends 200 with no body; the calls look only at the status code.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
        }
        // The URL keeps the certificate's host name for SNI and hostname checks, while the
        // client's dns override sends it to loopback.
        String secureUrl = "https://api.fantasyapp.example:" + https.getAddress().getPort() + "/";
        String plainUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        try {
            // Both calls answering 200 before the flags are set shows TLS and the host name are
            // accepted on their own, so the later failure comes from the transparency check.
            assertEquals(200, call(secureUrl, tls, tmf));
            assertEquals(200, call(plainUrl, tls, tmf));

            // Both flags are turned on together; the test says nothing about either one alone.
            app.getAppPrefs().putBoolean("should_enable_certificate_transparency", true);
            app.getAppPrefs().putBoolean("certificate_transparency_experiment_enabled", true);
            try {
                call(secureUrl, tls, tmf);
                fail("a host without SCTs was reached");
            } catch (CertificateException | SSLPeerUnverifiedException expected) {
                // the check's verdict: its chain cleaner finds no trusted root whose chain carries SCTs
            }
            // Plain HTTP has no certificate to check, so it still answers 200 with the flags on.
            assertEquals(200, call(plainUrl, tls, tmf));
        } finally {
            // stop(0) closes at once without waiting for open exchanges; being in finally, it runs
            // even when an assertion fails, so the ports are released.
            https.stop(0);
            http.stop(0);
        }
    }

    /** One GET on React's client, with this test's name lookup (to loopback) and TLS trust. */
    private static int call(String url, SSLContext tls, TrustManagerFactory tmf) throws Exception {
        // newBuilder keeps the interceptors and settings createClient installed while the test
        // swaps in its DNS and TLS trust, so the client's own checks stay in place.
        OkHttpClient client = OkHttpClientProvider.createClient().newBuilder()
                .dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress()))
                .sslSocketFactory(tls.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0])
                .build();
        // try-with-resources closes the response, releasing the connection even though the body is
        // never read.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }
}
