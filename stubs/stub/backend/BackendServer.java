// Stand-in for the app's backend (policy pages, feedback, text and picture translation): a small
// HTTP server on 127.0.0.1 that computes each JSON answer from the request it gets.
package stub.backend;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    private final HttpServer server;
    private final List<Map<String, String>> feedback = new CopyOnWriteArrayList<>();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    public static BackendServer start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            BackendServer backend = new BackendServer(server);
            server.createContext("/", backend::handle);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The form fields of every api/feedback request, oldest first. */
    public List<Map<String, String>> feedback() {
        return feedback;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> form = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, "--" + type.substring(type.indexOf("boundary=") + 9), form, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), form);
        }
        int status = 200;
        Map<String, Object> answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/getPolicyInfo":
                answer = policy(form.get("umengid"));
                break;
            case "/api/feedback":
                feedback.add(form);
                answer = map("code", 200, "msg", "提交成功");
                break;
            case "/api/translate":
                answer = translate(form.getOrDefault("q", "").trim(), form.get("from"), form.get("to"));
                break;
            case "/api/picture":
                answer = picture(files.isEmpty() ? null : files.values().iterator().next());
                break;
            default:
                status = 404;
                answer = map("code", 404, "msg", "没有这个接口");
        }
        byte[] out = new GsonBuilder().disableHtmlEscaping().create().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Code 200 with a page path made from the umengid; 400 when it is missing. */
    private static Map<String, Object> policy(String umengid) {
        if (umengid == null || umengid.isEmpty()) {
            return map("code", 400, "msg", "缺少 umengid");
        }
        return map("code", 200, "msg", "success", "obj", map("pageUrl", umengid + ".html"));
    }

    /**
     * The glossary's translation ("auto" finds the source language). Empty text, an unsupported
     * direction and a phrase the glossary lacks each answer an error_code and error_msg.
     */
    private static Map<String, Object> translate(String q, String from, String to) {
        if (q.isEmpty()) {
            return map("error_code", 54000, "error_msg", "翻译内容为空");
        }
        String source = "auto".equals(from) ? Glossary.detect(q, to) : from;
        String target = source == null ? null : Glossary.translate(q, source, to);
        if (target != null) {
            return map("from", source, "to", to,
                    "trans_result", Collections.singletonList(map("src", q, "dst", target)));
        }
        if (source != null && !Glossary.supports(source, to)) {
            return map("error_code", 58001, "error_msg", "不支持该语言方向：" + from + " → " + to);
        }
        return map("error_code", 58002, "error_msg", "词库中没有这段文字的译文：" + q);
    }

    /** No recognition: the uploaded picture comes back as pasteImg when javax.imageio can read it. */
    private static Map<String, Object> picture(byte[] image) throws IOException {
        if (image == null) {
            return map("error_code", 69001, "error_msg", "没有收到图片");
        }
        if (ImageIO.read(new ByteArrayInputStream(image)) == null) {
            return map("error_code", 69002, "error_msg", "无法识别该图片");
        }
        return map("error_code", 0, "error_msg", "success",
                "data", map("pasteImg", Base64.getEncoder().encodeToString(image)));
    }

    private static void parseForm(String body, Map<String, String> form) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Parts with a filename go to files (raw bytes), the others to form (UTF-8 text). */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        // ISO-8859-1 maps each byte to one char, so the parts can be cut as text and turned back into bytes.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (headers.contains("filename=")) {
                files.put(name.group(1), content);
            } else {
                form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
