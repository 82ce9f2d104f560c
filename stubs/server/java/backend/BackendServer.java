// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 answering the app's protocol from a data folder.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the settings request (POST base), the effect list (POST base + effect-list.php), the effect
 * zips and thumbs it lists (GET), and counts download reports (POST base + effect-download.php).
 * Every POST carries the form field "data", Base64 of the request JSON; answers are Base64 of the
 * response JSON, errors plain JSON {"message": ...}.
 */
public class BackendServer {
    private static final String BASE_PATH = "/love-photo-animation/api/";
    private static final Pattern HTTP_STATUS = Pattern.compile("\"httpStatus\"\\s*:\\s*(\\d+)");
    private static final Pattern MESSAGE = Pattern.compile("\"message\"\\s*:\\s*(\"(?:[^\"\\\\]|\\\\.)*\")");

    private final File dataFolder;
    private final int port;
    private final AtomicInteger downloadCount = new AtomicInteger();
    private volatile String settings;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(File dataFolder, int port) {
        this.dataFolder = dataFolder;
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public int getDownloadCount() {
        return downloadCount.get();
    }

    /** Replaces the settings answer (the whole response JSON); null reads the settings file again. */
    public void setSettings(String json) {
        settings = json;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            if (exchange.getRequestMethod().equals("POST")) {
                String request = decodeRequest(exchange);
                if (request == null) {
                    send(exchange, 400, json("{\"message\":\"missing or bad data field\"}"));
                } else if (path.isEmpty()) {
                    log("settings request " + request);
                    answerSettings(exchange);
                } else if (path.equals("effect-list.php")) {
                    log("effect list request " + request);
                    send(exchange, 200, encode(effectList()));
                } else if (path.equals("effect-download.php")) {
                    log("download report " + request + " (downloads: " + downloadCount.incrementAndGet() + ")");
                    send(exchange, 200, encode("{\"returnCode\":1,\"message\":\"Download counted\"}"));
                } else {
                    send(exchange, 404, json("{\"message\":\"not found\"}"));
                }
            } else if (exchange.getRequestMethod().equals("GET") && path.startsWith("effects/")) {
                serveEffect(exchange, URLDecoder.decode(path.substring("effects/".length()), "UTF-8"));
            } else {
                send(exchange, 404, json("{\"message\":\"not found\"}"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, json("{\"message\":\"server error\"}"));
        } finally {
            exchange.close();
        }
    }

    /** URL-decodes the form and Base64-decodes its "data" field; null when there is none. */
    private static String decodeRequest(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("data")) {
                try {
                    byte[] json = Base64.getMimeDecoder().decode(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    return new String(json, StandardCharsets.UTF_8);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private void answerSettings(HttpExchange exchange) throws IOException {
        String answer = settings;
        if (answer == null) {
            answer = new String(Files.readAllBytes(new File(dataFolder, "settings.json").toPath()), StandardCharsets.UTF_8);
        }
        Matcher status = HTTP_STATUS.matcher(answer);
        if (status.find()) {
            Matcher message = MESSAGE.matcher(answer);
            String text = message.find() ? message.group(1) : "\"Server error\"";
            send(exchange, Integer.parseInt(status.group(1)), json("{\"message\":" + text + "}"));
        } else {
            send(exchange, 200, encode(answer));
        }
    }

    private File[] effectFolders() {
        File[] folders = new File(dataFolder, "effects").listFiles(File::isDirectory);
        if (folders == null) {
            return new File[0];
        }
        Arrays.sort(folders);
        return folders;
    }

    private String effectList() throws IOException {
        StringBuilder list = new StringBuilder("{\"returnCode\":1,\"message\":\"Success\",\"data\":[");
        File[] folders = effectFolders();
        for (int i = 0; i < folders.length; i++) {
            String name = folders[i].getName();
            String url = getBaseUrl() + "effects/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            list.append(i == 0 ? "" : ",")
                    .append("{\"loveMakerEffectId\":\"").append(i + 1)
                    .append("\",\"loveMakerEffectName\":\"").append(name)
                    .append("\",\"loveMakerEffectThumb\":\"").append(url).append("/thumb.png")
                    .append("\",\"loveMakerEffectZip\":\"").append(url).append(".zip")
                    .append("\",\"loveMakerEffectFolderName\":\"").append(name).append("\"}");
        }
        return list.append("]}").toString();
    }

    /** GET effects/<name>/thumb.png serves the thumb; GET effects/<name>.zip zips the folder. */
    private void serveEffect(HttpExchange exchange, String file) throws IOException {
        for (File folder : effectFolders()) {
            String name = folder.getName();
            if (file.equals(name + "/thumb.png")) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                send(exchange, 200, Files.readAllBytes(new File(folder, "thumb.png").toPath()));
                return;
            }
            if (file.equals(name + ".zip")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    addToZip(zip, folder, name + "/");
                }
                log("zip of " + name + " sent");
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                send(exchange, 200, bytes.toByteArray());
                return;
            }
        }
        send(exchange, 404, json("{\"message\":\"not found\"}"));
    }

    private static void addToZip(ZipOutputStream zip, File folder, String prefix) throws IOException {
        zip.putNextEntry(new ZipEntry(prefix));
        zip.closeEntry();
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                addToZip(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static byte[] encode(String json) {
        return Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] json(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/plain" : "application/json");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(String line) {
        System.out.println("[server] " + line);
    }

    /** Arguments: data folder (default stubs/server/data), port (default 0 = any). Reads "count" and "quit". */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(new File(args.length > 0 ? args[0] : "stubs/server/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        server.start();
        System.out.println(server.getBaseUrl());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            if (line.trim().equals("count")) {
                System.out.println("downloads: " + server.getDownloadCount());
            }
        }
        server.stop();
    }
}
