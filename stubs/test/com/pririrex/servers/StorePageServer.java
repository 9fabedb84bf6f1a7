/*
 * Stand-in for the app store's web page that SoftwareUpdateAdapter reads for the app update check.
 * It serves, on this machine only, one details page for each app id that it was given a version
 * for (GET <path>?id=<app id>), with the version in the page's "softwareVersion" field; an app id
 * it doesn't know gets 404. The config's GooglePlayStoreURL points at it.
 */
package com.pririrex.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StorePageServer implements AutoCloseable {

    private final HttpServer server;
    private final Map<String, String> versions = new ConcurrentHashMap<>();

    /** Starts the page on the loopback address at the port and path of the given store URL. */
    public StorePageServer(String storeUrl) throws IOException {
        URI uri = URI.create(storeUrl);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        server.createContext(uri.getPath(), this::details);
        server.start();
    }

    /** Publishes an app's current version, as the store lists it. */
    public void publish(String appId, String version) {
        versions.put(appId, version);
    }

    private void details(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String appId = null;
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("id=")) {
                appId = param.substring(3);
            }
        }
        String version = appId == null ? null : versions.get(appId);
        byte[] body = (version == null
                ? "<html><body>Not found</body></html>"
                : "<html><body><h1>" + appId + "</h1><div itemprop=\"softwareVersion\">" + version
                        + "</div></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(version == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
