package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DownloadTest {

    @Test
    void downloadsUrlIntoFolder(@TempDir Path tempDir) throws Exception {
        byte[] body = "picture bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/logo.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/missing.png", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String folder = tempDir.resolve("files").toString();
            String saved = Download.download(base + "/logo.png", folder);
            assertTrue(saved.startsWith(folder + "/") && saved.endsWith(".png"), saved);
            assertArrayEquals(body, Files.readAllBytes(Path.of(saved)));
            assertEquals("", Download.download(base + "/missing.png", folder));
        } finally {
            server.stop(0);
        }
    }
}
