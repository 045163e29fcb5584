// Stand-in for the store's GraphQL server (not the real server): one resolver per root field of the
// app's operations. Each answers from the Store and the request's arguments and returns plain maps,
// lists and scalars ("views") that StubServer shapes by the selection set.
package co.obdedex.stubs.server;

import static co.obdedex.stubs.server.Store.bool;
import static co.obdedex.stubs.server.Store.date;
import static co.obdedex.stubs.server.Store.filter;
import static co.obdedex.stubs.server.Store.find;
import static co.obdedex.stubs.server.Store.first;
import static co.obdedex.stubs.server.Store.map;
import static co.obdedex.stubs.server.Store.now;
import static co.obdedex.stubs.server.Store.num;
import static co.obdedex.stubs.server.Store.str;

import co.obdedex.stubs.server.StubServer.Ctx;
import co.obdedex.stubs.server.StubServer.Lazy;
import co.obdedex.stubs.server.Store.Fail;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("unchecked")
final class Resolvers {
    interface R { Object apply(Map<String, Object> a, Ctx c); }

    private final Map<String, R> r = new HashMap<>();

    Object resolve(String field, Map<String, Object> args, Ctx c) {
        R f = r.get(field);
        if (f == null) throw new Fail("Cannot query field \"" + field + "\" on this server", "GRAPHQL_VALIDATION_FAILED", null);
        return f.apply(args, c);
    }

    // ---- argument helpers ----

    static Map<String, Object> in(Map<String, Object> a, String key) {
        Object v = a.get(key);
        return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
    }

    /** Top-level arguments merged with the fields of `filter` (paging and filter keys live in either). */
    static Map<String, Object> pg(Map<String, Object> a) {
        Map<String, Object> m = new LinkedHashMap<>(a);
        m.putAll(in(a, "filter"));
        return m;
    }

    static String s(Map<String, Object> a, String k) { return str(a.get(k)); }

    static String text(Map<String, Object> input) { return input.containsKey("content") ? s(input, "content") : s(input, "review"); }

    static List<String> strs(Object o) {
        List<String> l = new ArrayList<>();
        if (o instanceof List<?> x) for (Object v : x) if (v != null) l.add(v.toString());
        return l;
    }

    static boolean has(String hay, String q) { return hay != null && hay.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT)); }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    static <T> Map<String, Object> page(List<T> items, Map<String, Object> f, Function<T, Object> view) {
        int limit = (int) num(f.getOrDefault("limit", f.getOrDefault("first", 20L)));
        if (limit <= 0) limit = 20;
        int start = 0;
        String after = s(f, "afterCursor") != null ? s(f, "afterCursor") : s(f, "after");
        if (after != null && after.matches("\\d+")) start = Integer.parseInt(after);
        else if (after != null) {
            for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof Map<?, ?> m && after.equals(m.get("_id"))) start = i + 1;
        } else if (f.get("skip") != null) start = (int) num(f.get("skip"));
        else if (f.get("page") != null) start = Math.max(0, (int) num(f.get("page")) - 1) * limit;
        start = Math.min(start, items.size());
        int end = Math.min(items.size(), start + limit);
        List<Object> edges = new ArrayList<>();
        for (int i = start; i < end; i++) edges.add(map("cursor", String.valueOf(i + 1), "node", view.apply(items.get(i))));
        return map("totalCount", (long) items.size(), "edges", edges,
                "pageInfo", map("startCursor", end > start ? String.valueOf(start + 1) : null, "endCursor", end > start ? String.valueOf(end) : after,
                        "hasNextPage", end < items.size(), "hasPreviousPage", start > 0));
    }

    static Map<String, Object> ok() { return map("success", true); }

    // ---- views ----

    static String id(Map<String, Object> m) { return str(m.get("_id")); }

    static Map<String, Object> activeDiscount(Map<String, Object> e) {
        Map<String, Object> d = (Map<String, Object>) e.get("discount");
        if (d == null) return null;
        String t = now();
        return (d.get("startedAt") == null || str(d.get("startedAt")).compareTo(t) <= 0)
                && (d.get("endedAt") == null || str(d.get("endedAt")).compareTo(t) > 0) ? d : null;
    }

    static double price(Map<String, Object> e) {
        Map<String, Object> d = activeDiscount(e);
        return round2(num(e.get("originalPriceThb")) * (1 - (d == null ? 0 : num(d.get("ratio")))));
    }

    static Map<String, Object> tier(double thb) {
        return thb <= 0 ? null : map("_id", "tier-" + (long) (thb * 100), "platform", "Google", "productId", "co.obdedex.tier." + (long) (thb * 100),
                "thb", thb, "usd", round2(thb / 35));
    }

    static String freeType(double original, double price) { return original <= 0 ? "Original" : price <= 0 ? "Discount" : "None"; }

    boolean follows(Ctx c, String key) { return c.userId != null && c.store.set(c.store.follows, c.userId).contains(key); }

    Map<String, Object> review(Ctx c, String userId, String ebookId) {
        return userId == null ? null : first(c.store.reviews, v -> v.get("userId").equals(userId) && v.get("ebookId").equals(ebookId));
    }

    Map<String, Object> pendingTx(Ctx c, String type, String productId) {
        return c.userId == null ? null : first(c.store.transactions, t -> c.userId.equals(t.get("buyerId")) && type.equals(t.get("productType"))
                && productId.equals(t.get("productId")) && "Pending".equals(t.get("status")));
    }

    Map<String, Object> ebook(Map<String, Object> e, Ctx c) {
        Store st = c.store;
        String eid = id(e), uid = c.userId;
        double orig = num(e.get("originalPriceThb")), price = price(e);
        Map<String, Object> d = activeDiscount(e);
        Double ratio = d == null ? null : num(d.get("ratio"));
        String ft = freeType(orig, price);
        Map<String, Object> lib = uid == null ? null : st.library(uid, eid);
        Map<String, Object> mine = review(c, uid, eid);
        Map<String, Object> cat = find(st.categories, str(e.get("categoryId")));
        Map<String, Object> author = st.user(str(e.get("userId")));
        boolean pdf = "Pdf".equals(e.get("fileType"));
        String ext = pdf ? ".pdf" : ".epub";
        List<Map<String, Object>> revs = filter(st.reviews, v -> v.get("ebookId").equals(eid));
        double rating = num(e.get("rating"));
        if (!revs.isEmpty()) rating = round2(revs.stream().mapToDouble(v -> num(v.get("rating"))).average().orElse(0));
        List<Object> tagViews = new ArrayList<>();
        for (String t : strs(e.get("tagIds"))) if (find(st.tags, t) != null) tagViews.add(tag(find(st.tags, t), c));
        Map<String, Object> ps = find(st.productSets, str(e.get("productSetId")));
        Map<String, Object> sub = ps == null ? null : find(st.subscriptionTitles, str(ps.get("subscriptionTitleId")));
        Map<String, Object> pending = pendingTx(c, "Ebook", eid);
        long pages = (long) num(e.get("pagesCount"));
        // No "_sample" in a sample's URL: the app files a download whose URL holds it under columns its readers never read.
        Map<String, Object> file = map("type", e.get("fileType"), "sampleFileUrl", "/files/" + eid + "-sample" + ext,
                "mainFileUrl", lib != null ? "/files/" + eid + ext : null, "pagesCount", pages, "chaptersCount", pdf ? null : 2L,
                "samplePagesCount", Math.max(1, pages / 10), "sampleChaptersCount", pdf ? null : 2L, "sizeInKB", 4.0);
        Map<String, Object> m = map("__typename", "Ebook", "_id", eid, "title", e.get("title"), "description", e.get("description"),
                "authorNames", strs(e.get("authorNames")), "translatorNames", strs(e.get("translatorNames")),
                "coverImageUrl", "/files/cover-" + eid + ".png", "coverImage", "/files/cover-" + eid + ".png", "bannerImageUrl", "/files/cover-" + eid + ".png",
                "category", cat == null ? null : category(cat, c), "categoryTag", cat == null ? null : categoryTag(cat, c), "tags", tagViews,
                "ebookFileType", e.get("fileType"), "readingType", e.getOrDefault("readingType", "LeftToRight"), "ebookFiles", List.of(file),
                "originalPriceThb", orig, "coverPriceThb", orig, "priceThb", price, "discountPriceThb", price, "discountRatio", ratio,
                "discount", d == null ? null : map("hasEndedAt", d.get("endedAt") != null, "endedAt", d.get("endedAt"), "ratio", ratio,
                        "startedAt", d.get("startedAt"), "thb", round2(orig - price), "freeType", ft, "googleFreeType", ft),
                "isFree", price <= 0, "freeType", ft, "googleFreeType", ft, "googlePriceTier", tier(price), "googleOriginalPriceTier", tier(orig),
                "googleDiscountRatio", ratio, "rating", rating, "reviewsCount", (long) revs.size(),
                "librariesCount", (long) filter(st.libraries, l -> l.get("ebookId").equals(eid) && !bool(l.get("isDeleted"))).size(),
                "pagesCount", pages, "isbn", e.get("isbn"), "status", e.get("status"), "publishedAt", e.get("publishedAt"),
                "createdAt", e.get("publishedAt"), "updatedAt", e.get("publishedAt"), "fileUpdatedAt", e.get("publishedAt"),
                "originalLanguage", map("code", "th", "name", "Thai"), "contentWarning", null, "contentRawState", null,
                "productSetVol", e.get("productSetVol"), "productSetOrder", e.get("productSetVol"),
                "productSet", (Lazy) a -> ps == null ? null : productSet(ps, c), "user", author == null ? null : user(author, c),
                "isWriter", Objects.equals(uid, e.get("userId")), "isBlocked", false,
                "addedToWishlist", uid != null && st.set(st.wishlists, uid).contains(eid), "addedToCart", uid != null && st.set(st.carts, uid).contains(eid),
                "addedToLibrary", lib != null && !bool(lib.get("isDeleted")), "purchased", lib != null && !Boolean.FALSE.equals(lib.get("purchased")), "isArchivedLibrary", lib != null && bool(lib.get("isArchived")),
                "relation", Objects.equals(uid, e.get("userId")) ? "Owner" : follows(c, "e:" + eid) ? "Following" : "None",
                "enableAffiliateLink", false, "isSubscribedSubscriptionTitle", false,
                "subscriptionTitle", sub == null ? null : map("_id", sub.get("_id"), "status", sub.get("status"), "title", sub.get("title"), "latestEbookId", eid),
                "canReview", lib != null && mine == null, "reviewed", mine != null, "myReviewedV2", mine == null ? null : review(mine, c),
                "ebookReviewCampaign", campaign(c), "activePurchaseTransactionItem", pending == null ? null : map("_id", pending.get("_id"), "status", "Pending"));
        return m;
    }

    Map<String, Object> user(Map<String, Object> u, Ctx c) {
        Store st = c.store;
        String uid = id(u);
        boolean self = uid.equals(c.userId);
        long followers = st.follows.values().stream().filter(f -> f.contains("u:" + uid)).count();
        long followings = st.set(st.follows, uid).stream().filter(f -> f.startsWith("u:")).count();
        boolean regsPending = st.regulations.stream().anyMatch(g -> !st.set(st.acceptedRegulations, uid).contains(id(g)));
        Map<String, Object> wallet = map("ebookReviewsGoldCoin", num(u.get("ebookReviewsGoldCoin")), "currentEarningsThb", 0.0,
                "goldCoin", num(u.get("goldCoin")), "totalEarningsThb", 0.0, "pintoCurrentEarningsThb", 0.0);
        return map("__typename", "User", "_id", uid, "username", u.get("username"), "displayName", u.get("displayName"),
                "description", u.get("description"), "email", self ? u.get("email") : null, "profileImage", u.getOrDefault("profileImage", "/files/avatar.png"),
                "coverImage", u.getOrDefault("coverImage", "/files/banner.png"), "canChangeUsername", true, "connectedFacebook", u.get("facebookToken") != null,
                "hasPassword", u.get("password") != null, "enableNCContent", bool(u.get("enableNCContent")), "type", u.getOrDefault("type", "Individual"),
                "registeredTaxpayerBankAccount", false, "displayAnnouncementMigrationToPinto", bool(u.get("displayAnnouncementMigrationToPinto")),
                "hasUpdatedRegulation", regsPending, "wallet", self ? wallet : null, "isMembership", bool(u.get("isMembership")),
                "myMembership", bool(u.get("isMembership")) ? map("bannedAt", null, "isActive", true, "nextPackageRenewedAt", u.get("nextPackageRenewedAt"),
                        "packageEndedAt", "2099-01-31T00:00:00.000Z") : null,
                "sellerPartnerState", "UnregisteredKyc", "followersCount", followers, "followingsCount", followings,
                "publicEbooksCount", (long) filter(st.ebooks, e -> uid.equals(e.get("userId")) && "Public".equals(e.get("status"))).size(),
                "relation", self ? "Self" : follows(c, "u:" + uid) ? "Following" : "None", "isOwner", self, "deletedAt", null,
                "createdAt", u.get("createdAt"), "updatedAt", u.getOrDefault("updatedAt", u.get("createdAt")), "mustVerifyEmail", false,
                "ebookReviewsGoldCoin", (long) num(u.get("ebookReviewsGoldCoin")));
    }

    Map<String, Object> category(Map<String, Object> cat, Ctx c) {
        String cid = id(cat);
        return map("__typename", "Category", "_id", cid, "name", cat.get("name"), "slug", cat.get("slug"), "contentType", cat.get("contentType"),
                "parentId", cat.get("parentId"),
                "parent", (Lazy) a -> cat.get("parentId") == null ? null : category(find(c.store.categories, str(cat.get("parentId"))), c),
                "childrens", (Lazy) a -> filter(c.store.categories, x -> cid.equals(x.get("parentId"))).stream().map(x -> category(x, c)).toList());
    }

    Map<String, Object> categoryTag(Map<String, Object> cat, Ctx c) {
        long count = filter(c.store.ebooks, e -> id(cat).equals(e.get("categoryId"))).size();
        return map("_id", "tag-" + id(cat), "isReserved", true, "name", cat.get("name"), "productsCount", count, "searchesCount", 0L,
                "slug", cat.get("slug"), "type", "Category");
    }

    Map<String, Object> tag(Map<String, Object> t, Ctx c) {
        long count = filter(c.store.ebooks, e -> strs(e.get("tagIds")).contains(id(t))).size();
        return map("__typename", "Tag", "_id", id(t), "name", t.get("name"), "slug", t.get("slug"), "type", t.getOrDefault("type", "General"),
                "isReserved", false, "productsCount", count, "searchesCount", 0L);
    }

    List<Map<String, Object>> items(Ctx c, String psId, String status) {
        List<Map<String, Object>> l = filter(c.store.ebooks, e -> psId.equals(e.get("productSetId")) && (status == null || status.equals(e.get("status"))));
        l.sort(Comparator.comparingDouble(e -> num(e.get("productSetVol"))));
        return l;
    }

    Map<String, Object> productSet(Map<String, Object> ps, Ctx c) {
        String pid = id(ps);
        List<Map<String, Object>> pub = items(c, pid, "Public"), soon = items(c, pid, "Scheduled"), all = items(c, pid, null);
        boolean owner = Objects.equals(c.userId, ps.get("userId"));
        Map<String, Object> author = c.store.user(str(ps.get("userId")));
        String cover = "/files/cover-" + pid + ".png";
        return map("__typename", "ProductSet", "_id", pid, "title", ps.get("title"), "description", ps.get("description"),
                "coverImageUrl", cover, "coverImage", cover, "ogImageUrl", cover,
                "firstEbookCoverImageUrl", all.isEmpty() ? null : "/files/cover-" + id(all.get(0)) + ".png",
                "activatedAt", ps.get("createdAt"), "createdAt", ps.get("createdAt"), "updatedAt", ps.get("createdAt"),
                "publishedAt", pub.isEmpty() ? null : pub.get(0).get("publishedAt"), "hasItemVol", bool(ps.get("hasItemVol")),
                "hasDiscount", pub.stream().anyMatch(e -> activeDiscount(e) != null), "isFull", soon.isEmpty(), "isOwner", owner,
                "itemsCount", (long) pub.size(), "itemSortBy", bool(ps.get("hasItemVol")) ? "Vol" : "Published",
                "priceThb", round2(pub.stream().mapToDouble(Resolvers::price).sum()),
                "originalPriceThb", round2(pub.stream().mapToDouble(e -> num(e.get("originalPriceThb"))).sum()),
                "purchased", !pub.isEmpty() && pub.stream().allMatch(e -> c.store.owns(c.userId, id(e))), "status", ps.get("status"),
                "relation", owner ? "Owner" : follows(c, "ps:" + pid) ? "Following" : "None", "enableAffiliateLink", false,
                "hasPublishedItem", !pub.isEmpty(), "nearPublishedItemAt", soon.isEmpty() ? null : soon.get(0).get("publishedAt"),
                "ebooksCount", map("draft", 0L, "public", (long) pub.size(), "total", (long) all.size()),
                "user", author == null ? null : user(author, c), "ebooks", (Lazy) a -> page(pub, pg(a), e -> ebook(e, c)));
    }

    boolean bundleBought(Ctx c, Map<String, Object> b) {
        return c.userId != null && (first(c.store.transactions, t -> c.userId.equals(t.get("buyerId")) && id(b).equals(t.get("productId"))
                && "Successful".equals(t.get("status"))) != null || strs(b.get("ebookIds")).stream().allMatch(e -> c.store.owns(c.userId, e)));
    }

    Map<String, Object> bundle(Map<String, Object> b, Ctx c) {
        List<Map<String, Object>> eb = new ArrayList<>();
        for (String e : strs(b.get("ebookIds"))) if (find(c.store.ebooks, e) != null) eb.add(find(c.store.ebooks, e));
        double orig = round2(eb.stream().mapToDouble(Resolvers::price).sum()), price = num(b.get("priceThb"));
        Map<String, Object> d = (Map<String, Object>) b.get("discount");
        Double ratio = d != null && orig > 0 ? round2(1 - price / orig) : null;
        long sold = filter(c.store.transactions, t -> id(b).equals(t.get("productId")) && "Successful".equals(t.get("status"))).size();
        Set<Map<String, Object>> cats = new LinkedHashSet<>(), tags = new LinkedHashSet<>();
        for (Map<String, Object> e : eb) {
            if (find(c.store.categories, str(e.get("categoryId"))) != null) cats.add(find(c.store.categories, str(e.get("categoryId"))));
            for (String t : strs(e.get("tagIds"))) if (find(c.store.tags, t) != null) tags.add(find(c.store.tags, t));
        }
        Map<String, Object> author = c.store.user(str(b.get("userId")));
        String cover = "/files/cover-" + id(b) + ".png";
        return map("__typename", "EbookBundle", "_id", id(b), "title", b.get("title"), "description", b.get("description"),
                "coverImageUrl", cover, "bannerImageUrl", cover, "categories", cats.stream().map(x -> category(x, c)).toList(),
                "tags", tags.stream().map(x -> tag(x, c)).toList(), "ebookCount", (long) eb.size(), "isWriter", Objects.equals(c.userId, b.get("userId")),
                "purchased", bundleBought(c, b), "status", b.get("status"), "priceThb", price, "originalPriceThb", orig,
                "discountRatio", ratio, "googleDiscountRatio", ratio, "googlePriceTier", tier(price), "googleOriginalPriceTier", tier(orig),
                "discount", d == null ? null : map("type", d.getOrDefault("type", "Discount"), "startedAt", d.get("startedAt"), "endedAt", d.get("endedAt"),
                        "maximumPurchasesCount", d.get("maximumPurchasesCount"), "purchasesCount", sold,
                        "purchasingPercentage", d.get("maximumPurchasesCount") == null ? null : (long) (100 * sold / num(d.get("maximumPurchasesCount"))),
                        "ratio", ratio, "thb", round2(orig - price)),
                "user", author == null ? null : user(author, c), "enableAffiliateLink", false, "createdAt", b.get("createdAt"));
    }

    Map<String, Object> review(Map<String, Object> v, Ctx c) {
        Map<String, Object> reply = (Map<String, Object>) v.get("reply");
        Set<String> likes = (Set<String>) v.get("likes");
        Map<String, Object> author = c.store.user(str(v.get("userId")));
        return map("__typename", "EbookReview", "_id", id(v), "ebookId", v.get("ebookId"), "content", v.get("content"), "rating", num(v.get("rating")),
                "createdAt", v.get("createdAt"), "updatedAt", v.getOrDefault("updatedAt", v.get("createdAt")), "editedAt", v.get("editedAt"), "deletedAt", null,
                "liked", likes.contains(c.userId), "likesCount", (long) likes.size(), "isOwner", Objects.equals(c.userId, v.get("userId")),
                "reviewCampaignGoldCoin", v.get("reviewCampaignGoldCoin"), "user", author == null ? deletedUser(v.get("userId")) : user(author, c),
                "reviewReply", reply == null ? null : reply(reply, c));
    }

    Map<String, Object> reply(Map<String, Object> reply, Ctx c) {
        Set<String> likes = (Set<String>) reply.get("likes");
        Map<String, Object> author = c.store.user(str(reply.get("userId")));
        return map("__typename", "EbookReviewReply", "_id", id(reply), "content", reply.get("content"), "liked", likes.contains(c.userId),
                "likesCount", (long) likes.size(), "createdAt", reply.get("createdAt"), "updatedAt", reply.getOrDefault("updatedAt", reply.get("createdAt")),
                "isOwner", Objects.equals(c.userId, reply.get("userId")), "user", author == null ? deletedUser(reply.get("userId")) : user(author, c));
    }

    static Map<String, Object> deletedUser(Object id) {
        return map("__typename", "User", "_id", id, "displayName", null, "username", null, "deletedAt", now(), "isMembership", false,
                "isOwner", false, "relation", "None", "type", "Individual", "ebookReviewsGoldCoin", 0L);
    }

    Map<String, Object> campaign(Ctx c) {
        Map<String, Object> k = c.store.reviewCampaign;
        if (k == null || !bool(k.get("isEnable"))) return null;
        Map<String, Object> m = new LinkedHashMap<>(k);
        m.putIfAbsent("updatedAt", k.get("createdAt"));
        for (String f : List.of("goldCoinContentRate", "goldCoinStarRate", "membershipGoldCoinContentRate", "membershipGoldCoinStarRate")) m.put(f, num(k.get(f)));
        return m;
    }

    Map<String, Object> library(Map<String, Object> l, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>(l);
        m.put("__typename", "Library");
        m.put("progress", (long) Math.round(100 * num(l.get("epubSpineProgress"))));
        m.put("ebook", ebook(c.store.ebook(str(l.get("ebookId"))), c));
        return m;
    }

    Map<String, Object> tx(Map<String, Object> t, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>(t);
        boolean isEbook = "Ebook".equals(t.get("productType"));
        Map<String, Object> e = isEbook ? find(c.store.ebooks, str(t.get("productId"))) : null;
        Map<String, Object> b = isEbook ? null : find(c.store.bundles, str(t.get("productId")));
        String type = str(t.get("paymentType"));
        m.put("__typename", "PurchaseTransaction");
        m.put("itemsCount", isEbook ? 1.0 : (double) strs(b == null ? null : b.get("ebookIds")).size());
        m.put("hasEbookReviewReward", false);
        m.put("returnedCoinbackAmount", 0.0);
        m.put("usedCoinbackAmount", 0.0);
        m.put("ebookId", isEbook ? t.get("productId") : null);
        m.put("ebookBundleId", isEbook ? null : t.get("productId"));
        m.put("ebook", e == null ? null : ebook(e, c));
        m.put("ebookBundle", b == null ? null : bundle(b, c));
        m.put("payment", map("_id", "pay-" + id(t), "amount", t.get("amount"), "createdAt", t.get("createdAt"), "currency", t.get("currency"),
                "expiredAt", t.get("expiredAt"), "isActive", "Pending".equals(t.get("status")), "note", null, "paidAt", t.get("paidAt"),
                "paymentService", map("_id", "service-" + type, "title", "InAppPurchase".equals(type) ? "Google Play" : type, "iconImageUrl", "/files/avatar.png",
                        "isEnable", true, "maximumThb", null, "minimumThb", null, "order", 1.0, "paymentServiceGroupId", null,
                        "provider", "InAppPurchase".equals(type) ? "Google" : "Pinto", "type", type),
                "platform", t.get("platform"), "qrCode", null, "redirectUrl", null, "status", t.get("status"), "updatedAt", t.get("updatedAt"),
                "userId", t.get("buyerId")));
        return m;
    }

    Map<String, Object> notification(Map<String, Object> n, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>(n);
        m.put("read", c.store.set(c.store.readNotifications, c.userId).contains(id(n)));
        m.put("isBatch", false);
        m.put("updatedAt", n.get("pushedAt"));
        Map<String, Object> click = n.get("appClickAction") == null ? null : new LinkedHashMap<>((Map<String, Object>) n.get("appClickAction"));
        if (click != null && click.get("__typename").equals("NotificationClickActionUser") && c.store.user(str(click.get("_id"))) != null) {
            click.put("user", user(c.store.user(str(click.get("_id"))), c));
        }
        m.put("appClickAction", click);
        return m;
    }

    List<Map<String, Object>> myNotifications(Ctx c) {
        String uid = id(c.me());
        List<Map<String, Object>> l = filter(c.store.notifications, n -> n.get("userId") == null || uid.equals(n.get("userId")));
        l.sort(Comparator.comparing((Map<String, Object> n) -> str(n.get("pushedAt"))).reversed());
        return l;
    }

    Map<String, Object> redemptionItem(Map<String, Object> red, String ebookId, int order, Ctx c) {
        Map<String, String> rel = (Map<String, String>) red.get("relations");
        return map("ebookId", ebookId, "ebook", ebook(c.store.ebook(ebookId), c), "deletedAt", null, "relation", rel.get(ebookId), "order", (long) order);
    }

    List<Map<String, Object>> redemptionItems(Map<String, Object> red, Ctx c) {
        List<Map<String, Object>> l = new ArrayList<>();
        List<String> ids = strs(red.get("ebookIds"));
        for (int i = 0; i < ids.size(); i++) l.add(redemptionItem(red, ids.get(i), i + 1, c));
        return l;
    }

    Map<String, Object> subscriptionPayment(Map<String, Object> p, Ctx c) {
        Map<String, Object> title = find(c.store.subscriptionTitles, str(p.get("subscriptionTitleId")));
        Map<String, Object> pack = find(Store.list(title, "packages"), str(p.get("subscriptionTitlePackageId")));
        return map("_id", id(p), "amountThb", p.get("amountThb"), "status", p.get("status"), "createdAt", p.get("createdAt"), "expiredAt", p.get("expiredAt"),
                "paymentService", map("title", "Google Play"), "subscriptionTitlePackage", subscriptionPackage(title, pack));
    }

    static Map<String, Object> subscriptionPackage(Map<String, Object> title, Map<String, Object> p) {
        double thb = num(p.get("priceThb"));
        return map("_id", id(p), "subscriptionTitleId", id(title), "googleProductId", p.get("googleProductId"), "isEnabled", bool(p.get("isEnabled")),
                "packageType", p.get("packageType"), "period", p.get("period"), "priceThb", thb,
                "googlePriceTier", map("_id", "tier-" + (long) (thb * 100), "thb", thb, "usd", round2(thb / 35), "platform", "Google", "productId", p.get("googleProductId")),
                "subscriptionTitle", subscriptionTitle(title));
    }

    static Map<String, Object> subscriptionTitle(Map<String, Object> t) {
        return map("_id", id(t), "title", t.get("title"), "description", t.get("description"), "status", t.get("status"));
    }

    // ---- ebook lists ----

    boolean matches(Map<String, Object> e, Map<String, Object> f, Ctx c) {
        String cat = str(e.get("categoryId"));
        Map<String, Object> catMap = find(c.store.categories, cat);
        String parent = catMap == null ? null : str(catMap.get("parentId"));
        double price = price(e);
        if (s(f, "q") != null && !has(str(e.get("title")), s(f, "q")) && !has(String.join(",", strs(e.get("authorNames"))), s(f, "q"))) return false;
        if (s(f, "categoryId") != null && !s(f, "categoryId").equals(cat) && !s(f, "categoryId").equals(parent)) return false;
        if (s(f, "exactCategoryId") != null && !s(f, "exactCategoryId").equals(cat)) return false;
        if (!strs(f.get("anyCategoryIds")).isEmpty() && !strs(f.get("anyCategoryIds")).contains(cat) && !strs(f.get("anyCategoryIds")).contains(parent)) return false;
        if (s(f, "userId") != null && !s(f, "userId").equals(e.get("userId"))) return false;
        if (!strs(f.get("whitelistIds")).isEmpty() && !strs(f.get("whitelistIds")).contains(id(e))) return false;
        if (strs(f.get("blacklistIds")).contains(id(e)) || strs(f.get("blacklistUserIds")).contains(str(e.get("userId")))) return false;
        if (!strs(f.get("whitelistUserIds")).isEmpty() && !strs(f.get("whitelistUserIds")).contains(str(e.get("userId")))) return false;
        if (e.get("productSetId") != null && strs(f.get("blacklistProductSetIds")).contains(str(e.get("productSetId")))) return false;
        if (f.get("isFree") != null && bool(f.get("isFree")) != (price <= 0)) return false;
        if (f.get("hasDiscount") != null && bool(f.get("hasDiscount")) != (activeDiscount(e) != null)) return false;
        List<String> priceTypes = strs(f.get("anyPriceTypes"));
        if (!priceTypes.isEmpty() && !(priceTypes.contains("Free") && price <= 0 || priceTypes.contains("OnSale") && activeDiscount(e) != null)) return false;
        if (!strs(f.get("anyFileTypes")).isEmpty() && !strs(f.get("anyFileTypes")).contains(str(e.get("fileType")))) return false;
        String type = strs(e.get("translatorNames")).isEmpty() ? "Thai" : "TranslatedThai";
        if (!strs(f.get("anyTypes")).isEmpty() && !strs(f.get("anyTypes")).contains(type)) return false;
        if (f.get("gteRating") != null && num(e.get("rating")) < num(f.get("gteRating"))) return false;
        if (f.get("gtePriceThb") != null && price < num(f.get("gtePriceThb"))) return false;
        return f.get("ltePriceThb") == null || price <= num(f.get("ltePriceThb"));
    }

    void sort(List<Map<String, Object>> l, Map<String, Object> f, Ctx c) {
        String by = s(f, "sortBy") == null ? "Published" : s(f, "sortBy");
        Comparator<Map<String, Object>> cmp = switch (by) {
            case "Title" -> Comparator.comparing(e -> str(e.get("title")));
            case "PriceThb" -> Comparator.comparingDouble(Resolvers::price);
            case "Rating" -> Comparator.comparingDouble(e -> num(e.get("rating")));
            case "Relevant" -> Comparator.comparing(e -> s(f, "q") == null || !has(str(e.get("title")), s(f, "q")) ? 1 : 0);
            case "BestSeller", "BestSeller7Days", "BestSeller30Days", "Popular", "Popular7Days", "Popular30Days", "Trending" ->
                    Comparator.comparingLong(e -> filter(c.store.libraries, x -> x.get("ebookId").equals(e.get("_id"))).size() + c.store.views.getOrDefault(id(e), 0));
            default -> Comparator.comparing(e -> str(e.get("publishedAt")));
        };
        boolean asc = s(f, "sortType") != null ? "Asc".equals(s(f, "sortType")) : by.equals("Title") || by.equals("Relevant");
        l.sort(asc ? cmp : cmp.reversed());
    }

    List<Map<String, Object>> publicEbooks(Ctx c, Map<String, Object> f) {
        String status = s(f, "status") == null ? "Public" : s(f, "status");
        List<Map<String, Object>> l = filter(c.store.ebooks, e -> (status.equals(e.get("status")) || "CorrectionPending".equals(status))
                && ("Public".equals(status) || Objects.equals(c.userId, e.get("userId"))) && matches(e, f, c));
        sort(l, f, c);
        return l;
    }

    void addSearchHistory(Ctx c, String q) {
        if (c.userId == null || q == null || q.isBlank()) return;
        c.store.searchHistories.removeIf(h -> h.get("userId").equals(c.userId) && h.get("content").equals(q.trim()));
        c.store.searchHistories.add(map("_id", c.store.newId("sh"), "userId", c.userId, "content", q.trim(), "createdAt", now()));
    }

    Map<String, Object> feed(Map<String, Object> feed, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>(feed);
        List<Object> sections = new ArrayList<>();
        for (Map<String, Object> sec : Store.list(feed, "sections")) {
            Map<String, Object> s = new LinkedHashMap<>(sec);
            List<Object> items = new ArrayList<>();
            for (Object it : (List<Object>) sec.get("items")) {
                if (it instanceof Map) { items.add(it); continue; }
                String[] ref = it.toString().split(":", 2);
                Object v = switch (ref[0]) {
                    case "Ebook" -> find(c.store.ebooks, ref[1]) == null ? null : ebook(find(c.store.ebooks, ref[1]), c);
                    case "ProductSet" -> find(c.store.productSets, ref[1]) == null ? null : productSet(find(c.store.productSets, ref[1]), c);
                    case "EbookBundle" -> find(c.store.bundles, ref[1]) == null ? null : bundle(find(c.store.bundles, ref[1]), c);
                    case "User" -> c.store.user(ref[1]) == null ? null : user(c.store.user(ref[1]), c);
                    default -> {
                        Map<String, Object> f = first(c.store.feeds, x -> ref[1].equals(x.get("slug")));
                        yield f == null ? null : map("__typename", "Feed", "slug", f.get("slug"), "title", f.get("title"),
                                "bannerImage", f.get("bannerImage"), "coverImage", f.get("coverImage"));
                    }
                };
                if (v != null) items.add(v);
            }
            s.put("items", items);
            sections.add(s);
        }
        m.put("sections", sections);
        return m;
    }

    // ---- resolvers ----

    Resolvers() {
        accounts();
        catalogue();
        library();
        reviews();
        notifications();
        purchases();
        vouchers();
    }

    private Map<String, Object> session(Ctx c, Map<String, Object> u) {
        return map("accessToken", c.store.newToken(id(u)), "user", user(u, new Ctx(c.store, null, id(u), c.base)));
    }

    private Map<String, Object> byName(Ctx c, String field, String value, String exceptId) {
        return value == null ? null : first(c.store.users, u -> value.equalsIgnoreCase(str(u.get(field))) && !id(u).equals(exceptId));
    }

    private void accounts() {
        r.put("login", (a, c) -> {
            Map<String, Object> i = in(a, "input");
            String name = s(i, "username") != null ? s(i, "username") : s(i, "email");
            Map<String, Object> u = byName(c, "username", name, null);
            if (u == null) u = byName(c, "email", name, null);
            if (u == null || u.get("password") == null || !u.get("password").equals(s(i, "password"))) throw new Fail("invalid_username_password");
            return session(c, u);
        });
        r.put("register", (a, c) -> {
            Map<String, Object> i = in(a, "input");
            String email = s(i, "email"), name = s(i, "username");
            if (email == null || !email.contains("@")) throw new Fail("invalid_email");
            if (byName(c, "email", email, null) != null) throw new Fail("email_already_used");
            if (name == null || !name.matches("[A-Za-z0-9_.]{3,30}")) throw new Fail("invalid_username");
            if (byName(c, "username", name, null) != null) throw new Fail("username_already_used");
            if (s(i, "password") == null || s(i, "password").length() < 6) throw new Fail("invalid_password");
            Map<String, Object> u = map("_id", c.store.newId("u"), "username", name, "email", email, "password", s(i, "password"),
                    "displayName", name, "type", "Individual", "isMembership", false, "goldCoin", 0L, "createdAt", now());
            c.store.users.add(u);
            // The register screen's terms sheet is the acceptance of the current regulations (the app sends no acceptRegulation).
            for (Map<String, Object> g : c.store.regulations) c.store.set(c.store.acceptedRegulations, id(u)).add(id(g));
            return session(c, u);
        });
        r.put("loginWithFacebook", (a, c) -> {
            String token = s(a, "token");
            Map<String, Object> u = first(c.store.users, x -> token != null && token.equals(x.get("facebookToken")));
            if (u == null) {
                String uid = c.store.newId("u");
                u = map("_id", uid, "username", "fb" + uid, "email", null, "password", null, "displayName", "Facebook user",
                        "type", "Individual", "isMembership", false, "goldCoin", 0L, "facebookToken", token, "createdAt", now());
                c.store.users.add(u);
                for (Map<String, Object> g : c.store.regulations) c.store.set(c.store.acceptedRegulations, id(u)).add(id(g));
            }
            return session(c, u);
        });
        r.put("checkRegisteredFacebookByToken", (a, c) -> first(c.store.users, x -> Objects.equals(s(a, "token"), x.get("facebookToken"))) != null);
        r.put("checkUsedEmail", (a, c) -> byName(c, "email", s(a, "email"), null) != null);
        r.put("checkUsedUsername", (a, c) -> byName(c, "username", s(a, "username"), null) != null);
        r.put("logout", (a, c) -> {
            if (c.token != null) c.store.tokens.remove(c.token);
            if (c.userId != null) c.store.set(c.store.fcmTokens, c.userId).remove(s(a, "fcmToken"));
            return ok();
        });
        r.put("addFcmToken", (a, c) -> {
            c.store.set(c.store.fcmTokens, id(c.me())).add(s(a, "fcmToken"));
            return ok();
        });
        r.put("currentUser", (a, c) -> user(c.me(), c));
        r.put("user", (a, c) -> {
            Map<String, Object> u = c.store.user(s(a, "userId"));
            if (u == null) throw new Fail("user_not_found");
            return user(u, c);
        });
        r.put("userByUsername", (a, c) -> {
            Map<String, Object> u = byName(c, "username", s(a, "username"), null);
            if (u == null) throw new Fail("user_not_found");
            return user(u, c);
        });
        r.put("updateUser", (a, c) -> {
            Map<String, Object> u = c.me(), i = in(a, "input");
            if (i.get("username") != null && byName(c, "username", s(i, "username"), id(u)) != null) throw new Fail("username_already_used");
            if (i.get("email") != null && byName(c, "email", s(i, "email"), id(u)) != null) throw new Fail("email_already_used");
            if (i.get("password") != null || i.get("newPassword") != null) {
                if (u.get("password") != null && !u.get("password").equals(s(i, "password"))) throw new Fail("invalid_password");
                // newPassword replaces it; an account without one (signed up with Facebook) sets it with password alone
                if (i.get("newPassword") != null) u.put("password", s(i, "newPassword"));
                else if (u.get("password") == null) u.put("password", s(i, "password"));
            }
            // a picture sent as a data URL is kept as a file, as the store's server keeps uploads, and answered by its address
            for (String k : List.of("profileImage", "coverImage")) {
                String data = s(i, k);
                if (data == null || !data.startsWith("data:")) continue;
                String name = k + "-" + id(u) + "-" + System.nanoTime() + ".jpg";
                try {
                    Files.write(c.store.files.resolve(name), Base64.getDecoder().decode(data.substring(data.indexOf(',') + 1)));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                i.put(k, "/files/" + name);
            }
            for (String k : List.of("username", "email", "displayName", "description", "profileImage", "coverImage", "displayAnnouncementMigrationToPinto",
                    "name", "nameTitle", "tel", "address", "district", "subDistrict", "province", "postalCode", "contactEmail")) {
                if (i.containsKey(k)) u.put(k, i.get(k));
            }
            u.put("updatedAt", now());
            return user(u, c);
        });
        r.put("removeUser", (a, c) -> {
            Map<String, Object> u = c.me();
            String pw = s(a, "password") != null ? s(a, "password") : s(in(a, "input"), "password");
            if (u.get("password") != null && !u.get("password").equals(pw)) throw new Fail("invalid_password");
            c.store.users.remove(u);
            c.store.tokens.values().removeIf(id(u)::equals);
            return ok();
        });
        r.put("forgetPassword", (a, c) -> {
            if (byName(c, "email", s(in(a, "input"), "email"), null) == null) throw new Fail("user_not_found");
            return ok();
        });
        r.put("resendVerificationEmail", (a, c) -> { c.me(); return ok(); });
        r.put("validateLoginWithQr", (a, c) -> {
            Map<String, Object> me = c.me(), q = first(c.store.qrSessions, x -> Objects.equals(s(a, "token"), x.get("token")));
            if (q == null) throw new Fail("qr_token_not_found");
            if (str(q.get("expiredAt")).compareTo(now()) <= 0) throw new Fail("qr_token_already_expired");
            // the session that showed the QR code is now signed in as this user
            q.put("userId", id(me));
            return ok();
        });
        r.put("connectFacebook", (a, c) -> {
            Map<String, Object> u = c.me();
            if (first(c.store.users, x -> x != u && Objects.equals(s(a, "token"), x.get("facebookToken"))) != null) throw new Fail("facebook_already_connected");
            u.put("facebookToken", s(a, "token"));
            return user(u, c);
        });
        r.put("disconnectFacebook", (a, c) -> {
            Map<String, Object> u = c.me();
            if (u.get("password") == null) throw new Fail("cannot_disconnect_facebook_without_password");
            u.remove("facebookToken");
            return user(u, c);
        });
        r.put("follow", (a, c) -> followUser(a, c, true));
        r.put("unfollow", (a, c) -> followUser(a, c, false));
        r.put("searchUsers", (a, c) -> {
            String q = s(a, "q") == null ? "" : s(a, "q");
            addSearchHistory(c, q);
            return page(filter(c.store.users, u -> has(str(u.get("username")), q) || has(str(u.get("displayName")), q)), pg(a), u -> user(u, c));
        });
        r.put("accountRemoval", (a, c) -> {
            // The balance is what others paid for the user's own ebooks and bundles, less 3% withholding tax.
            Map<String, Object> me = c.me();
            double earnings = 0;
            for (Map<String, Object> t : c.store.transactions) {
                Map<String, Object> p = find("EbookBundle".equals(t.get("productType")) ? c.store.bundles : c.store.ebooks, str(t.get("productId")));
                if (p != null && id(me).equals(p.get("userId")) && !id(me).equals(t.get("buyerId")) && "Successful".equals(t.get("status"))) earnings += num(t.get("amount"));
            }
            if (earnings <= 0) return map("state", "CanDeleteWithNoBalance", "data", null);
            double wht = Math.round(earnings * 3) / 100.0;
            // No user here has registered for KYC (the user's sellerPartnerState is UnregisteredKyc).
            return map("state", "CanDeleteWithBalanceNoKYC", "data", map("earningsThb", earnings, "transferFee", null, "wht", wht, "netThb", earnings - wht, "vat", null));
        });
        r.put("regulationUpdates", (a, c) -> filter(c.store.regulations, g -> c.userId == null || !c.store.set(c.store.acceptedRegulations, c.userId).contains(id(g))));
        r.put("regulation", (a, c) -> {
            String key = s(a, "regulationId") != null ? s(a, "regulationId") : s(a, "type") != null ? s(a, "type") : s(a, "regulationType");
            Map<String, Object> g = key == null ? c.store.regulations.get(0) : first(c.store.regulations, x -> key.equals(x.get("_id"))
                    || Map.of("TermsOfService", "terms-and-conditions", "PrivacyPolicy", "privacy").getOrDefault(key, key).equals(x.get("type")));
            if (g == null) throw new Fail("regulation_not_found");
            return regulation(g, c);
        });
        r.put("acceptRegulation", (a, c) -> acceptRegulations(c, List.of(s(a, "regulationId"))));
        r.put("acceptRegulations", (a, c) -> acceptRegulations(c, strs(a.get("regulationIds"))));
    }

    private Map<String, Object> regulation(Map<String, Object> g, Ctx c) {
        Map<String, Object> m = new LinkedHashMap<>(g);
        m.put("accepted", c.userId != null && c.store.set(c.store.acceptedRegulations, c.userId).contains(id(g)));
        return m;
    }

    private Map<String, Object> acceptRegulations(Ctx c, List<String> ids) {
        Map<String, Object> u = c.me();
        for (String g : ids) if (find(c.store.regulations, g) == null) throw new Fail("regulation_not_found");
        c.store.set(c.store.acceptedRegulations, id(u)).addAll(ids);
        return ok();
    }

    private Object followUser(Map<String, Object> a, Ctx c, boolean on) {
        Map<String, Object> me = c.me(), u = c.store.user(s(a, "followedUserId"));
        if (u == null) throw new Fail("user_not_found");
        if (u == me) throw new Fail("cannot_follow_yourself");
        Set<String> f = c.store.set(c.store.follows, id(me));
        if (on) f.add("u:" + id(u)); else f.remove("u:" + id(u));
        return user(u, c);
    }

    private void catalogue() {
        r.put("ebook", (a, c) -> ebook(c.store.ebook(s(a, "ebookId")), c));
        r.put("ebooks", (a, c) -> page(publicEbooks(c, pg(a)), pg(a), e -> ebook(e, c)));
        r.put("searchEbooks", (a, c) -> {
            Map<String, Object> f = pg(a);
            String q = s(a, "q") == null ? "" : s(a, "q").trim(), field = s(f, "field");
            addSearchHistory(c, q);
            f.remove("q");
            f.putIfAbsent("sortBy", "Relevant");
            return page(filter(publicEbooks(c, f), e -> q.isEmpty() || searchHit(e, q, field, c)), f, e -> ebook(e, c));
        });
        r.put("searchSuggestions", (a, c) -> {
            String q = s(a, "q") == null ? "" : s(a, "q");
            List<Map<String, Object>> l = new ArrayList<>();
            Set<String> authors = new LinkedHashSet<>();
            for (Map<String, Object> e : filter(c.store.ebooks, e -> "Public".equals(e.get("status")))) {
                if (has(str(e.get("title")), q)) l.add(map("_id", id(e), "content", e.get("title"), "type", "Ebook"));
                for (String n : strs(e.get("authorNames"))) if (has(n, q)) authors.add(n);
            }
            for (String n : authors) l.add(map("_id", "author:" + n, "content", n, "type", "AuthorOrTranslator"));
            for (Map<String, Object> t : c.store.tags) if (has(str(t.get("name")), q)) l.add(map("_id", id(t), "content", t.get("name"), "type", "Tag"));
            for (Map<String, Object> u : c.store.users) if (has(str(u.get("username")), q)) l.add(map("_id", id(u), "content", u.get("username"), "type", "User"));
            return page(l, pg(a), x -> x);
        });
        r.put("searchHistories", (a, c) -> {
            String uid = id(c.me());
            List<Map<String, Object>> l = filter(c.store.searchHistories, h -> uid.equals(h.get("userId")));
            java.util.Collections.reverse(l);
            return page(l, pg(a), h -> h);
        });
        r.put("deleteSearchHistory", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> h = first(c.store.searchHistories, x -> uid.equals(x.get("userId")) && Objects.equals(s(a, "searchHistoryId"), x.get("_id")));
            if (h == null) throw new Fail("search_history_not_found");
            c.store.searchHistories.remove(h);
            return h;
        });
        r.put("clearSearchHistories", (a, c) -> {
            String uid = id(c.me());
            c.store.searchHistories.removeIf(h -> uid.equals(h.get("userId")));
            return ok();
        });
        r.put("tagSuggestions", (a, c) -> {
            List<Map<String, Object>> l = c.store.tags.stream().map(t -> tag(t, c)).sorted(Comparator.comparingLong(t -> -(long) t.get("productsCount"))).toList();
            int limit = (int) num(pg(a).getOrDefault("limit", 10L));
            return l.subList(0, Math.min(limit, l.size()));
        });
        r.put("suggestionEbooks", (a, c) -> {
            Map<String, Object> e = c.store.ebook(s(a, "ebookId"));
            List<Map<String, Object>> l = filter(c.store.ebooks, x -> "Public".equals(x.get("status")) && x != e);
            l.sort(Comparator.comparing(x -> Objects.equals(x.get("categoryId"), e.get("categoryId")) ? 0 : 1));
            return l.stream().limit(10).map(x -> ebook(x, c)).toList();
        });
        r.put("nextEbook", (a, c) -> {
            Map<String, Object> e = c.store.ebook(s(a, "ebookId"));
            if (e.get("productSetId") == null) return null;
            Map<String, Object> next = first(items(c, str(e.get("productSetId")), "Public"), x -> num(x.get("productSetVol")) > num(e.get("productSetVol")));
            return next == null ? null : ebook(next, c);
        });
        r.put("categories", (a, c) -> filter(c.store.categories, x -> x.get("parentId") == null).stream().map(x -> category(x, c)).toList());
        r.put("category", (a, c) -> {
            Map<String, Object> cat = find(c.store.categories, s(a, "categoryId"));
            if (cat == null) throw new Fail("category_not_found");
            return category(cat, c);
        });
        r.put("feed", (a, c) -> {
            String slug = s(a, "slug");
            Map<String, Object> f = slug == null || slug.isEmpty() ? c.store.feeds.get(0) : first(c.store.feeds, x -> slug.equals(x.get("slug")));
            if (f == null) throw new Fail("feed_not_found");
            return feed(f, c);
        });
        r.put("feedTabOptions", (a, c) -> filter(c.store.feedTabOptions, t -> !bool(a.get("isNonNc")) || !bool(t.get("nc"))));
        r.put("productSet", (a, c) -> productSet(productSetOf(a, c), c));
        r.put("productSets", (a, c) -> {
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.productSets, p -> (s(f, "status") == null ? "Public" : s(f, "status")).equals(p.get("status"))
                    && (s(f, "q") == null || has(str(p.get("title")), s(f, "q"))) && (s(f, "userId") == null || s(f, "userId").equals(p.get("userId")))
                    && (s(f, "categoryId") == null || items(c, id(p), null).stream().anyMatch(e -> s(f, "categoryId").equals(e.get("categoryId")))));
            Comparator<Map<String, Object>> cmp = "Title".equals(s(f, "sortBy")) ? Comparator.comparing(p -> str(p.get("title"))) : Comparator.comparing(p -> str(p.get("createdAt")));
            l.sort("Asc".equals(s(f, "sortType")) || s(f, "sortType") == null && "Title".equals(s(f, "sortBy")) ? cmp : cmp.reversed());
            return page(l, f, p -> productSet(p, c));
        });
        r.put("productSetItems", (a, c) -> page(items(c, id(productSetOf(a, c)), "Public"), pg(a), e -> ebook(e, c)));
        r.put("allProductSetItems", (a, c) -> {
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = items(c, id(productSetOf(a, c)), "Public");
            if ("Desc".equals(s(f, "sortType"))) java.util.Collections.reverse(l);
            return l.stream().limit(f.get("limit") == null ? Long.MAX_VALUE : (long) num(f.get("limit"))).map(e -> ebook(e, c)).toList();
        });
        r.put("upcomingProductSetItems", (a, c) -> page(items(c, id(productSetOf(a, c)), "Scheduled"), pg(a), e -> ebook(e, c)));
        r.put("allUpcomingProductSetItems", (a, c) -> items(c, id(productSetOf(a, c)), "Scheduled").stream().map(e -> ebook(e, c)).toList());
        r.put("upcomingEbooks", (a, c) -> {
            List<Map<String, Object>> nodes = new ArrayList<>();
            for (Map<String, Object> ps : c.store.productSets) {
                List<Map<String, Object>> soon = items(c, id(ps), "Scheduled");
                if (soon.isEmpty()) continue;
                boolean owner = Objects.equals(c.userId, ps.get("userId"));
                nodes.add(map("__typename", "UpcomingEbookProductSet", "_id", id(ps), "title", ps.get("title"), "coverImageUrl", "/files/cover-" + id(ps) + ".png",
                        "authorNames", strs(soon.get(0).get("authorNames")), "ebookIds", soon.stream().map(Resolvers::id).toList(), "isOwner", owner,
                        "itemsCount", (long) soon.size(), "googlePriceThb", round2(soon.stream().mapToDouble(Resolvers::price).sum()),
                        "relation", owner ? "Owner" : follows(c, "ps:" + id(ps)) ? "Following" : "None",
                        "scheduledCalendars", soon.stream().map(e -> e.get("publishedAt")).toList(), "publishedAt", soon.get(0).get("publishedAt")));
            }
            for (Map<String, Object> e : c.store.ebooks) {
                if ("Scheduled".equals(e.get("status")) && e.get("productSetId") == null) nodes.add(ebook(e, c));
            }
            nodes.sort(Comparator.comparing(n -> str(n.get("publishedAt"))));
            return page(nodes, pg(a), n -> n);
        });
        r.put("ebookBundle", (a, c) -> bundle(bundleOf(c, s(a, "ebookBundleId")), c));
        r.put("ebookBundles", (a, c) -> {
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.bundles, b -> (s(f, "status") == null ? "Public" : s(f, "status")).equals(b.get("status"))
                    && (s(f, "q") == null || has(str(b.get("title")), s(f, "q"))) && (s(f, "userId") == null || s(f, "userId").equals(b.get("userId")))
                    && (!bool(a.get("owner")) || Objects.equals(c.userId, b.get("userId")))
                    && (strs(f.get("whitelistIds")).isEmpty() || strs(f.get("whitelistIds")).contains(id(b))) && !strs(f.get("blacklistIds")).contains(id(b))
                    && (strs(f.get("whitelistUserIds")).isEmpty() || strs(f.get("whitelistUserIds")).contains(str(b.get("userId")))));
            Comparator<Map<String, Object>> cmp = "Title".equals(s(f, "sortBy")) ? Comparator.comparing(b -> str(b.get("title"))) : Comparator.comparing(b -> str(b.get("createdAt")));
            l.sort("Asc".equals(s(f, "sortType")) ? cmp : cmp.reversed());
            return page(l, f, b -> bundle(b, c));
        });
        r.put("ebookBundleItems", (a, c) -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (String e : strs(bundleOf(c, s(a, "ebookBundleId")).get("ebookIds"))) l.add(c.store.ebook(e));
            return page(l, pg(a), e -> ebook(e, c));
        });
        r.put("ebookEbookBundles", (a, c) -> {
            String eid = id(c.store.ebook(s(a, "ebookId")));
            return limited(filter(c.store.bundles, b -> "Public".equals(b.get("status")) && strs(b.get("ebookIds")).contains(eid)), pg(a), c);
        });
        r.put("productSetEbookBundles", (a, c) -> {
            List<String> ids = items(c, id(productSetOf(a, c)), null).stream().map(Resolvers::id).toList();
            return limited(filter(c.store.bundles, b -> "Public".equals(b.get("status")) && strs(b.get("ebookIds")).stream().anyMatch(ids::contains)), pg(a), c);
        });
        r.put("followProductSet", (a, c) -> followProductSet(a, c, true));
        r.put("unfollowProductSet", (a, c) -> followProductSet(a, c, false));
        r.put("followEbooks", (a, c) -> followEbooks(a, c, true));
        r.put("unfollowEbooks", (a, c) -> followEbooks(a, c, false));
        r.put("upsertEbookView", (a, c) -> {
            c.store.views.merge(id(c.store.ebook(s(a, "ebookId"))), 1, Integer::sum);
            return ok();
        });
        r.put("createEbookSampleFileDownload", (a, c) -> {
            c.store.sampleDownloads.merge(id(c.store.ebook(s(a, "ebookId"))), 1, Integer::sum);
            return ok();
        });
        r.put("generateProductShortLink", (a, c) -> {
            Map<String, Object> i = in(a, "input");
            String type = s(i, "productType") == null ? "Ebook" : s(i, "productType");
            List<Map<String, Object>> l = type.equals("Ebook") ? c.store.ebooks : type.equals("EbookBundle") ? c.store.bundles : c.store.productSets;
            if (find(l, s(i, "productId")) == null) throw new Fail("product_not_found");
            return c.base + "/s/" + type.toLowerCase(Locale.ROOT) + "/" + s(i, "productId");
        });
        r.put("ebookSubscriptionTitlePackages", (a, c) -> {
            String tid = s(a, "subscriptionTitleId");
            if (tid == null && a.get("ebookId") != null) {
                Map<String, Object> ps = find(c.store.productSets, str(c.store.ebook(s(a, "ebookId")).get("productSetId")));
                tid = ps == null ? null : str(ps.get("subscriptionTitleId"));
            }
            Map<String, Object> t = find(c.store.subscriptionTitles, tid);
            if (t == null) return List.of();
            boolean enabledOnly = pg(a).get("isEnabled") != null && bool(pg(a).get("isEnabled"));
            return Store.list(t, "packages").stream().filter(p -> !enabledOnly || bool(p.get("isEnabled"))).map(p -> subscriptionPackage(t, p)).toList();
        });
    }

    private boolean searchHit(Map<String, Object> e, String q, String field, Ctx c) {
        List<String> people = new ArrayList<>(strs(e.get("authorNames")));
        people.addAll(strs(e.get("translatorNames")));
        List<String> tagNames = strs(e.get("tagIds")).stream().map(t -> find(c.store.tags, t)).filter(Objects::nonNull).map(t -> str(t.get("name"))).toList();
        return (field == null || field.equals("Title")) && has(str(e.get("title")), q)
                || (field == null || field.equals("AuthorOrTranslator")) && has(String.join(",", people), q)
                || (field == null || field.equals("Tag")) && tagNames.stream().anyMatch(t -> has(t, q));
    }

    private List<Object> limited(List<Map<String, Object>> bundles, Map<String, Object> f, Ctx c) {
        return bundles.stream().limit(f.get("limit") == null ? Long.MAX_VALUE : (long) num(f.get("limit"))).map(b -> (Object) bundle(b, c)).toList();
    }

    private Map<String, Object> productSetOf(Map<String, Object> a, Ctx c) {
        Map<String, Object> ps = find(c.store.productSets, s(a, "productSetId"));
        if (ps == null) throw new Fail("product_set_not_found");
        return ps;
    }

    private Map<String, Object> bundleOf(Ctx c, String id) {
        Map<String, Object> b = find(c.store.bundles, id);
        if (b == null) throw new Fail("ebook_bundle_not_found");
        return b;
    }

    private Object followProductSet(Map<String, Object> a, Ctx c, boolean on) {
        Map<String, Object> me = c.me(), ps = productSetOf(a, c);
        Set<String> f = c.store.set(c.store.follows, id(me));
        if (on) f.add("ps:" + id(ps)); else f.remove("ps:" + id(ps));
        return productSet(ps, c);
    }

    private Object followEbooks(Map<String, Object> a, Ctx c, boolean on) {
        Map<String, Object> me = c.me();
        List<Object> out = new ArrayList<>();
        for (String e : strs(a.containsKey("ebookIds") ? a.get("ebookIds") : a.get("input"))) {
            Map<String, Object> eb = c.store.ebook(e);
            if (on) c.store.set(c.store.follows, id(me)).add("e:" + e); else c.store.set(c.store.follows, id(me)).remove("e:" + e);
            out.add(ebook(eb, c));
        }
        return out;
    }

    private void library() {
        // The cursor is the last sent entry's change key (updatedAt|_id): a download sends the entries changed after it, oldest change first.
        r.put("downloadLibraries", (a, c) -> {
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = changedAfter(myLibrary(c, f), s(f, "afterCursor"));
            Map<String, Object> p = page(l, map("limit", f.get("limit")), x -> library(x, c));
            int sent = ((List<?>) p.get("edges")).size();
            ((Map<String, Object>) p.get("pageInfo")).put("endCursor", sent == 0 ? s(f, "afterCursor") : changeKey(l.get(sent - 1)));
            return p;
        });
        r.put("librariesCount", (a, c) -> map("total", (long) myLibrary(c, map("isDeleted", false)).size(),
                "remaining", (Lazy) args -> {
                    Map<String, Object> f = pg(args);
                    List<Map<String, Object>> l = myLibrary(c, f.isEmpty() ? map("isDeleted", false) : f);
                    return (long) changedAfter(l, s(f, "afterCursor")).size();
                }));
        r.put("libraryByEbookId", (a, c) -> {
            Map<String, Object> l = c.store.library(id(c.me()), s(a, "ebookId"));
            if (l == null) throw new Fail("library_not_found");
            return library(l, c);
        });
        r.put("addEbookToLibrary", (a, c) -> {
            String uid = id(c.me()), eid = id(c.store.ebook(s(in(a, "input"), "ebookId")));
            if (c.store.owns(uid, eid)) c.store.addToLibrary(uid, eid);
            else if (freeToAdd(c.store.ebook(eid))) c.store.grant(uid, eid, 0, "Free");
            // A paid book not held goes in as its sample (read from its detail): the library's Sample tab.
            else c.store.addToLibrary(uid, eid).putAll(Map.of("isExample", true, "purchased", false));
            return map("ebookId", eid);
        });
        r.put("addFreeEbookToLibrary", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> e = c.store.ebook(s(in(a, "input"), "ebookId"));
            if (!freeToAdd(e)) throw new Fail("ebook_is_not_free");
            Map<String, Object> l = c.store.owns(uid, id(e)) ? c.store.addToLibrary(uid, id(e)) : null;
            if (l == null) {
                c.store.grant(uid, id(e), 0, "Free");
                l = c.store.library(uid, id(e));
            }
            return map("_id", l.get("_id"), "ebook", ebook(e, c));
        });
        r.put("removeEbookFromLibrary", (a, c) -> {
            Map<String, Object> l = c.store.library(id(c.me()), s(in(a, "input"), "ebookId"));
            if (l == null || bool(l.get("isDeleted"))) throw new Fail("library_not_found");
            l.put("isDeleted", true);
            l.put("updatedAt", now());
            return map("ebookId", l.get("ebookId"));
        });
        r.put("uploadLibrariesV2", (a, c) -> {
            String uid = id(c.me());
            List<Map<String, Object>> input = (List<Map<String, Object>>) (a.containsKey("input") ? a.get("input") : a.get("libraries"));
            if (input == null) input = List.of();
            List<Object> invalid = new ArrayList<>();
            for (Map<String, Object> i : input) if (i != null && c.store.library(uid, s(i, "ebookId")) == null) invalid.add(i);
            if (!invalid.isEmpty()) {
                throw new Fail("ไม่พบหนังสือเล่มนี้", "BAD_USER_INPUT", map("customAttributes", map("detail", map("invalidInputs", invalid))));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : input) {
                if (i == null) continue;
                Map<String, Object> l = c.store.library(uid, s(i, "ebookId"));
                for (Map.Entry<String, Object> en : i.entrySet()) {
                    if (en.getKey().equals("ebookId") || en.getKey().equals("syncedAt")) continue;
                    l.put(en.getKey(), en.getKey().endsWith("At") ? date(en.getValue()) : en.getValue());
                }
                l.put("syncedAt", now());
                out.add(library(l, c));
            }
            return out;
        });
        r.put("downloadBookmarks", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> f = pg(a);
            return page(filter(c.store.bookmarks, b -> uid.equals(b.get("userId")) && (s(f, "ebookId") == null || s(f, "ebookId").equals(b.get("ebookId")))
                    && (s(f, "ebookFileType") == null || s(f, "ebookFileType").equals(b.get("ebookFileType")))
                    && (f.get("isDeleted") == null || bool(f.get("isDeleted")) == bool(b.get("isDeleted")))), f, b -> b);
        });
        r.put("uploadBookmarks", (a, c) -> {
            String uid = id(c.me());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : (List<Map<String, Object>>) (a.containsKey("input") ? a.get("input") : a.get("bookmarks"))) {
                c.store.ebook(s(i, "ebookId"));
                Map<String, Object> b = first(c.store.bookmarks, x -> uid.equals(x.get("userId")) && x.get("ebookId").equals(i.get("ebookId"))
                        && Objects.equals(x.get("ebookFileType"), i.get("ebookFileType")) && num(x.get("position")) == num(i.get("position"))
                        && num(x.get("subPosition")) == num(i.get("subPosition")));
                if (b == null) {
                    // numeric id: the app stores a bookmark's _id as an Int (BookmarkToBookmarkTableMapper)
                    b = map("_id", c.store.newId(""), "userId", uid);
                    c.store.bookmarks.add(b);
                }
                for (Map.Entry<String, Object> en : i.entrySet()) b.put(en.getKey(), en.getKey().endsWith("At") ? date(en.getValue()) : en.getValue());
                b.put("position", num(i.get("position")));
                b.put("isDeleted", bool(i.get("isDeleted")));
                b.put("syncedAt", now());
                out.add(b);
            }
            return out;
        });
        r.put("myWishlists", (a, c) -> {
            List<String> ids = new ArrayList<>(c.store.set(c.store.wishlists, id(c.me())));
            java.util.Collections.reverse(ids);
            return page(ids, pg(a), e -> ebook(c.store.ebook(e), c));
        });
        r.put("addEbookToMyWishlist", (a, c) -> toggle(c, c.store.wishlists, s(a, "ebookId"), true));
        r.put("removeEbookFromMyWishlist", (a, c) -> toggle(c, c.store.wishlists, s(a, "ebookId"), false));
        r.put("addEbookToMyCart", (a, c) -> toggle(c, c.store.carts, s(a, "ebookId"), true));
        r.put("removeEbookFromMyCart", (a, c) -> toggle(c, c.store.carts, s(a, "ebookId"), false));
        r.put("clearMyWishlist", (a, c) -> {
            Set<String> w = c.store.set(c.store.wishlists, id(c.me()));
            Map<String, Object> f = in(a, "filter");
            List<String> only = strs(f.get("ebookIds")), keep = strs(f.get("excludeEbookIds"));
            w.removeIf(e -> (only.isEmpty() || only.contains(e)) && !keep.contains(e));
            return ok();
        });
    }

    static boolean freeToAdd(Map<String, Object> e) { return "Public".equals(e.get("status")) && price(e) <= 0; }

    private Object toggle(Ctx c, Map<String, Set<String>> lists, String ebookId, boolean add) {
        Map<String, Object> me = c.me(), e = c.store.ebook(ebookId);
        if (add) c.store.set(lists, id(me)).add(id(e)); else c.store.set(lists, id(me)).remove(id(e));
        return ebook(e, c);
    }

    /** A library entry's change key; ISO times of one width (millis) sort as strings, the id breaks ties. */
    static String changeKey(Map<String, Object> l) { return l.get("updatedAt") + "|" + l.get("_id"); }

    /** The entries changed after the cursor (all for none or ""), oldest change first. */
    static List<Map<String, Object>> changedAfter(List<Map<String, Object>> l, String cursor) {
        List<Map<String, Object>> out = filter(l, x -> cursor == null || changeKey(x).compareTo(cursor) > 0);
        out.sort(Comparator.comparing(Resolvers::changeKey));
        return out;
    }

    private List<Map<String, Object>> myLibrary(Ctx c, Map<String, Object> f) {
        String uid = id(c.me());
        return filter(c.store.libraries, l -> uid.equals(l.get("userId")) && (f.get("isDeleted") == null || bool(f.get("isDeleted")) == bool(l.get("isDeleted")))
                && (f.get("isArchived") == null || bool(f.get("isArchived")) == bool(l.get("isArchived"))));
    }

    private void reviews() {
        r.put("ebookReviews", (a, c) -> {
            String eid = id(c.store.ebook(s(a, "ebookId")));
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.reviews, v -> eid.equals(v.get("ebookId"))
                    && (strs(f.get("whitelistIds")).isEmpty() || strs(f.get("whitelistIds")).contains(id(v))) && !strs(f.get("blacklistIds")).contains(id(v)));
            Comparator<Map<String, Object>> cmp = switch (s(f, "sortBy") == null ? "Created" : s(f, "sortBy")) {
                case "LikesCount" -> Comparator.comparingInt(v -> ((Set<String>) v.get("likes")).size());
                case "Rating" -> Comparator.comparingDouble(v -> num(v.get("rating")));
                default -> Comparator.comparing(v -> str(v.get("createdAt")));
            };
            l.sort("Asc".equals(s(f, "sortType")) ? cmp : cmp.reversed());
            return page(l, f, v -> review(v, c));
        });
        r.put("myEbookReview", (a, c) -> review(myReview(c, s(a, "ebookId")), c));
        r.put("multiEbookReviews", (a, c) -> strs(a.get("ebookReviewIds")).stream().map(i -> find(c.store.reviews, i)).filter(Objects::nonNull).map(v -> review(v, c)).toList());
        r.put("createMyEbookReview", (a, c) -> {
            Map<String, Object> me = c.me(), e = c.store.ebook(s(a, "ebookId")), i = in(a, "input");
            if (!c.store.owns(id(me), id(e))) throw new Fail("ebook_not_in_library");
            if (review(c, id(me), id(e)) != null) throw new Fail("ebook_review_already_exists");
            double rating = checkRating(i.get("rating"));
            String t = now(), content = text(i);
            Map<String, Object> camp = campaign(c);
            Double coins = null;
            if (camp != null) {
                coins = num(camp.get("goldCoinStarRate")) + (content != null && content.length() >= num(camp.get("minContentLength")) ? num(camp.get("goldCoinContentRate")) : 0);
                me.put("ebookReviewsGoldCoin", num(me.get("ebookReviewsGoldCoin")) + coins);
            }
            Map<String, Object> v = map("_id", c.store.newId("r"), "ebookId", id(e), "userId", id(me), "rating", rating, "content", content,
                    "createdAt", t, "updatedAt", t, "likes", new LinkedHashSet<String>(), "reviewCampaignGoldCoin", coins);
            c.store.reviews.add(v);
            return review(v, c);
        });
        r.put("editMyEbookReview", (a, c) -> {
            Map<String, Object> v = myReview(c, s(a, "ebookId")), i = in(a, "input");
            if (i.get("rating") != null) v.put("rating", checkRating(i.get("rating")));
            if (i.containsKey("content") || i.containsKey("review")) v.put("content", text(i));
            v.put("editedAt", now());
            v.put("updatedAt", now());
            return review(v, c);
        });
        r.put("dryRunEditMyEbookReview", (a, c) -> {
            myReview(c, s(a, "ebookId"));
            if (in(a, "input").get("rating") != null) checkRating(in(a, "input").get("rating"));
            return true;
        });
        r.put("deleteMyEbookReview", (a, c) -> {
            Map<String, Object> v = myReview(c, s(a, "ebookId"));
            c.store.reviews.remove(v);
            return review(v, c);
        });
        r.put("createMyEbookReviewReply", (a, c) -> {
            Map<String, Object> v = reviewForReply(a, c);
            if (v.get("reply") != null) throw new Fail("ebook_review_reply_already_exists");
            String t = now();
            Map<String, Object> reply = map("_id", c.store.newId("rr"), "userId", c.userId, "content", text(in(a, "input")), "createdAt", t, "updatedAt", t,
                    "likes", new LinkedHashSet<String>());
            v.put("reply", reply);
            return reply(reply, c);
        });
        r.put("editMyEbookReviewReply", (a, c) -> {
            Map<String, Object> reply = myReply(a, c);
            reply.put("content", text(in(a, "input")));
            reply.put("updatedAt", now());
            return reply(reply, c);
        });
        r.put("dryRunEditMyEbookReviewReply", (a, c) -> { myReply(a, c); return true; });
        r.put("deleteMyEbookReviewReply", (a, c) -> {
            Map<String, Object> reply = myReply(a, c);
            find(c.store.reviews, s(a, "ebookReviewId")).remove("reply");
            return reply(reply, c);
        });
        r.put("likeEbookReview", (a, c) -> likeReview(a, c, true));
        r.put("unlikeEbookReview", (a, c) -> likeReview(a, c, false));
        r.put("likeEbookReviewReply", (a, c) -> likeReply(a, c, true));
        r.put("unlikeEbookReviewReply", (a, c) -> likeReply(a, c, false));
        r.put("reviewedEbooks", (a, c) -> {
            String uid = id(c.me());
            List<Map<String, Object>> l = filter(c.store.reviews, v -> uid.equals(v.get("userId")));
            l.sort(Comparator.comparing((Map<String, Object> v) -> str(v.get("updatedAt"))).reversed());
            return page(l, pg(a), v -> ebook(c.store.ebook(str(v.get("ebookId"))), c));
        });
        r.put("remainingReviewEbooks", (a, c) -> {
            String uid = id(c.me());
            List<Map<String, Object>> l = filter(myLibrary(c, map("isDeleted", false)), x -> review(c, uid, str(x.get("ebookId"))) == null);
            return page(l, pg(a), x -> ebook(c.store.ebook(str(x.get("ebookId"))), c));
        });
        r.put("currentEbookReviewCampaign", (a, c) -> campaign(c));
    }

    static double checkRating(Object o) {
        double d = num(o);
        if (d < 1 || d > 5) throw new Fail("invalid_rating");
        return d;
    }

    private Map<String, Object> myReview(Ctx c, String ebookId) {
        Map<String, Object> v = review(c, id(c.me()), ebookId);
        if (v == null) throw new Fail("ebook_review_not_found");
        return v;
    }

    private Map<String, Object> reviewForReply(Map<String, Object> a, Ctx c) {
        Map<String, Object> me = c.me(), v = find(c.store.reviews, s(a, "ebookReviewId"));
        if (v == null) throw new Fail("ebook_review_not_found");
        if (!id(me).equals(c.store.ebook(str(v.get("ebookId"))).get("userId"))) throw new Fail("only_the_writer_can_reply");
        return v;
    }

    private Map<String, Object> myReply(Map<String, Object> a, Ctx c) {
        Map<String, Object> reply = (Map<String, Object>) reviewForReply(a, c).get("reply");
        if (reply == null || !c.userId.equals(reply.get("userId"))) throw new Fail("ebook_review_reply_not_found");
        return reply;
    }

    private Object likeReview(Map<String, Object> a, Ctx c, boolean on) {
        Map<String, Object> me = c.me(), v = find(c.store.reviews, s(a, "ebookReviewId"));
        if (v == null) throw new Fail("ebook_review_not_found");
        if (on) ((Set<String>) v.get("likes")).add(id(me)); else ((Set<String>) v.get("likes")).remove(id(me));
        return review(v, c);
    }

    private Object likeReply(Map<String, Object> a, Ctx c, boolean on) {
        Map<String, Object> me = c.me();
        String rid = s(a, "ebookReviewReplyId");
        Map<String, Object> v = first(c.store.reviews, x -> x.get("reply") != null && rid != null && rid.equals(((Map<String, Object>) x.get("reply")).get("_id")));
        if (v == null) throw new Fail("ebook_review_reply_not_found");
        Map<String, Object> reply = (Map<String, Object>) v.get("reply");
        if (on) ((Set<String>) reply.get("likes")).add(id(me)); else ((Set<String>) reply.get("likes")).remove(id(me));
        return reply(reply, c);
    }

    private void notifications() {
        r.put("notifications", (a, c) -> {
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(myNotifications(c), n -> s(f, "type") == null || s(f, "type").equals(n.get("type")));
            if ("Asc".equals(s(f, "sortType"))) java.util.Collections.reverse(l);
            return page(l, f, n -> notification(n, c));
        });
        r.put("badge", (a, c) -> {
            Set<String> read = c.store.set(c.store.readNotifications, id(c.me()));
            return map("unreadNotificationsCount", myNotifications(c).stream().filter(n -> !read.contains(id(n))).count());
        });
        r.put("notificationTabs", (a, c) -> {
            Set<String> read = c.store.set(c.store.readNotifications, id(c.me())), tabs = c.store.set(c.store.readTabs, c.userId);
            List<Object> out = new ArrayList<>();
            for (String[] t : new String[][] {{"Notice", "Notifications"}, {"News", "News"}, {"Announcement", "Announcements"}}) {
                boolean unread = myNotifications(c).stream().anyMatch(n -> t[0].equals(n.get("type")) && !read.contains(id(n)));
                out.add(map("type", t[0], "title", t[1], "read", tabs.contains(t[0]) || !unread));
            }
            return out;
        });
        r.put("markAsReadNotifications", (a, c) -> {
            Map<String, Object> f = in(a, "filter");
            Set<String> read = c.store.set(c.store.readNotifications, id(c.me()));
            for (Map<String, Object> n : myNotifications(c)) {
                if (s(f, "notificationId") != null ? s(f, "notificationId").equals(n.get("_id")) : s(f, "type") == null || s(f, "type").equals(n.get("type"))) read.add(id(n));
            }
            return ok();
        });
        r.put("markAsReadNotificationTab", (a, c) -> {
            c.store.set(c.store.readTabs, id(c.me())).add(s(in(a, "filter"), "type"));
            return ok();
        });
    }

    private void purchases() {
        r.put("myPurchaseTransactions", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.transactions, t -> uid.equals(t.get("buyerId")) && (s(f, "status") == null || s(f, "status").equals(t.get("status"))));
            java.util.Collections.reverse(l);
            return page(l, f, t -> tx(t, c));
        });
        r.put("myPurchaseTransaction", (a, c) -> tx(myTx(c, s(a, "purchaseTransactionId")), c));
        r.put("myPurchaseTransactionItemsV2", (a, c) -> {
            Map<String, Object> t = myTx(c, s(a, "purchaseTransactionId"));
            Map<String, Object> item = "Ebook".equals(t.get("productType"))
                    ? map("ebook", ebook(c.store.ebook(str(t.get("productId"))), c), "ebookBundle", null)
                    : map("ebook", null, "ebookBundle", bundle(bundleOf(c, str(t.get("productId"))), c));
            return page(List.of(item), pg(a), x -> x);
        });
        r.put("myActiveAppPurchaseTransactionByEbookId", (a, c) -> activeTx(c, "Ebook", s(a, "ebookId")));
        r.put("myActiveAppPurchaseTransactionByProduct", (a, c) -> {
            Map<String, Object> f = in(a, "filter");
            return activeTx(c, s(f, "productType") == null ? "Ebook" : s(f, "productType"), s(f, "productId"));
        });
        r.put("purchaseEbookByApp", (a, c) -> purchaseByApp(c, in(a, "input"), "Ebook", s(in(a, "input"), "ebookId")));
        r.put("purchaseProductByApp", (a, c) -> purchaseByApp(c, in(a, "input"), s(in(a, "input"), "productType"), s(in(a, "input"), "productId")));
        r.put("verifyGooglePayment", (a, c) -> {
            String txId = s(a, "purchaseTransactionId");
            Map<String, Object> t = txId == null ? null : myTx(c, txId);
            if (t != null && "Cancelled".equals(t.get("status"))) throw new Fail("cannot_verify_cancelled_purchase_transaction");
            throw new Fail("cannot_verify_google_payment");
        });
        r.put("verifyGoogleSubscriptionTitlePayment", (a, c) -> { c.me(); throw new Fail("cannot_verify_google_payment"); });
        r.put("cancelMyPurchaseTransaction", (a, c) -> {
            Map<String, Object> t = myTx(c, s(a, "purchaseTransactionId"));
            if (!"Pending".equals(t.get("status"))) throw new Fail("cannot_cancel_purchase_transaction");
            t.put("status", "Cancelled");
            t.put("updatedAt", now());
            return tx(t, c);
        });
        r.put("purchaseEbookWithoutPayment", (a, c) -> withoutPayment(c, "Ebook", s(in(a, "input"), "ebookId")));
        r.put("purchaseProductWithoutPayment", (a, c) -> withoutPayment(c, s(in(a, "input"), "productType"), s(in(a, "input"), "productId")));
        r.put("checkRefundableMyGooglePurchaseTransactionsByReceipt", (a, c) -> refundable(c));
        r.put("checkRefundableMyGooglePurchaseTransactionsByReceiptV2", (a, c) -> refundable(c));
        r.put("refundMyGooglePurchaseTransactionByReceipt", (a, c) -> { c.me(); throw new Fail("purchase_transaction_not_found"); });
        r.put("validateMyCartInfo", (a, c) -> {
            c.me();
            List<String> errors = new ArrayList<>();
            for (Map<String, Object> i : (List<Map<String, Object>>) in(a, "input").getOrDefault("cartItems", List.of())) {
                boolean bundle = "EbookBundle".equals(s(i, "itemType"));
                Map<String, Object> item = find(bundle ? c.store.bundles : c.store.ebooks, s(i, "itemId"));
                if (item == null || !"Public".equals(item.get("status"))) errors.add(item == null ? s(i, "itemId") : str(item.get("title")));
                else if (bundle ? bundleBought(c, item) : c.store.owns(c.userId, id(item))) errors.add(str(item.get("title")));
            }
            return map("isValid", errors.isEmpty(), "detail", map("title", errors.isEmpty() ? "" : "Some items cannot be bought",
                    "description", errors.isEmpty() ? "" : "They are unavailable or already yours.", "errorList", errors));
        });
        r.put("purchaseSubscriptionTitleByApp", (a, c) -> {
            Map<String, Object> i = in(a, "input"), me = c.me();
            Map<String, Object> t = find(c.store.subscriptionTitles, s(i, "subscriptionTitleId"));
            if (t == null) throw new Fail("subscription_title_not_found");
            Map<String, Object> p = find(Store.list(t, "packages"), s(i, "subscriptionTitlePackageId"));
            if (p == null) throw new Fail("subscription_title_package_not_found");
            Map<String, Object> pay = map("_id", c.store.newId("sp"), "userId", id(me), "subscriptionTitleId", id(t), "subscriptionTitlePackageId", id(p),
                    "amountThb", num(p.get("priceThb")), "status", "Pending", "createdAt", now(), "expiredAt", Store.ISO.format(Instant.now().plusSeconds(3600)));
            c.store.subscriptionPayments.add(pay);
            return pay;
        });
        r.put("mySubscriptionTitlePaymentHistories", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> f = pg(a);
            return page(filter(c.store.subscriptionPayments, p -> uid.equals(p.get("userId")) && (s(f, "status") == null || s(f, "status").equals(p.get("status")))),
                    f, p -> subscriptionPayment(p, c));
        });
        r.put("mySubscriptionTitles", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.subscriptionTitles, t -> first(c.store.subscriptionPayments, p -> uid.equals(p.get("userId"))
                    && id(t).equals(p.get("subscriptionTitleId")) && "Successful".equals(p.get("status"))) != null)
                    .stream().map(t -> mySubscription(c, t)).filter(m -> f.get("isActive") == null || f.get("isActive").equals(m.get("isActive"))).toList();
            return page(l, f, m -> m);
        });
        r.put("mySubscriptionTitle", (a, c) -> {
            c.me();
            Map<String, Object> t = find(c.store.subscriptionTitles, s(a, "subscriptionTitleId"));
            if (t == null) throw new Fail("subscription_title_not_found");
            return mySubscription(c, t);
        });
        r.put("mySubscriptionTitleClaimedHistories", (a, c) -> {
            String uid = id(c.me()), tid = s(a, "subscriptionTitleId");
            return page(filter(c.store.subscriptionClaims, x -> uid.equals(x.get("userId")) && Objects.equals(tid, x.get("subscriptionTitleId"))), pg(a),
                    x -> map("claimedAt", x.get("claimedAt"), "claimedType", x.get("claimedType"), "ebookId", x.get("ebookId"),
                            "ebook", ebook(c.store.ebook(str(x.get("ebookId"))), c), "subscriptionTitleId", tid));
        });
    }

    /** Started at the latest successful payment, ended one package period later; credit is what the period gives less its claims. */
    private Map<String, Object> mySubscription(Ctx c, Map<String, Object> t) {
        Map<String, Object> pay = null;
        for (Map<String, Object> p : c.store.subscriptionPayments) {
            if (c.userId.equals(p.get("userId")) && id(t).equals(p.get("subscriptionTitleId")) && "Successful".equals(p.get("status"))
                    && (pay == null || str(p.get("createdAt")).compareTo(str(pay.get("createdAt"))) > 0)) pay = p;
        }
        Map<String, Object> pack = pay == null ? null : find(Store.list(t, "packages"), str(pay.get("subscriptionTitlePackageId")));
        String start = pack == null ? null : str(pay.get("createdAt")), end = start == null ? null : Store.after(start, str(pack.get("period")));
        boolean active = end != null && now().compareTo(end) < 0;
        long credit = !active ? 0 : (long) num(pack.get("credits")) - filter(c.store.subscriptionClaims, x -> c.userId.equals(x.get("userId"))
                && id(t).equals(x.get("subscriptionTitleId")) && str(x.get("claimedAt")).compareTo(start) >= 0 && str(x.get("claimedAt")).compareTo(end) < 0).size();
        return map("bannedAt", null, "credit", Math.max(0, credit), "endedAt", end, "isActive", active,
                "startedAt", start, "subscriptionTitle", subscriptionTitle(t));
    }

    private List<Object> refundable(Ctx c) {
        String uid = id(c.me());
        return filter(c.store.transactions, t -> uid.equals(t.get("buyerId")) && "InAppPurchase".equals(t.get("paymentType")) && "Successful".equals(t.get("status")))
                .stream().map(t -> (Object) tx(t, c)).toList();
    }

    private Map<String, Object> myTx(Ctx c, String txId) {
        String uid = id(c.me());
        Map<String, Object> t = first(c.store.transactions, x -> uid.equals(x.get("buyerId")) && Objects.equals(txId, x.get("_id")));
        if (t == null) throw new Fail("purchase_transaction_not_found");
        return t;
    }

    private Map<String, Object> activeTx(Ctx c, String type, String productId) {
        c.me();
        Map<String, Object> t = productId == null ? null : pendingTx(c, type, productId);
        if (t == null) throw new Fail("purchase_transaction_not_found");
        return tx(t, c);
    }

    private Map<String, Object> purchaseByApp(Ctx c, Map<String, Object> i, String type, String productId) {
        Map<String, Object> me = c.me();
        boolean isBundle = "EbookBundle".equals(type);
        Map<String, Object> p = isBundle ? bundleOf(c, productId) : c.store.ebook(productId);
        if (!"Public".equals(p.get("status"))) throw new Fail("product_not_available");
        if (isBundle ? bundleBought(c, p) : c.store.owns(id(me), id(p))) throw new Fail("cannot_purchase_purchased_or_currently_purchasing_ebook_bundle");
        double price = isBundle ? num(p.get("priceThb")) : price(p);
        if (price <= 0) throw new Fail("cannot_purchase_free_product");
        if (i.get("priceThb") != null && Math.abs(num(i.get("priceThb")) - price) > 0.001) throw new Fail("purchase_product_by_app.invalid_price_thb");
        if (isBundle && p.get("discount") != null) {
            Map<String, Object> d = (Map<String, Object>) p.get("discount");
            long sold = filter(c.store.transactions, t -> id(p).equals(t.get("productId")) && "Successful".equals(t.get("status"))).size();
            if (d.get("maximumPurchasesCount") != null && sold >= num(d.get("maximumPurchasesCount"))) throw new Fail("ebook_bundle_discount_already_exceeded_the_purchasing");
        }
        Map<String, Object> t = pendingTx(c, type, id(p));
        if (t == null) {
            t = c.store.transaction(id(me), type, id(p), price, "Pending", "InAppPurchase");
            t.put("platform", "Pinto");
        }
        return tx(t, c);
    }

    private Map<String, Object> withoutPayment(Ctx c, String type, String productId) {
        Map<String, Object> me = c.me();
        if ("EbookBundle".equals(type)) {
            Map<String, Object> b = bundleOf(c, productId);
            if (bundleBought(c, b)) throw new Fail("cannot_purchase_purchased_or_currently_purchasing_ebook_bundle");
            if (num(b.get("priceThb")) > 0) throw new Fail("payment_required");
            Map<String, Object> t = c.store.transaction(id(me), "EbookBundle", id(b), 0, "Successful", "Free");
            for (String e : strs(b.get("ebookIds"))) c.store.own(id(me), e);
            return tx(t, c);
        }
        Map<String, Object> e = c.store.ebook(productId);
        if (c.store.owns(id(me), id(e))) throw new Fail("ebook_already_purchased");
        if (!freeToAdd(e)) throw new Fail("payment_required");
        return tx(c.store.grant(id(me), id(e), 0, "Free"), c);
    }

    private void vouchers() {
        r.put("redeemGiftVoucher", (a, c) -> {
            Map<String, Object> me = c.me(), v = voucher(c.store.giftVouchers, s(a, "code"), "gift_voucher");
            if (first(c.store.redemptions, x -> id(me).equals(x.get("userId")) && v.get("code").equals(x.get("code"))) != null) throw new Fail("gift_voucher_already_redeemed");
            if (filter(c.store.redemptions, x -> v.get("code").equals(x.get("code"))).size() >= num(v.get("maxRedemptions"))) {
                throw new Fail("gift_voucher_already_exceeded_the_redemption");
            }
            Map<String, String> relations = new LinkedHashMap<>();
            for (String e : strs(v.get("ebookIds"))) {
                relations.put(e, c.store.owns(id(me), e) ? "Purchased" : "Redeemed");
                c.store.own(id(me), e);
            }
            String t = now();
            Map<String, Object> red = map("_id", c.store.newId("gvr"), "userId", id(me), "code", v.get("code"), "ebookIds", strs(v.get("ebookIds")),
                    "relations", relations, "itemsCount", (long) relations.size(), "createdAt", t, "updatedAt", t);
            c.store.redemptions.add(red);
            return red;
        });
        r.put("myGiftVoucherRedemptions", (a, c) -> {
            String uid = id(c.me());
            List<Map<String, Object>> l = filter(c.store.redemptions, x -> uid.equals(x.get("userId")));
            java.util.Collections.reverse(l);
            return page(l, pg(a), x -> x);
        });
        r.put("myGiftVoucherRedemptionItems", (a, c) -> page(redemptionItems(redemption(c, s(a, "giftVoucherRedemptionId")), c), pg(a), x -> x));
        r.put("allMyGiftVoucherRedemptionItems", (a, c) -> {
            String rid = s(a, "giftVoucherRedemptionId");
            if (rid != null) return redemptionItems(redemption(c, rid), c);
            List<Object> out = new ArrayList<>();
            String uid = id(c.me());
            for (Map<String, Object> red : filter(c.store.redemptions, x -> uid.equals(x.get("userId")))) out.addAll(redemptionItems(red, c));
            return out;
        });
        r.put("redeemGoldCoinVoucher", (a, c) -> {
            Map<String, Object> me = c.me(), v = voucher(c.store.goldCoinVouchers, s(a, "code"), "gold_coin_voucher");
            if (first(c.store.refills, x -> id(me).equals(x.get("userId")) && v.get("code").equals(x.get("code"))) != null) throw new Fail("gold_coin_voucher_already_redeemed");
            if (filter(c.store.refills, x -> v.get("code").equals(x.get("code"))).size() >= num(v.get("maxRedemptions"))) {
                throw new Fail("gold_coin_voucher_already_exceeded_the_redemption");
            }
            me.put("goldCoin", num(me.get("goldCoin")) + num(v.get("goldCoin")));
            String t = now();
            Map<String, Object> refill = map("_id", c.store.newId("rf"), "userId", id(me), "code", v.get("code"), "createdAt", t, "updatedAt", t, "paidAt", t,
                    "expiredAt", null, "goldCoin", num(v.get("goldCoin")), "thb", num(v.get("thb")), "status", "Successful",
                    "refillService", map("_id", "refill-voucher", "title", "Gold coin voucher"));
            c.store.refills.add(refill);
            return refill;
        });
        r.put("myRefillTransactions", (a, c) -> {
            String uid = id(c.me());
            Map<String, Object> f = pg(a);
            List<Map<String, Object>> l = filter(c.store.refills, x -> uid.equals(x.get("userId")) && (s(f, "status") == null || s(f, "status").equals(x.get("status"))));
            java.util.Collections.reverse(l);
            return page(l, f, x -> x);
        });
    }

    private Map<String, Object> voucher(List<Map<String, Object>> vouchers, String code, String kind) {
        Map<String, Object> v = first(vouchers, x -> code != null && code.trim().equalsIgnoreCase(str(x.get("code"))));
        if (v == null) throw new Fail(kind + "_not_found");
        if (v.get("expiredAt") != null && str(v.get("expiredAt")).compareTo(now()) < 0) throw new Fail(kind + "_already_expired");
        return v;
    }

    private Map<String, Object> redemption(Ctx c, String rid) {
        String uid = id(c.me());
        Map<String, Object> red = first(c.store.redemptions, x -> uid.equals(x.get("userId")) && Objects.equals(rid, x.get("_id")));
        if (red == null) throw new Fail("gift_voucher_redemption_not_found");
        return red;
    }
}
