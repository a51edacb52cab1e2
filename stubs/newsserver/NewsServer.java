// Stand-in for the two outside news services that StaticValues names: the news-functions service
// (GetAllHeadLinesByCountry, GetAllHeadLinesByCountryAndCategory) and the news search API
// (v2/everything). A small HTTP server on this machine that answers from news.json beside it.
// Start: NewsServer.start(port), or its main with a port; point the app at it with the system
// properties news.functions.url and news.search.url.
package newsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class NewsServer {

    private final HttpServer server;
    private final JSONArray news;

    private NewsServer(int port) throws IOException, JSONException {
        try (InputStream in = NewsServer.class.getResourceAsStream("news.json")) {
            news = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the port (0 for any free one). */
    public static NewsServer start(int port) throws IOException, JSONException {
        return new NewsServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            JSONObject page = article(path);
            if (path.equals("/GetAllHeadLinesByCountry") || path.equals("/GetAllHeadLinesByCountryAndCategory")) {
                body = headlines(query.get("country"), query.get("category"), base).toString();
            } else if (path.equals("/v2/everything")) {
                // Only q is read here; the real search API also accepts sources, domains and
                // similar parameters in place of q and rejects a request without an API key, while
                // this stub ignores the key and every other parameter.
                String q = query.get("q");
                if (q == null || q.isEmpty()) {
                    status = 400;
                    body = new JSONObject().put("status", "error").put("code", "parametersMissing")
                            .put("message", "Required parameters are missing: q.").toString();
                } else {
                    body = everything(q.toLowerCase(), base).toString();
                }
            } else if (page != null) {
                type = "text/html; charset=utf-8";
                body = "<html><body><h1>" + page.getString("title") + "</h1><p>" + page.getString("content") + "</p></body></html>";
            } else {
                status = 404;
                type = "text/plain; charset=utf-8";
                body = "Not found";
            }
        } catch (JSONException e) {
            status = 500;
            type = "text/plain; charset=utf-8";
            body = e.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The country's articles (of the category, where one is given), once under each caller's key. */
    private JSONObject headlines(String country, String category, String base) throws JSONException {
        JSONArray results = new JSONArray();
        JSONArray articles = new JSONArray();
        for (int i = 0; i < news.length(); i++) {
            JSONObject a = news.getJSONObject(i);
            if (a.getString("country").equals(country)
                    && (category == null || category.isEmpty() || a.getString("category").equals(category))) {
                results.put(entry(a, base).put("source", a.getString("source")));
                articles.put(searchEntry(a, base));
            }
        }
        return new JSONObject().put("status", "ok").put("results", results).put("articles", articles);
    }

    /** Articles of any country whose title or content holds the keywords. */
    private JSONObject everything(String q, String base) throws JSONException {
        JSONArray articles = new JSONArray();
        for (int i = 0; i < news.length(); i++) {
            JSONObject a = news.getJSONObject(i);
            // A match is a plain substring test on the lowercased query, whereas the real search
            // API parses AND, OR, NOT and quoted phrases; nothing is paged or sorted here, so
            // every match comes back in one response.
            if (a.getString("title").toLowerCase().contains(q) || a.getString("content").toLowerCase().contains(q)) {
                articles.put(searchEntry(a, base));
            }
        }
        return new JSONObject().put("status", "ok").put("totalResults", articles.length()).put("articles", articles);
    }

    /** An article as the search API gives it: the source is an object with an id and a name. */
    private static JSONObject searchEntry(JSONObject a, String base) throws JSONException {
        JSONObject source = new JSONObject().put("id", JSONObject.NULL).put("name", a.getString("source"));
        return entry(a, base).put("source", source);
    }

    private static JSONObject entry(JSONObject a, String base) throws JSONException {
        // Unlike the real search API's articles, these carry no author or description field.
        return new JSONObject()
                .put("title", a.getString("title"))
                .put("content", a.getString("content"))
                .put("publishedAt", a.getString("publishedAt"))
                .put("url", base + a.getString("url"))
                .put("urlToImage", a.getString("urlToImage"));
    }

    /** The article whose page is at the path, or null. */
    private JSONObject article(String path) throws JSONException {
        for (int i = 0; i < news.length(); i++) {
            if (news.getJSONObject(i).getString("url").equals(path)) {
                return news.getJSONObject(i);
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                query.put(URLDecoder.decode(key, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    public static void main(String[] args) throws Exception {
        NewsServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News server at " + server.url());
    }
}
