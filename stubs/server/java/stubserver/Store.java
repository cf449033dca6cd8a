// State and endpoints of the stub server (see StubServer): users, books, user books, photo wall, orders.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Store {
    static final int TOKEN_INVALID = 789;

    static final class Req {
        String path;
        String token;
        JsonObject body = new JsonObject();
        Map<String, String> query = new HashMap<>();
        byte[] file;
        String fileName;
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // Seed and state records; field names follow the app's entities where they are sent as is.
    static final class Type { int htTypeId, htTypeParent, haveSubset; String htTypeTitle, htTypeName; }
    static final class Text { int htBookPointByX, htBookPointByY; String htBookText; }
    static final class Sticker { int resourceId, htImageType, type; String htImageUrl; }
    static final class Category { int htImageType, type; String htImageTypeName; List<Sticker> list; }
    static final class Page {
        String htBookImages, htBookImagesByMatting, htBookProspect, htBookTextImg, htBookSound, hitBookAudio;
        List<String> htBookMatching;
        List<Sticker> htBookLittleMatching;
        List<Text> htBookText;
    }
    static final class Book {
        int htBookId, hitBookTypeId, htBookCharge, htBookHits;
        String htBookName, htBookLabel, htBookCover, htBookCreateDate;
        List<Page> pages;
    }
    static final class Vip { int htVipId, htVipBookNum, htVipType; String htVipImages, htVipPrice, htVipText; }
    static final class User { int id, isNew, vipCount, vipUsed, vipCards; String phone, password, name, image, vipImage; }
    static final class Order { int id, userId, payType, state; String amount, date, serial, title; }
    static final class Copy { int id, userId, bookId; String name, date, video = ""; long touched; String[] images, audios; }
    static final class Pic { int id, userId; String url; }
    static final class Seed { List<Type> types; List<Book> books; List<Category> stickers; List<Vip> vips; List<User> users; List<Order> orders; }

    final String baseUrl;
    private final File seedFiles, uploads;
    private final Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Integer> openIds = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Copy> copies = new LinkedHashMap<>();
    private final Set<String> bought = new HashSet<>();
    private final List<Pic> wall = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<String[]> proposals = new ArrayList<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private long clock;

    Store(File dir, File uploads, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        this.uploads = uploads;
        this.seedFiles = new File(dir, "files");
        try (Reader r = Files.newBufferedReader(new File(dir, "seed.json").toPath(), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        }
        for (User u : seed.users) users.put(u.id, u);
        orders.addAll(seed.orders);

        routes.put("ht-user/sendSms", this::sendSms);
        routes.put("ht-user/register", this::register);
        routes.put("ht-user/userLogin", this::login);
        routes.put("ht-user/losePassWord", this::forgetPassword);
        routes.put("ht-user/getUserByJWT", r -> userInfo(user(r, true)));
        routes.put("ht-user/updatePwd", this::updatePassword);
        routes.put("ht-user/addProposal", this::addProposal);
        routes.put("ht-user/updatePhone", this::updatePhone);
        routes.put("ht-user/updateUserBasic", this::updateUserInfo);
        routes.put("ht-type/queryType", this::queryType);
        routes.put("ht-book/queryByTypeId", this::bookList);
        routes.put("ht-book/getBook", this::bookDetail);
        routes.put("ht-book-user/continued", this::lastEdited);
        routes.put("ht-book-user/newBook", this::newBook);
        routes.put("ht-book-user/buyBook", this::buyBook);
        routes.put("ht-book-user/queryBasic", this::myBooks);
        routes.put("ht-book-user/setName", this::rename);
        routes.put("ht-book-user/deleteBooks", this::deleteBooks);
        routes.put("ht-book-user/deleteBook", r -> clearPages(r, true));
        routes.put("ht-book-user/deletePage", r -> clearPages(r, false));
        routes.put("ht-book-user/updateImage", r -> updatePage(r, true));
        routes.put("ht-book-user/updateAudio", r -> updatePage(r, false));
        routes.put("ht-book-user/gifToVideo", this::video);
        routes.put("ht-image/imageQueryBasic", this::stickers);
        routes.put("ht-image/addImage", this::upload);
        routes.put("ht-image/matting", this::matting);
        routes.put("ht-image/queryByUserId", this::wallList);
        routes.put("ht-image/delImages", this::wallDelete);
        routes.put("ht-vip/queryTwo", r -> seed.vips.stream().filter(v -> v.htVipType == 2).map(this::vip).collect(Collectors.toList()));
        routes.put("ht-assets/createOrder", this::createOrder);
        routes.put("ht-assets/queryBasic", this::consumeList);
        routes.put("ht-assets/queryBasicYear", this::billList);
    }

    synchronized Object call(Req r) {
        Function<Req, Object> route = routes.get(r.path);
        if (route == null) throw new ApiError(404, "接口不存在: " + r.path);
        return route.apply(r);
    }

    // ---- files ----

    synchronized File file(String name) {
        if (name.contains("/") || name.contains("\\") || name.contains("..")) return null;
        File f = new File(uploads, name);
        if (!f.isFile()) f = new File(seedFiles, name);
        return f.isFile() ? f : null;
    }

    /** The local file behind a URL this server handed out, or null. */
    File fileOf(String url) {
        if (url == null || !url.contains("/files/")) return null;
        return file(url.substring(url.lastIndexOf("/files/") + 7));
    }

    String url(String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : baseUrl + "files/" + name;
    }

    private String save(byte[] bytes, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        try {
            Files.write(new File(uploads, name).toPath(), bytes);
        } catch (IOException e) {
            throw new ApiError(1, "文件保存失败");
        }
        return url(name);
    }

    void deleteUploads() {
        File[] files = uploads.listFiles();
        if (files != null) for (File f : files) f.delete();
        uploads.delete();
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        try {
            String s = str(o, key);
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int num(Map<String, String> q, String key) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<Integer> nums(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) list.add(x.getAsInt());
        return list;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static ApiError fail(String msg) {
        return new ApiError(1, msg);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static <T> List<T> page(List<T> all, int current, int size) {
        int from = (Math.max(current, 1) - 1) * Math.max(size, 1);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }

    private static Map<String, Object> pageOf(List<?> all, int current, int size) {
        size = size > 0 ? size : 16;
        return map("records", page(all, current, size), "total", all.size(), "size", size,
                "current", Math.max(current, 1), "pages", all.isEmpty() ? 0 : (all.size() - 1) / size + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The caller: the body's jwt or the token header if one is given (an unknown token is 789 when required),
     * otherwise the body's htUserId.
     */
    private User user(Req r, boolean required) {
        String token = str(r.body, "jwt");
        if (empty(token)) token = r.token;
        if (!empty(token)) {
            Integer id = tokens.get(token);
            if (id != null && users.containsKey(id)) return users.get(id);
            if (required) throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        String uid = str(r.body, "htUserId");
        if (uid == null) uid = r.query.get("htUserId");
        User u = null;
        try {
            if (!empty(uid)) u = users.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException ignored) {
        }
        if (u == null && required) throw new ApiError(TOKEN_INVALID, "请先登录");
        return u;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private void checkCode(String phone, String code) {
        if (empty(phone)) throw fail("请输入手机号");
        if (empty(code) || !code.trim().equals(smsCodes.get(phone.trim()))) throw fail("验证码错误");
        smsCodes.remove(phone.trim());
    }

    private String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private Map<String, Object> userInfo(User u) {
        int notUsed = Math.max(0, u.vipCount - u.vipUsed);
        return map("htUserId", u.id, "htUserImage", url(u.image), "htUserName", u.name, "htUserPhone", u.phone,
                "htUserVipCardNum", u.vipCards, "htUserVipCount", u.vipCount, "htUserVipNotUsed", notUsed,
                "htUserVipUsed", u.vipUsed, "htVipNumber", notUsed, "htUserIsNew", u.isNew, "htVipImage", url(u.vipImage));
    }

    // ---- users ----

    private Object sendSms(Req r) {
        String phone = str(r.body, "htUserPhone");
        if (empty(phone)) throw fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone.trim(), code);
        System.out.println("[stubserver] SMS code for " + phone.trim() + ": " + code);
        return "";
    }

    private Object register(Req r) {
        String phone = str(r.body, "htUserPhone"), pwd = str(r.body, "htUserPassword"), openId = str(r.body, "openId");
        int loginType = num(r.body, "loginType", 0);
        checkCode(phone, str(r.body, "htVerificationCode"));
        phone = phone.trim();
        String key = loginType + ":" + openId;
        if (!empty(openId) && openIds.containsKey(key)) throw fail("该账号已绑定手机号");
        User u = byPhone(phone);
        if (u != null) {
            // An existing account may bind a third-party login when its password is given.
            if (empty(openId) || !u.password.equals(pwd)) throw fail("该手机号已注册");
        } else {
            if (empty(pwd)) throw fail("请输入密码");
            u = new User();
            u.id = ++nextId;
            u.phone = phone;
            u.password = pwd;
            String name = str(r.body, "htUserName");
            u.name = empty(name) ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : name;
            u.image = str(r.body, "htUserImage") == null ? "" : str(r.body, "htUserImage");
            u.vipImage = "";
            u.isNew = 1;
            users.put(u.id, u);
        }
        if (!empty(openId)) openIds.put(key, u.id);
        return "";
    }

    private Object login(Req r) {
        int type = num(r.body, "loginType", 0);
        String openId = str(r.body, "openId");
        User u;
        if (type == 0 || empty(openId)) {
            type = 0;
            String phone = str(r.body, "htUserPhone");
            if (empty(phone)) throw fail("请输入手机号");
            u = byPhone(phone.trim());
            if (u != null && !u.password.equals(str(r.body, "htUserPassword"))) throw fail("密码错误");
        } else {
            Integer id = openIds.get(type + ":" + openId);
            u = id == null ? null : users.get(id);
        }
        if (u == null) return map("jwt", "", "isReg", 0, "loginType", type);
        return map("jwt", issueToken(u), "isReg", 1, "loginType", type);
    }

    private Object forgetPassword(Req r) {
        String phone = str(r.body, "htUserPhone"), pwd = str(r.body, "htUserPassword");
        checkCode(phone, str(r.body, "htVerificationCode"));
        User u = byPhone(phone.trim());
        if (u == null) throw fail("该手机号未注册");
        if (empty(pwd)) throw fail("请输入密码");
        u.password = pwd;
        return userInfo(u);
    }

    private Object updatePassword(Req r) {
        User u = user(r, true);
        if (!u.password.equals(str(r.body, "htUserOldPassword"))) throw fail("原密码错误");
        String pwd = str(r.body, "htUserNewPassword");
        if (empty(pwd)) throw fail("请输入新密码");
        u.password = pwd;
        return "";
    }

    private Object addProposal(Req r) {
        String text = str(r.body, "htProposalText");
        if (empty(text)) throw fail("请输入建议内容");
        proposals.add(new String[]{str(r.body, "htUserId"), str(r.body, "htProposalName"), str(r.body, "htProposalPhone"), text});
        System.out.println("[stubserver] proposal: " + text);
        return "";
    }

    private Object updatePhone(Req r) {
        User u = user(r, true);
        String newPhone = str(r.body, "htNewUserPhone");
        if (!u.phone.equals(str(r.body, "htOldUserPhone"))) throw fail("原手机号错误");
        if (!u.password.equals(str(r.body, "htUserPassword"))) throw fail("密码错误");
        checkCode(newPhone, str(r.body, "htVerificationCode"));
        User other = byPhone(newPhone.trim());
        if (other != null && other != u) throw fail("该手机号已注册");
        u.phone = newPhone.trim();
        return "";
    }

    private Object updateUserInfo(Req r) {
        User u = user(r, true);
        String name = str(r.body, "htUserName"), image = str(r.body, "htUserImage");
        if (name != null) {
            if (empty(name)) throw fail("昵称不能为空");
            u.name = name;
        }
        if (image != null) u.image = image;
        return "";
    }

    // ---- catalogue ----

    private Type type(int id) {
        for (Type t : seed.types) if (t.htTypeId == id) return t;
        return null;
    }

    /** A book is in a type when its own type or that type's parent is the type. */
    private boolean inType(Book b, int typeId) {
        Type t = type(b.hitBookTypeId);
        return b.hitBookTypeId == typeId || (t != null && t.htTypeParent == typeId);
    }

    private Book book(int id) {
        for (Book b : seed.books) if (b.htBookId == id) return b;
        throw fail("绘本不存在");
    }

    private Object queryType(Req r) {
        int parent = num(r.body, "htTypeId", 0);
        List<Object> out = new ArrayList<>();
        for (Type t : seed.types) {
            if (t.htTypeParent != parent) continue;
            long n = seed.books.stream().filter(b -> inType(b, t.htTypeId)).count();
            out.add(map("haveSubset", t.haveSubset, "htTypeId", t.htTypeId, "htTypeName", url(t.htTypeName),
                    "htTypeParent", t.htTypeParent, "number", n, "htTypeTitle", t.htTypeTitle));
        }
        return out;
    }

    private Object bookList(Req r) {
        User u = user(r, false);
        int typeId = num(r.body, "hitBookTypeId", 0);
        String word = str(r.body, "searchWord");
        List<Object> out = new ArrayList<>();
        for (Book b : seed.books) {
            if (typeId > 0 && !inType(b, typeId)) continue;
            if (!empty(word) && !(b.htBookName.contains(word.trim()) || b.htBookLabel.contains(word.trim()))) continue;
            out.add(map("hitBookAudio", url(b.pages.get(0).hitBookAudio), "hitBookTypeId", b.hitBookTypeId,
                    "htBookCreateDate", b.htBookCreateDate, "htBookHits", b.htBookHits, "htBookId", b.htBookId,
                    "htBookImages", url(b.pages.get(0).htBookImages), "htBookLabel", b.htBookLabel, "htBookName", b.htBookName,
                    "htStat", 1, "htBookCover", url(b.htBookCover), "isBuy", u != null && bought.contains(u.id + ":" + b.htBookId) ? 1 : 0,
                    "htBookCharge", b.htBookCharge));
        }
        return page(out, num(r.body, "current", 1), num(r.body, "size", 16));
    }

    private Map<String, Object> sticker(Sticker s) {
        return map("resourceId", s.resourceId, "htImageUrl", url(s.htImageUrl), "htImageType", s.htImageType, "type", s.type);
    }

    private Object stickers(Req r) {
        int q = num(r.body, "queryType", 0);
        return seed.stickers.stream().filter(c -> q == 0 || c.htImageType == q)
                .map(c -> map("htImageType", c.htImageType, "htImageTypeName", c.htImageTypeName,
                        "list", c.list.stream().map(this::sticker).collect(Collectors.toList()), "type", c.type))
                .collect(Collectors.toList());
    }

    private Object bookDetail(Req r) {
        int copyId = num(r.body, "htBookUserId", 0);
        Copy c = copyId > 0 ? copies.get(copyId) : null;
        if (copyId > 0 && c == null) throw fail("绘本不存在");
        Book b = book(c != null ? c.bookId : num(r.body, "htBookId", 0));
        if (c == null) {
            User u = user(r, false);
            if (u != null && !empty(str(r.body, "htUserId"))) c = latestCopy(u, b.htBookId);
            b.htBookHits++;
        }
        List<Object> pages = new ArrayList<>();
        for (int i = 0; i < b.pages.size(); i++) {
            Page p = b.pages.get(i);
            pages.add(map("htBookImages", url(p.htBookImages), "htBookImagesBySelf", c == null ? null : c.images[i],
                    "htBookImagesByMatting", url(p.htBookImagesByMatting), "htBookProspect", url(p.htBookProspect),
                    "htBookMatching", p.htBookMatching.stream().map(this::url).collect(Collectors.toList()),
                    "htBookLittleMatching", p.htBookLittleMatching.stream().map(this::sticker).collect(Collectors.toList()),
                    "htBookText", p.htBookText, "htBookTextImg", url(p.htBookTextImg), "htBookSound", url(p.htBookSound),
                    "hitBookAudio", url(p.hitBookAudio), "htBookAudioSelf", c == null ? null : c.audios[i]));
        }
        return map("hitBookTypeId", b.hitBookTypeId, "htBookCreateDate", b.htBookCreateDate, "htBookId", b.htBookId,
                "htBookImages", pages, "htBookLabel", b.htBookLabel, "htBookName", c == null ? b.htBookName : c.name,
                "htBookCover", url(b.htBookCover), "htBookVideo", c == null ? "" : c.video,
                "htBookUserId", c == null ? "" : String.valueOf(c.id), "htBookCharge", b.htBookCharge);
    }

    // ---- the user's books ----

    private Copy latestCopy(User u, int bookId) {
        Copy last = null;
        for (Copy c : copies.values())
            if (c.userId == u.id && (bookId == 0 || c.bookId == bookId) && (last == null || c.touched > last.touched)) last = c;
        return last;
    }

    private Copy newCopy(User u, Book b) {
        Copy c = new Copy();
        c.id = ++nextId;
        c.userId = u.id;
        c.bookId = b.htBookId;
        c.name = b.htBookName;
        c.date = now();
        c.touched = ++clock;
        c.images = new String[b.pages.size()];
        c.audios = new String[b.pages.size()];
        copies.put(c.id, c);
        return c;
    }

    private Map<String, Object> copyEntity(Copy c) {
        Book b = book(c.bookId);
        return map("htBookId", c.bookId, "htBookName", c.name, "htBookUserId", c.id,
                "htBookCover", url(b.htBookCover), "htBookCreateDate", c.date, "hitBookTypeId", b.hitBookTypeId);
    }

    /** The caller's book copy named by htBookUserId. */
    private Copy ownCopy(Req r) {
        Copy c = copies.get(num(r.body, "htBookUserId", 0));
        User u = user(r, false);
        if (c == null || (u != null && c.userId != u.id)) throw fail("绘本不存在");
        return c;
    }

    private Object lastEdited(Req r) {
        User u = user(r, false);
        Copy c = u == null ? null : latestCopy(u, 0);
        return c == null ? null : copyEntity(c);
    }

    private Object newBook(Req r) {
        User u = user(r, true);
        Book b = book(num(r.body, "htBookUserId", 0)); // the app sends the book's id here
        if (!bought.contains(u.id + ":" + b.htBookId)) throw fail("请先选用该绘本");
        return copyEntity(newCopy(u, b));
    }

    private Object buyBook(Req r) {
        User u = user(r, true);
        Book b = book(num(r.body, "htBookId", 0));
        String key = u.id + ":" + b.htBookId;
        if (!bought.contains(key) && b.htBookCharge != 0) {
            if (u.isNew == 1) u.isNew = 0;
            else if (u.vipCount - u.vipUsed > 0) u.vipUsed++;
            else throw fail("套餐配额已用完，请先购买套餐");
        }
        bought.add(key);
        return String.valueOf(newCopy(u, b).id);
    }

    private Object myBooks(Req r) {
        User u = user(r, true);
        List<Object> list = copies.values().stream().filter(c -> c.userId == u.id)
                .sorted((a, b) -> Integer.compare(b.id, a.id)).map(this::copyEntity).collect(Collectors.toList());
        return pageOf(list, num(r.body, "current", 1), num(r.body, "size", 16));
    }

    private Object rename(Req r) {
        Copy c = ownCopy(r);
        String name = str(r.body, "htBookName");
        if (empty(name)) throw fail("名称不能为空");
        c.name = name.trim();
        return "";
    }

    private Object deleteBooks(Req r) {
        User u = user(r, true);
        for (int id : nums(r.body, "list")) {
            Copy c = copies.get(id);
            if (c != null && c.userId == u.id) copies.remove(id);
        }
        return "";
    }

    /** Clears the user's edits (own page image and narration) of the listed pages, or of all pages and the video. */
    private Object clearPages(Req r, boolean all) {
        Copy c = ownCopy(r);
        List<Integer> list = nums(r.body, "list");
        for (int i = 0; i < c.images.length; i++) {
            if (all || list.contains(i)) {
                c.images[i] = null;
                c.audios[i] = null;
            }
        }
        if (all || num(r.body, "delVideo", 0) != 0) c.video = "";
        c.touched = ++clock;
        return "";
    }

    private Object updatePage(Req r, boolean image) {
        Copy c = ownCopy(r);
        int i = num(r.body, "index", -1);
        String url = str(r.body, "list");
        if (i < 0 || i >= c.images.length) throw fail("页码错误");
        if (empty(url)) throw fail("文件地址为空");
        (image ? c.images : c.audios)[i] = url;
        c.touched = ++clock;
        return "";
    }

    private Object video(Req r) {
        int copyId = num(r.body, "htBookUserId", 0);
        Copy c = copyId > 0 ? ownCopy(r) : null;
        Book b = book(c != null ? c.bookId : num(r.body, "htBookId", 0));
        List<File> frames = new ArrayList<>();
        for (int i = 0; i < b.pages.size(); i++) {
            File f = c != null && c.images[i] != null ? fileOf(c.images[i]) : null;
            frames.add(f != null ? f : fileOf(url(b.pages.get(i).htBookImages)));
        }
        String name = "video_" + (c != null ? c.id : b.htBookId) + "_" + System.currentTimeMillis() + ".mp4";
        try {
            Media.video(frames, new File(uploads, name));
        } catch (IOException e) {
            throw fail("视频生成失败");
        }
        if (c != null) {
            c.video = url(name);
            c.touched = ++clock;
        }
        return url(name);
    }

    // ---- uploads and photo wall ----

    private static String ext(String fileName, String def) {
        int i = fileName == null ? -1 : fileName.lastIndexOf('.');
        return i < 0 ? def : fileName.substring(i).toLowerCase().replaceAll("[^.a-z0-9]", "");
    }

    private Object upload(Req r) {
        user(r, true);
        if (r.file == null || r.file.length == 0) throw fail("请选择文件");
        return save(r.file, ext(r.fileName, num(r.query, "type") == 0 ? ".png" : ".mp3"));
    }

    private Object matting(Req r) {
        User u = user(r, true);
        if (r.file == null || r.file.length == 0) throw fail("请选择图片");
        byte[] png;
        try {
            png = Media.matting(r.file);
        } catch (IOException e) {
            throw fail("图片格式错误");
        }
        Pic p = new Pic();
        p.id = ++nextId;
        p.userId = u.id;
        p.url = save(png, ".png");
        wall.add(p);
        return p.url;
    }

    private Object wallList(Req r) {
        User u = user(r, true);
        List<Object> list = new ArrayList<>();
        for (int i = wall.size() - 1; i >= 0; i--)
            if (wall.get(i).userId == u.id) list.add(map("htImageId", wall.get(i).id, "htImageUrl", wall.get(i).url));
        return page(list, num(r.body, "current", 1), num(r.body, "size", 20));
    }

    private Object wallDelete(Req r) {
        User u = user(r, false);
        List<Integer> ids = nums(r.body, "htImageId");
        wall.removeIf(p -> ids.contains(p.id) && (u == null || p.userId == u.id));
        return "";
    }

    // ---- VIP plans, orders, records ----

    private Map<String, Object> vip(Vip v) {
        return map("htVipBookNum", v.htVipBookNum, "htVipId", v.htVipId, "htVipImages", url(v.htVipImages),
                "htVipPrice", v.htVipPrice, "htVipText", v.htVipText, "htVipType", v.htVipType, "isSelect", false);
    }

    private Object createOrder(Req r) {
        User u = user(r, true);
        int payType = num(r.body, "payType", -1), count = Math.max(1, num(r.body, "buyNumber", 0));
        Vip v = seed.vips.stream().filter(x -> x.htVipId == num(r.body, "htVipId", 0)).findFirst()
                .orElseThrow(() -> fail("套餐不存在"));
        if (payType != 0 && payType != 1) throw fail("不支持的支付方式");
        Order o = new Order();
        o.id = ++nextId;
        o.userId = u.id;
        o.payType = payType;
        o.state = 0; // no payment is taken here
        o.amount = new BigDecimal(v.htVipPrice).multiply(BigDecimal.valueOf(count)).setScale(2).toPlainString();
        o.date = now();
        o.serial = "HZJ" + System.currentTimeMillis() + o.id;
        o.title = v.htVipText + (v.htVipType == 1 ? " x" + count : "");
        orders.add(o);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Unlike the order string an Alipay app payment takes, this one carries no sign parameter.
        String aliPay = payType == 1 ? "app_id=stub&out_trade_no=" + o.serial + "&total_amount=" + o.amount + "&subject=" + v.htVipText : "";
        return map("aliPay", aliPay, "appid", "stub-app", "buyType", v.htVipType, "noncestr", nonce,
                "packageValue", "Sign=WXPay", "partnerid", "stub-partner", "payState", 0, "payType", payType,
                "prepayid", payType == 0 ? "stub-prepay-" + o.serial : "", "sign", md5(o.serial + nonce + timestamp),
                "timestamp", timestamp);
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records of the user between two dates (yyyy-MM-dd, inclusive; size -1 = all); count is the paid amount. */
    private Map<String, Object> records(User u, String from, String to, int current, int size) {
        List<Object> list = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            String day = o.date.substring(0, 10);
            if (o.userId != u.id || day.compareTo(from) < 0 || day.compareTo(to) > 0) continue;
            if (o.state == 1) sum = sum.add(new BigDecimal(o.amount));
            list.add(map("htAssetsAmount", o.amount, "htAssetsCreateDate", o.date, "htAssetsId", o.id,
                    "htAssetsSerial", o.serial, "htAssetsState", o.state, "htAssetsTitle", o.title,
                    "htAssetsType", o.payType, "htUserId", o.userId));
        }
        return map("count", sum.toPlainString(), "page", pageOf(list, current, size < 0 ? Math.max(1, list.size()) : size));
    }

    private Object consumeList(Req r) {
        String from = str(r.body, "startDate"), to = str(r.body, "endDate");
        if (empty(from) || empty(to)) throw fail("请选择日期");
        return records(user(r, true), from.trim(), to.trim(), num(r.body, "current", 1), num(r.body, "size", 16));
    }

    private Object billList(Req r) {
        String year = str(r.body, "year");
        if (empty(year)) throw fail("请选择年份");
        return records(user(r, true), year.trim() + "-01-01", year.trim() + "-12-31", 1, -1);
    }
}
