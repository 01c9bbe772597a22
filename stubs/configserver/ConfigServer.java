// Stand-in for the app's config server, plain Java (the JDK alone): java stubs/configserver/ConfigServer.java PORT [DATA_DIR]
// POST /api/appconfig.php with the form field packagename answers {"success":1,"data":ROWS}, where ROWS is the JSON array
// in DATA_DIR/PACKAGENAME.json (DATA_DIR is stubs/appconfig unless given), and {"success":0} for a package with no file.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/appconfig.php", exchange -> {
            String packagename = "";
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (field.startsWith("packagename=")) {
                    packagename = URLDecoder.decode(field.substring(12), StandardCharsets.UTF_8);
                }
            }
            Path rows = dataDir.resolve(packagename + ".json");
            String answer = packagename.matches("[\\w.]+") && Files.isRegularFile(rows)
                    ? "{\"success\":1,\"data\":" + Files.readString(rows) + "}" : "{\"success\":0}";
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/appconfig"));
        System.out.println("config server on 127.0.0.1:" + args[0]);
    }
}
