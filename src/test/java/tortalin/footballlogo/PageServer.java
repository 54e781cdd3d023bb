/*
 * Test HTTP server on the loopback address at a free port. The constructor starts it and sets the
 * JVM's HTTP proxy properties to it, so plain-http requests for any host arrive here with the full
 * URL as the request URI. That URL is the key into pages and charsets. Tests put pages first, wait
 * on idleUntil, read requests, and must call stop to undo the proxy setting.
 */
package tortalin.footballlogo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A web server on 127.0.0.1 that the app's page addresses reach through the JVM proxy setting
 * (http.proxyHost/http.proxyPort): it answers each absolute URL with the page put for it, 404
 * otherwise, and records the URLs asked for. stop() shuts it and clears the setting.
 */
public class PageServer {
    /**
     * Copy-on-write, because the server thread appends while test threads read.
     */
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    private final Map<String, byte[]> pages = new ConcurrentHashMap<String, byte[]>();
    private final Map<String, String> charsets = new ConcurrentHashMap<String, String>();
    private final HttpServer server;

    public PageServer() throws IOException {
        // Port 0 picks a free port, and backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Through a proxy, the request line holds the absolute URL, so the whole URI string
            // matches what put stored.
            String url = exchange.getRequestURI().toString();
            requests.add(url);
            byte[] body = pages.get(url);
            if (body != null) {
                // The charset stored with the page is declared, so the client decodes the bytes as
                // they were encoded.
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=" + charsets.get(url));
            }
            // Length -1 tells HttpServer there is no body, which is what the 404 sends.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // From here on, every plain-http URL the JVM opens goes to this server; https is not
        // affected by these properties.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Serves page, encoded in charset, at the absolute url. */
    public PageServer put(String url, String page, String charset) throws IOException {
        // getBytes throws UnsupportedEncodingException, an IOException, for an unknown charset
        // name.
        pages.put(url, page.getBytes(charset));
        charsets.put(url, charset);
        return this;
    }

    public void stop() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    /** Runs the main looper until done holds (background loads post their results there); fails after 10 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so results already posted count. It then sleeps 20 ms
        // between idles to give background threads time.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
