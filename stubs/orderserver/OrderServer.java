// Stand-in for the vendor's order server: HTTP on 127.0.0.1 at a free port. Each request gets a
// new order number and the extension it was sent; the keys put in "also" are added to every
// answer, for the answers that take PayOrderTask's other branches.
package orderserver;

import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Iterator;

public class OrderServer {

    public final JSONObject also = new JSONObject();
    private final HttpServer server;
    private int orders;

    public OrderServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    Uri form = Uri.parse("?" + read(exchange.getRequestBody()));
                    JSONObject answer = new JSONObject();
                    answer.put("order", "NO" + (++orders));
                    answer.put("extension", form.getQueryParameter("extension"));
                    for (Iterator<String> keys = also.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        answer.put(key, also.get(key));
                    }
                    byte[] body = answer.toString().getBytes("UTF-8");
                    exchange.sendResponseHeaders(200, body.length);
                    OutputStream os = exchange.getResponseBody();
                    os.write(body);
                    os.close();
                } catch (Exception e) {
                    exchange.sendResponseHeaders(500, -1);
                }
                exchange.close();
            }
        });
        server.start();
    }

    private static String read(InputStream is) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = is.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    /** The address to give as URL_CONNECTION. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
