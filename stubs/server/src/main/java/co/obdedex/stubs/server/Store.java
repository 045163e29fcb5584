// Stand-in for the store's GraphQL server (not the real server): the in-memory store, seeded from
// seed.json, plus the sample files (EPUB, PDF, PNG covers) it writes into a temp folder at start.
package co.obdedex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@SuppressWarnings("unchecked")
public final class Store {
    /** A GraphQL error: message, optional extensions code and extra top-level attributes. */
    public static final class Fail extends RuntimeException {
        final String code;
        final Map<String, Object> custom;
        Fail(String message, String code, Map<String, Object> custom) { super(message); this.code = code; this.custom = custom; }
        Fail(String message) { this(message, "BAD_USER_INPUT", null); }
    }

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final List<Map<String, Object>> users, categories, tags, ebooks, productSets, bundles, subscriptionTitles,
            notifications, giftVouchers, goldCoinVouchers, regulations, feeds, feedTabOptions, qrSessions;
    final Map<String, Object> reviewCampaign;
    final List<Map<String, Object>> reviews = new ArrayList<>(), libraries = new ArrayList<>(), bookmarks = new ArrayList<>(),
            transactions = new ArrayList<>(), redemptions = new ArrayList<>(), refills = new ArrayList<>(),
            searchHistories = new ArrayList<>(), subscriptionPayments = new ArrayList<>(), subscriptionClaims = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Set<String>> wishlists = new HashMap<>(), carts = new HashMap<>(), follows = new HashMap<>(),
            acceptedRegulations = new HashMap<>(), readTabs = new HashMap<>(), readNotifications = new HashMap<>(),
            fcmTokens = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>(), sampleDownloads = new HashMap<>();
    final Path files;
    private long seq = 1000;

    Store() {
        Map<String, Object> seed;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            seed = (Map<String, Object>) toJava(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users = list(seed, "users"); categories = list(seed, "categories"); tags = list(seed, "tags");
        ebooks = list(seed, "ebooks"); productSets = list(seed, "productSets"); bundles = list(seed, "bundles");
        subscriptionTitles = list(seed, "subscriptionTitles"); notifications = list(seed, "notifications");
        giftVouchers = list(seed, "giftVouchers"); goldCoinVouchers = list(seed, "goldCoinVouchers");
        regulations = list(seed, "regulations"); feeds = list(seed, "feeds"); feedTabOptions = list(seed, "feedTabOptions");
        reviewCampaign = (Map<String, Object>) seed.get("reviewCampaign");
        ((Map<String, Object>) seed.getOrDefault("acceptedRegulations", Map.of())).forEach((u, ids) -> set(acceptedRegulations, u).addAll((List<String>) ids));
        qrSessions = list(seed, "qrSessions");
        for (Map<String, Object> m : qrSessions) relative(m);
        for (Map<String, Object> r : list(seed, "reviews")) {
            r.put("likes", new LinkedHashSet<String>());
            Map<String, Object> reply = (Map<String, Object>) r.get("reply");
            if (reply != null) reply.put("likes", new LinkedHashSet<String>());
            reviews.add(r);
        }
        // A seeded purchase is recorded as a free transaction only where the seed holds none for that user and book.
        for (Map<String, Object> p : list(seed, "purchases")) {
            String uid = str(p.get("userId")), eid = str(p.get("ebookId"));
            if (first(list(seed, "transactions"), t -> uid.equals(t.get("buyerId")) && eid.equals(t.get("productId"))) == null) grant(uid, eid, 0, "Free");
            else addToLibrary(uid, eid);
        }
        // Taken free during an offer that has ended: in the library but not purchased (the app then offers it for sale or removal).
        for (Map<String, Object> o : list(seed, "freeOffers")) addToLibrary(str(o.get("userId")), str(o.get("ebookId"))).put("purchased", false);
        transactions.addAll(list(seed, "transactions"));
        searchHistories.addAll(list(seed, "searchHistories"));
        for (Map<String, Object> pay : list(seed, "subscriptionPayments")) subscriptionPayments.add(relative(pay));
        for (Map<String, Object> claim : list(seed, "subscriptionClaims")) {
            subscriptionClaims.add(relative(claim));
            addToLibrary(str(claim.get("userId")), str(claim.get("ebookId")));
        }
        for (Map<String, Object> red : list(seed, "redemptions")) {
            redemptions.add(red);
            for (Object e : (List<Object>) red.get("ebookIds")) addToLibrary(str(red.get("userId")), str(e));
        }
        try {
            files = Files.createTempDirectory("stub-store-files");
            files.toFile().deleteOnExit();
            writeSampleFiles();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- plain helpers ----

    static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : ((JsonObject) e).entrySet()) m.put(en.getKey(), toJava(en.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) l.add(toJava(x));
            return l;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) {
            String s = e.getAsString();
            return s.contains(".") || s.contains("e") || s.contains("E") ? (Object) e.getAsDouble() : (Object) e.getAsLong();
        }
        return e.getAsString();
    }

    static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    static String str(Object o) { return o == null ? null : o.toString(); }

    static double num(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : 0; }

    static boolean bool(Object o) { return Boolean.TRUE.equals(o); }

    static String now() { return ISO.format(Instant.now()); }

    /** Dates arrive in whatever form the app's adapter writes; they are kept in the one form this server answers with. */
    static String date(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return ISO.format(Instant.ofEpochMilli(((Number) o).longValue()));
        String s = o.toString();
        try {
            return ISO.format(OffsetDateTime.parse(s).toInstant());
        } catch (RuntimeException e) {
            return s.matches("\\d+") ? ISO.format(Instant.ofEpochMilli(Long.parseLong(s))) : s;
        }
    }

    /** The seed may give a time ("...At") relative to the server's start, as an ISO-8601 duration: "-P3D" is three days before. */
    static Map<String, Object> relative(Map<String, Object> m) {
        m.replaceAll((k, v) -> k.endsWith("At") && v instanceof String s && s.matches("-?P.+") ? ISO.format(Instant.now().plus(Duration.parse(s))) : v);
        return m;
    }

    /** The time one package period ("1-week", "1-month", "3-months", "1-year") after the given one. */
    static String after(String time, String period) {
        String[] p = period.split("-");
        ChronoUnit unit = ChronoUnit.valueOf((p[1].endsWith("s") ? p[1] : p[1] + "s").toUpperCase(Locale.ROOT));
        return ISO.format(OffsetDateTime.parse(time).plus(Long.parseLong(p[0]), unit).toInstant());
    }

    String newId(String prefix) { return prefix + (++seq); }

    String newToken(String userId) {
        String t = "tok-" + UUID.randomUUID();
        tokens.put(t, userId);
        return t;
    }

    static Map<String, Object> find(List<Map<String, Object>> l, String id) { return first(l, m -> Objects.equals(m.get("_id"), id)); }

    static Map<String, Object> first(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> m : l) if (p.test(m)) return m;
        return null;
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T m : l) if (p.test(m)) out.add(m);
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    Set<String> set(Map<String, Set<String>> m, String userId) { return m.computeIfAbsent(userId, k -> new LinkedHashSet<>()); }

    Map<String, Object> user(String id) { return find(users, id); }

    Map<String, Object> ebook(String id) {
        Map<String, Object> e = find(ebooks, id);
        if (e == null) throw new Fail("ebook_not_found", "BAD_USER_INPUT", map("customAttributes", map("statusCode", 404)));
        return e;
    }

    /** The user's library entry for an ebook, deleted ones included. */
    Map<String, Object> library(String userId, String ebookId) {
        return first(libraries, l -> l.get("userId").equals(userId) && l.get("ebookId").equals(ebookId));
    }

    /** A library entry that is only the book's sample (isExample) is not the book. */
    boolean owns(String userId, String ebookId) {
        Map<String, Object> l = userId == null ? null : library(userId, ebookId);
        return l != null && !bool(l.get("isExample"));
    }

    /** Puts an ebook into the user's library (again), as a purchase, free add or redemption does. */
    Map<String, Object> addToLibrary(String userId, String ebookId) {
        Map<String, Object> l = library(userId, ebookId);
        String t = now();
        if (l == null) {
            l = map("_id", newId("lib"), "userId", userId, "ebookId", ebookId, "createdAt", t, "purchasedAt", t, "activatedAt", t,
                    "finished", false, "epubSpineIndex", 0L, "epubSpineProgress", 0.0, "pdfPageProgress", 0L, "isArchived", false, "isExample", false);
            libraries.add(l);
        }
        l.put("isDeleted", false);
        l.put("updatedAt", t);
        l.put("syncedAt", t);
        return l;
    }

    /** Records a successful transaction for what the user got and adds its ebooks to the library. */
    Map<String, Object> grant(String userId, String ebookId, double amount, String paymentType) {
        Map<String, Object> tx = transaction(userId, "Ebook", ebookId, amount, "Successful", paymentType);
        own(userId, ebookId);
        return tx;
    }

    /** Puts an ebook into the user's library as theirs: a sample (or an unpurchased entry) kept there becomes the book. */
    void own(String userId, String ebookId) {
        Map<String, Object> l = addToLibrary(userId, ebookId);
        l.put("isExample", false);
        l.remove("purchased");
    }

    Map<String, Object> transaction(String userId, String productType, String productId, double amount, String status, String paymentType) {
        String t = now();
        Map<String, Object> tx = map("_id", newId("tx"), "buyerId", userId, "productType", productType, "productId", productId,
                "amount", amount, "currency", "Thb", "status", status, "platform", "Pinto", "paymentType", paymentType,
                "createdAt", t, "updatedAt", t, "expiredAt", ISO.format(Instant.now().plusSeconds(3600)), "discountThb", 0.0,
                "paidAt", "Successful".equals(status) ? t : null);
        transactions.add(tx);
        return tx;
    }

    // ---- sample files ----

    private void writeSampleFiles() throws IOException {
        int i = 0;
        for (Map<String, Object> e : ebooks) {
            String id = str(e.get("_id")), title = str(e.get("title"));
            boolean pdf = "Pdf".equals(e.get("fileType"));
            Files.write(files.resolve(id + (pdf ? ".pdf" : ".epub")), pdf ? pdf(title, false) : epub(id, title, false));
            Files.write(files.resolve(id + (pdf ? "-sample.pdf" : "-sample.epub")), pdf ? pdf(title, true) : epub(id, title, true));
            Files.write(files.resolve("cover-" + id + ".png"), png(120, 180, 0x3050A0 + 0x203010 * i++));
        }
        for (Map<String, Object> p : productSets) Files.write(files.resolve("cover-" + p.get("_id") + ".png"), png(120, 180, 0x8040A0));
        for (Map<String, Object> b : bundles) Files.write(files.resolve("cover-" + b.get("_id") + ".png"), png(120, 180, 0xA06030));
        Files.write(files.resolve("banner.png"), png(320, 120, 0x2A8A6A));
        Files.write(files.resolve("avatar.png"), png(64, 64, 0x707070));
    }

    static byte[] epub(String id, String title, boolean sample) throws IOException {
        String t = esc(title) + (sample ? " (sample)" : "");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            byte[] mime = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
            ZipEntry me = new ZipEntry("mimetype");
            me.setMethod(ZipEntry.STORED);
            me.setSize(mime.length);
            CRC32 crc = new CRC32();
            crc.update(mime);
            me.setCrc(crc.getValue());
            z.putNextEntry(me);
            z.write(mime);
            z.closeEntry();
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:identifier id=\"uid\">urn:stub:" + id + "</dc:identifier><dc:title>" + t
                    + "</dc:title><dc:language>en</dc:language><meta property=\"dcterms:modified\">2024-01-01T00:00:00Z</meta></metadata>"
                    + "<manifest><item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>"
                    + "<item id=\"ncx\" href=\"toc.ncx\" media-type=\"application/x-dtbncx+xml\"/>"
                    + "<item id=\"ch1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"ch2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine toc=\"ncx\"><itemref idref=\"ch1\"/><itemref idref=\"ch2\"/></spine></package>");
            put(z, "OEBPS/toc.ncx", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ncx xmlns=\"http://www.daisy.org/z3986/2005/ncx/\" version=\"2005-1\">"
                    + "<head><meta name=\"dtb:uid\" content=\"urn:stub:" + id + "\"/></head><docTitle><text>" + t + "</text></docTitle><navMap>"
                    + "<navPoint id=\"n1\" playOrder=\"1\"><navLabel><text>Chapter 1</text></navLabel><content src=\"ch1.xhtml\"/></navPoint>"
                    + "<navPoint id=\"n2\" playOrder=\"2\"><navLabel><text>Chapter 2</text></navLabel><content src=\"ch2.xhtml\"/></navPoint></navMap></ncx>");
            put(z, "OEBPS/nav.xhtml", xhtml(t, "<nav epub:type=\"toc\"><ol><li><a href=\"ch1.xhtml\">Chapter 1</a></li><li><a href=\"ch2.xhtml\">Chapter 2</a></li></ol></nav>"));
            for (int c = 1; c <= 2; c++) {
                put(z, "OEBPS/ch" + c + ".xhtml", xhtml("Chapter " + c, "<h1>Chapter " + c + "</h1><p>" + t + ", chapter " + c
                        + ". The evening was quiet and the pages turned slowly.</p><p>" + (sample && c == 2 ? "The rest is in the full book." : "It went on, line after line.")
                        + "<a epub:type=\"noteref\" href=\"#note" + c + "\">*</a></p><aside epub:type=\"footnote\" id=\"note" + c + "\"><p>A note on chapter " + c + ".</p></aside>"));
            }
        }
        return bytes.toByteArray();
    }

    private static String xhtml(String title, String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><!DOCTYPE html><html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">"
                + "<head><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static void put(ZipOutputStream z, String name, String text) throws IOException {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** A small PDF with two pages of text (one page for a sample), with a correct xref table. */
    static byte[] pdf(String title, boolean sample) {
        int pages = sample ? 1 : 2;
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < pages; p++) {
            String text = (title + " - page " + (p + 1) + (sample ? " (sample)" : "")).replace("\\", "").replace("(", "[").replace(")", "]");
            // Below the heading, a few lines of body text: a real book's file is never as small as the app's
            // 1000-byte floor under which it counts a download as not finished (LibraryFileSizeFilter).
            String stream = "BT /F1 18 Tf 50 700 Td (" + text + ") Tj ET"
                    + "\nBT /F1 12 Tf 50 660 Td (This page stands in for the book's text. It is served by the stand-in server,) Tj ET"
                    + "\nBT /F1 12 Tf 50 640 Td (which writes every ebook's file and its sample when it starts, from the seed's) Tj ET"
                    + "\nBT /F1 12 Tf 50 620 Td (titles: a heading and these lines on each page, enough to read and to turn.) Tj ET"
                    + "\nBT /F1 12 Tf 50 600 Td (A sample holds the first page; the whole book holds two.) Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 420 595] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(zipped, new Deflater(9))) { d.write(raw.toByteArray()); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[] {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
