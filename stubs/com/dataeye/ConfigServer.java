package com.dataeye;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the analytics config server: answers POST /config/update with the key=value lines
 * of the file named at its start, gzipped. Usage: ConfigServer FILE [PORT, default 80].
 */
public class ConfigServer {
    public static HttpServer start(final File file, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/update", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    exchange.getRequestBody().readAllBytes();
                    byte[] pairs = Files.readAllBytes(file.toPath());
                    exchange.sendResponseHeaders(200, 0);
                    OutputStream out = new GZIPOutputStream(exchange.getResponseBody());
                    out.write(pairs);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        start(new File(args[0]), port);
        System.out.println("config server on port " + port + ", serving " + args[0]);
    }
}
