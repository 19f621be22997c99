// Stands in for the company's HTTP server: the listener and the routing table (paths "/<group>/<name>").
package cn.ellafen.jjshipping.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    public static final int PORT = 18893;

    /** 处理一个接口请求，返回应答的 JSON 文本 */
    interface Handler {
        String handle(Request r) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer server;

    static void route(String path, Handler h) {
        ROUTES.put(path, h);
    }

    public static synchronized void ensureStarted(int port) {
        if (server != null) {
            return;
        }
        if (ROUTES.isEmpty()) {
            AccountEndpoints.register();
            QueryEndpoints.register();
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) {
                    serve(ex);
                }
            });
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // 派发线程继承启动线程的 daemon 属性：从 daemon 线程启动，测试结束时不拖住 JVM
            Thread starter = new Thread(s::start, "stub-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (BindException e) {
            // 端口已被占用（例如另一个类加载器里的同一个服务），沿用它
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        ensureStarted(port);
        System.out.println("stub server on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) {
        int code = 200;
        String out;
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String body = readAll(ex.getRequestBody());
            Request r = new Request(path, ex.getRequestURI().getRawQuery(), type, body);
            System.out.println("[stub] " + ex.getRequestMethod() + " /" + path + " " + r.params());
            Handler h = ROUTES.get(path);
            if (h == null) {
                code = 404;
                out = Reply.fail("not found: /" + path);
            } else {
                try {
                    out = h.handle(r);
                } catch (Exception e) {
                    e.printStackTrace(System.out);
                    out = Reply.fail(e.getMessage() == null ? e.toString() : e.getMessage());
                }
            }
        } catch (Exception e) {
            out = Reply.fail(String.valueOf(e));
        }
        try {
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            // 网页（如公告详情）以 "<" 开头，其余都是 JSON
            String type = out.startsWith("<") ? "text/html" : "application/json";
            ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
            ex.sendResponseHeaders(code, bytes.length);
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        } catch (Exception e) {
            e.printStackTrace(System.out);
        } finally {
            ex.close();
        }
    }

    private static String readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }
}
