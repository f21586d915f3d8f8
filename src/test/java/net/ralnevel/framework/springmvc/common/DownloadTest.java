/*
 * Starts a local HTTP server with one handler per outcome and checks what Download.download does
 * with each. A good response is saved under the folder with a generated name that keeps the URL's
 * extension. A 404, a cut chunked body and a body shorter than its declared length each give an
 * empty string.
 */
package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DownloadTest {

    @Test
    void downloadsUrlIntoFolder(@TempDir Path tempDir) throws Exception {
        byte[] body = "picture bytes".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        HttpHandler logo = exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        };
        server.createContext("/logo.png", logo);
        server.createContext("/logo", logo);
        server.createContext("/short.png", exchange -> {
            // Declares twice the bytes it sends, so the client reaches end of stream early.
            exchange.sendResponseHeaders(200, body.length * 2);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/cut.png", exchange -> {
            // Length 0 selects chunked encoding, and throwing before close leaves the chunked body
            // unterminated.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(body);
            exchange.getResponseBody().flush();
            throw new IOException("connection cut");
        });
        server.createContext("/missing.png", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // This folder does not exist yet, so the first download has to create it.
            String folder = tempDir.resolve("files").toString();
            String saved = Download.download(base + "/logo.png", folder);
            assertTrue(saved.startsWith(folder + "/") && saved.endsWith(".png"), saved);
            assertArrayEquals(body, Files.readAllBytes(Path.of(saved)));
            assertEquals("", Download.download(base + "/missing.png", folder));
            String plain = Download.download(base + "/logo", folder);
            // When the URL has no extension, the saved name is digits only, with no dot.
            assertTrue(plain.matches(Pattern.quote(folder + "/") + "\\d+"), plain);
            assertArrayEquals(body, Files.readAllBytes(Path.of(plain)));
            // 中途斷線時返回空串，且不留下打開的文件句柄
            assertEquals("", Download.download(base + "/cut.png", folder));
            assertEquals("", Download.download(base + "/short.png", folder));
            // Lists this process's open descriptors through the Linux /proc file system; none may
            // resolve into the temporary directory after the failed downloads.
            try (DirectoryStream<Path> fds = Files.newDirectoryStream(Path.of("/proc/self/fd"))) {
                for (Path fd : fds) {
                    assertFalse(fd.toFile().getCanonicalPath().startsWith(tempDir.toRealPath().toString()), fd.toString());
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
