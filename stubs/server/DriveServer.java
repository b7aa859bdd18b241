package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for Google Drive's v3 REST API on 127.0.0.1, keeping its files under root/folderId/name.
 * A multipart files.create stores the file; files.list answers a "name = '..' and '..' in parents"
 * query from what it holds. Point the "drive_url" setting at it.
 */
public class DriveServer {
    private static final Pattern QUERY = Pattern.compile("name = '((?:\\\\'|[^'])*)' and '([^']*)' in parents");

    public static HttpServer start(Path root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String name = null;
            String folder = null;
            // Any POST is taken as a multipart files.create and any other request as files.list,
            // whatever the path.
            if ("POST".equals(exchange.getRequestMethod())) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                // ISO-8859-1 keeps each byte of the file as one char; the parts are metadata, then content.
                String[] parts = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1)
                        .split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)));
                JsonObject metadata = JsonParser.parseString(content(parts[1])).getAsJsonObject();
                name = metadata.get("name").getAsString();
                folder = metadata.getAsJsonArray("parents").get(0).getAsString();
                Files.createDirectories(root.resolve(folder));
                // A file with the same name is overwritten, whereas Drive would keep both.
                Files.write(root.resolve(folder).resolve(name), content(parts[2]).getBytes(StandardCharsets.ISO_8859_1));
            } else {
                Matcher query = QUERY.matcher(exchange.getRequestURI().getQuery());
                // Other query terms that Drive would apply, such as trashed = false, are ignored
                // here.
                if (query.find() && Files.exists(root.resolve(query.group(2)).resolve(query.group(1).replace("\\'", "'")))) {
                    name = query.group(1).replace("\\'", "'");
                    folder = query.group(2);
                }
            }
            send(exchange, name, folder);
        });
        server.start();
        return server;
    }

    /** A multipart part's content: what follows its headers, less the line break before the next boundary. */
    private static String content(String part) {
        return part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2);
    }

    /** Answers with the file, or for a listing with the files found (none where name is null). */
    private static void send(HttpExchange exchange, String name, String folder) throws IOException {
        JsonObject file = new JsonObject();
        // Ids are folder/name paths rather than Drive's opaque ids.
        file.addProperty("id", folder + "/" + name);
        file.addProperty("name", name);
        String json = "POST".equals(exchange.getRequestMethod()) ? file.toString() : "{\"files\":[" + (name == null ? "" : file) + "]}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
