// Stand-in for the store's GraphQL server (not the real server): a schema-less GraphQL endpoint on
// 127.0.0.1. It parses each document with graphql-java's parser, answers every root field from the
// in-memory Store (Resolvers) and shapes the answer by the selection set. It also serves the sample
// files under /files/.
package co.obdedex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.Directive;
import graphql.language.Document;
import graphql.language.EnumValue;
import graphql.language.Field;
import graphql.language.FloatValue;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.InlineFragment;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.language.SelectionSet;
import graphql.language.StringValue;
import graphql.language.TypeName;
import graphql.language.Value;
import graphql.language.VariableDefinition;
import graphql.language.VariableReference;
import graphql.parser.Parser;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class StubServer {
    /** A field whose value depends on the field's arguments, computed only when selected. */
    public interface Lazy extends Function<Map<String, Object>, Object> {}

    /** One request: the signed-in user (if any) and the base URL that file links are built from. */
    static final class Ctx {
        final Store store;
        final String userId, token, base;
        Ctx(Store store, String token, String userId, String base) { this.store = store; this.token = token; this.userId = userId; this.base = base; }
        Map<String, Object> me() {
            Map<String, Object> u = userId == null ? null : store.user(userId);
            if (u == null) throw new Store.Fail("Unauthorized", "UNAUTHENTICATED", null);
            return u;
        }
        String file(String name) { return base + "/files/" + name; }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    final Store store = new Store();
    private final Resolvers resolvers = new Resolvers();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/graphql", this::graphql);
        http.createContext("/files/", this::file);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/graphql"; }

    public void stop() {
        http.stop(0);
        try (var paths = Files.walk(store.files)) {
            paths.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // the temp folder is left for the OS to clean up
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 4000);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    // ---- HTTP ----

    private void graphql(HttpExchange ex) throws IOException {
        Object answer;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST a GraphQL request".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> req;
            try {
                req = (Map<String, Object>) Store.toJava(JsonParser.parseString(body));
            } catch (RuntimeException e) {
                throw new Store.Fail("Invalid JSON body", "BAD_REQUEST", null);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.trim().replaceFirst("(?i)^bearer\\s+", "").trim();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
            Map<String, Object> vars = req.get("variables") instanceof Map ? (Map<String, Object>) req.get("variables") : new LinkedHashMap<>();
            synchronized (store) {
                Ctx ctx = new Ctx(store, token, token == null || token.isEmpty() ? null : store.tokens.get(token), base);
                answer = execute((String) req.get("query"), (String) req.get("operationName"), vars, ctx);
            }
        } catch (RuntimeException e) {
            answer = errors(e, null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path p = store.files.resolve(name).normalize();
        if (name.isEmpty() || !p.startsWith(store.files) || !Files.isRegularFile(p)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".epub") ? "application/epub+zip" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        send(ex, 200, type, "HEAD".equals(ex.getRequestMethod()) ? null : Files.readAllBytes(p));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        ex.close();
    }

    // ---- GraphQL execution ----

    private final class Exec {
        final Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
        final Map<String, Object> vars;
        final Ctx ctx;
        Exec(Map<String, Object> vars, Ctx ctx) { this.vars = vars; this.ctx = ctx; }

        Map<String, List<Field>> collect(SelectionSet set, String typename, Map<String, List<Field>> acc) {
            if (set == null) return acc;
            for (Selection<?> sel : set.getSelections()) {
                if (sel instanceof Field f) {
                    if (included(f.getDirectives())) acc.computeIfAbsent(f.getResultKey(), k -> new ArrayList<>()).add(f);
                } else if (sel instanceof InlineFragment in) {
                    if (included(in.getDirectives()) && matches(in.getTypeCondition(), typename)) collect(in.getSelectionSet(), typename, acc);
                } else if (sel instanceof FragmentSpread sp) {
                    FragmentDefinition fd = fragments.get(sp.getName());
                    if (fd == null) throw new Store.Fail("Unknown fragment " + sp.getName(), "GRAPHQL_VALIDATION_FAILED", null);
                    if (included(sp.getDirectives()) && matches(fd.getTypeCondition(), typename)) collect(fd.getSelectionSet(), typename, acc);
                }
            }
            return acc;
        }

        /**
         * A type condition only matches the exact __typename, and any condition matches when
         * __typename is absent, so fragments on interfaces or unions never apply to a typed
         * object; the GraphQL spec applies them to every implementing or member type.
         */
        boolean matches(TypeName cond, String typename) { return cond == null || typename == null || cond.getName().equals(typename); }

        boolean included(List<Directive> ds) {
            for (Directive d : ds) {
                if (d.getArgument("if") == null) continue;
                boolean v = Boolean.TRUE.equals(value(d.getArgument("if").getValue()));
                if (d.getName().equals("skip") && v || d.getName().equals("include") && !v) return false;
            }
            return true;
        }

        Map<String, Object> args(Field f) {
            Map<String, Object> a = new LinkedHashMap<>();
            f.getArguments().forEach(arg -> a.put(arg.getName(), value(arg.getValue())));
            return a;
        }

        Object value(Value<?> v) {
            if (v instanceof VariableReference r) return vars.get(r.getName());
            if (v instanceof StringValue s) return s.getValue();
            // Integer literals become long with no range check, while the GraphQL spec's Int is a
            // signed 32-bit value and literals outside that range are rejected.
            if (v instanceof IntValue i) return i.getValue().longValue();
            if (v instanceof FloatValue d) return d.getValue().doubleValue();
            if (v instanceof BooleanValue b) return b.isValue();
            if (v instanceof EnumValue e) return e.getName();
            if (v instanceof ArrayValue a) {
                List<Object> l = new ArrayList<>();
                a.getValues().forEach(x -> l.add(value(x)));
                return l;
            }
            if (v instanceof ObjectValue o) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (ObjectField of : o.getObjectFields()) m.put(of.getName(), value(of.getValue()));
                return m;
            }
            return null;
        }

        /** Shapes a plain value by the merged selections of one response key. */
        Object shape(Object v, List<Field> fields) {
            if (v == null) return null;
            if (v instanceof List<?> l) {
                List<Object> out = new ArrayList<>();
                for (Object x : l) out.add(shape(x, fields));
                return out;
            }
            boolean leaf = true;
            for (Field f : fields) if (f.getSelectionSet() != null) leaf = false;
            if (leaf) return v instanceof String s && s.startsWith("/files/") ? ctx.base + s : v;
            if (!(v instanceof Map)) throw new IllegalStateException("field " + fields.get(0).getName() + " has no object value: " + v);
            Map<String, Object> obj = (Map<String, Object>) v;
            String typename = (String) obj.get("__typename");
            Map<String, List<Field>> keys = new LinkedHashMap<>();
            for (Field f : fields) collect(f.getSelectionSet(), typename, keys);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<Field>> k : keys.entrySet()) {
                // Fields merged under one response key use the first field's name and arguments
                // without the spec's validation that they agree, so aliased fields with clashing
                // arguments silently take the first one.
                Field f = k.getValue().get(0);
                Object val = obj.get(f.getName());
                if (val instanceof Lazy lazy) val = lazy.apply(args(f));
                out.put(k.getKey(), shape(val, k.getValue()));
            }
            return out;
        }
    }

    Map<String, Object> execute(String query, String operationName, Map<String, Object> vars, Ctx ctx) {
        if (query == null) throw new Store.Fail("Must provide query string.", "BAD_REQUEST", null);
        Document doc;
        try {
            doc = Parser.parse(query);
        } catch (RuntimeException e) {
            throw new Store.Fail("Syntax Error: " + e.getMessage(), "GRAPHQL_PARSE_FAILED", null);
        }
        Map<String, Object> values = new LinkedHashMap<>(vars);
        Exec x = new Exec(values, ctx);
        OperationDefinition op = null;
        // Without an operationName this takes the first operation, and an operationName that names
        // no operation in the document also falls back to the first one; the GraphQL spec instead
        // makes both cases a request error when the document holds more than one operation.
        for (var def : doc.getDefinitions()) {
            if (def instanceof FragmentDefinition fd) x.fragments.put(fd.getName(), fd);
            else if (def instanceof OperationDefinition od && (op == null || od.getName() != null && od.getName().equals(operationName))) op = od;
        }
        if (op == null) throw new Store.Fail("No operation in the document", "GRAPHQL_VALIDATION_FAILED", null);
        for (VariableDefinition vd : op.getVariableDefinitions()) {
            if (!values.containsKey(vd.getName()) && vd.getDefaultValue() != null) values.put(vd.getName(), x.value(vd.getDefaultValue()));
        }
        String rootType = op.getOperation() == OperationDefinition.Operation.MUTATION ? "Mutation" : "Query";
        Map<String, Object> data = new LinkedHashMap<>();
        String key = null;
        try {
            for (Map.Entry<String, List<Field>> k : x.collect(op.getSelectionSet(), rootType, new LinkedHashMap<>()).entrySet()) {
                key = k.getKey();
                Field f = k.getValue().get(0);
                Object v = f.getName().equals("__typename") ? rootType : resolvers.resolve(f.getName(), x.args(f), ctx);
                data.put(key, x.shape(v, k.getValue()));
            }
        } catch (RuntimeException e) {
            // Any failure drops all data resolved so far and returns data as null, whereas the
            // GraphQL spec keeps sibling results and nulls only the failing field when that field
            // is nullable.
            return errors(e, key);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", data);
        return out;
    }

    private static Map<String, Object> errors(RuntimeException e, String path) {
        Map<String, Object> err = new LinkedHashMap<>();
        if (e instanceof Store.Fail f) {
            err.put("message", f.getMessage());
            // The path holds only the root response key, even when the failure came from a nested
            // field, whereas the GraphQL spec's path lists every key and list index down to the
            // failing field.
            if (path != null) err.put("path", List.of(path));
            err.put("extensions", Store.map("code", f.code));
            if (f.custom != null) err.putAll(f.custom);
        } else {
            e.printStackTrace();
            err.put("message", "internal error: " + e);
            err.put("extensions", Store.map("code", "INTERNAL_SERVER_ERROR"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errors", List.of(err));
        out.put("data", null);
        return out;
    }
}
