/*
 * Part of the stand-in server (see StubServer): the endpoints of materials (wuliao): the catalogue and the
 * cart, requisition orders (cancel, reorder, edit, sign for receipt, book into stock), the project's inventory and
 * its stock-in records, ratings, stock counts and transfers between projects.
 * Data: seed/material.json. Lists: wlCategories (parentId 0 = top category), wlSuppliers, wlMaterials (status 1 on sale,
 * 0 withdrawn), wlBudgets (a project's monthly budget), wlStock (deptId, materialId, haveSum, isHide), wlCart
 * (userId, deptId, materialId, sum), wlRukuRecords, wlComments, wlPandians (items with the counts), wlAllots
 * (items with their book-ins, signs). The requisition orders are the list "wuliaoOrders" that the approvals
 * (ApprovalEndpoints: wuliaoExamineListQry, wuliaoExamine) read and decide, in its form: userId, realName, deptId,
 * oddNumStr, useMonth, applyDate, desc, status (1 waiting, 2 approved, 3 refused; here also 4 cancelled, 5 completed),
 * examineList, items (dataId = the material's id, name, sum requested, examineSum approved, "" = as requested); this
 * class adds to an item its book-ins (rukuSum, rukus) and to an order its signatures (signs). The suppliers are outside
 * the app: an approved order counts as delivered by each of its suppliers at the time of the approval.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class MaterialEndpoints {
    static final String ORANGE = "#F5A623";
    static final String RED = "#F62525";
    static final String GRAY = "#999999";
    static final String BLUE = "#3D8BF2";
    static final String GREEN = "#6FC67B";
    static final int WAITING = 1, APPROVED = 2, REFUSED = 3, CANCELLED = 4, COMPLETED = 5;
    private static final String[] ORDER_STATUS = {"", "待审核", "待入库", "已拒绝", "已取消", "已完成"};
    private static final String[] ORDER_COLOR = {GRAY, ORANGE, BLUE, RED, GRAY, GREEN};
    private static final String[] ALLOT_STATUS = {"待签收", "待入库", "已完成"};
    private static final String[] ALLOT_COLOR = {ORANGE, BLUE, GREEN};
    private static final String[] PANDIAN_STATUS = {"盘点中", "已完成"};
    private static final String[] PANDIAN_COLOR = {ORANGE, GREEN};

    private MaterialEndpoints() {
    }

    private interface UserEndpoint {
        Object handle(Request request, JsonObject user) throws Exception;
    }

    /** Answers for the logged-in user; without a session the app is told to log in again. */
    private static StubServer.Endpoint withUser(Store store, UserEndpoint endpoint) {
        return r -> {
            JsonObject user = CoreEndpoints.user(store, r);
            return user == null ? Reply.relogin() : endpoint.handle(r, user);
        };
    }

    public static void register(StubServer server) {
        Store s = server.store();
        // catalogue and cart
        server.on("wuliaoCategoryQry", r -> categories(s, r.intParam("dataId", 0)));
        server.on("wuliaoListQry", withUser(s, (r, u) -> catalogue(s, r, u)));
        server.on("wuliaoDetailInfo", withUser(s, (r, u) -> detailInfo(s, r, u)));
        server.on("wuliaoAddCar", withUser(s, (r, u) -> addCar(s, r, u)));
        server.on("wuliaoShoppingDetails", withUser(s, (r, u) -> shoppingDetails(s, r, u)));
        server.on("wuliaoOrderAdd", withUser(s, (r, u) -> orderAdd(s, r, u)));
        // orders
        server.on("wuliaoOrderListQry", withUser(s, (r, u) -> orderList(s, r, u)));
        server.on("wuliaoOrderOperation", withUser(s, (r, u) -> orderCancel(s, r, u)));
        server.on("wuliaoOrderDetail", withUser(s, (r, u) -> orderDetail(s, r, u)));
        server.on("wuliaoSign", withUser(s, (r, u) -> orderSign(s, r, u)));
        server.on("wuliaoMsg", withUser(s, (r, u) -> msg(s, r, u)));
        // stock
        server.on("wuliaoOrderRuku", withUser(s, (r, u) -> orderRuku(s, r, u)));
        server.on("wuliaoRuku", withUser(s, (r, u) -> ruku(s, r, u)));
        server.on("wuliaoInventoryQry", withUser(s, (r, u) -> inventory(s, r, u)));
        server.on("wuliaoRukuRecord", withUser(s, (r, u) -> rukuRecord(s, r, u)));
        server.on("wuliaoSetHide", withUser(s, (r, u) -> setHide(s, r, u)));
        // ratings
        server.on("wuliaoComment", withUser(s, (r, u) -> comment(s, r, u)));
        server.on("wuliaoCommentListQry", withUser(s, (r, u) -> commentList(s, r)));
        // stock counts
        server.on("wuliaoPandianPreHandle", withUser(s, (r, u) -> pandianPre(s, r, u)));
        server.on("wuliaoPandianAdd", withUser(s, (r, u) -> pandianAdd(s, r, u)));
        server.on("wuliaoPandianListQry", withUser(s, (r, u) -> pandianList(s, r, u)));
        server.on("wuliaoPandianDetail", withUser(s, (r, u) -> pandianDetail(s, r, u)));
        server.on("wuliaoPandianSumAdd", withUser(s, (r, u) -> pandianSumAdd(s, r, u)));
        // transfers
        server.on("recevieDeptListQry", withUser(s, (r, u) -> recevieDepts(s, r, u)));
        server.on("wuliaoAllotListQry", withUser(s, (r, u) -> allotList(s, r, u)));
        server.on("wuliaoAllotDetail", withUser(s, (r, u) -> allotDetail(s, r, u)));
        server.on("wuliaoAllotAdd", withUser(s, (r, u) -> allotAdd(s, r, u)));
        server.on("wuliaoAllotDel", withUser(s, (r, u) -> allotDel(s, r, u)));
        server.on("wuliaoAllotSign", withUser(s, (r, u) -> allotSign(s, r, u)));
        server.on("wuliaoAllotRuku", withUser(s, (r, u) -> allotRuku(s, r, u)));
        server.on("wuliaoAllotRukuNum", withUser(s, (r, u) -> allotRukuNum(s, r, u)));
    }

    // ------------------------------------------------------------------ common

    static String text(JsonObject o, String f) {
        return CoreEndpoints.text(o, f);
    }

    static int num(JsonObject o, String f) {
        String t = text(o, f);
        try {
            return t.isEmpty() ? 0 : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double money(JsonObject o, String f) {
        String t = text(o, f);
        try {
            return t.isEmpty() ? 0 : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String id(JsonObject o) {
        return o.get("dataId").getAsString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String monthShow(String yearMonth) {
        return yearMonth.length() == 7 ? yearMonth.substring(0, 4) + "年" + yearMonth.substring(5) + "月" : "全部月份";
    }

    static String thisMonth() {
        return YearMonth.now().toString();
    }

    /** Whether the user works for that project (its deptIds). */
    static boolean ownsDept(JsonObject user, String deptId) {
        for (JsonElement d : user.getAsJsonArray("deptIds")) {
            if (d.getAsString().equals(deptId)) {
                return true;
            }
        }
        return false;
    }

    static String deptName(Store s, String deptId) {
        return text(s.find("depts", "dataId", deptId), "name");
    }

    static JsonObject material(Store s, String materialId) {
        return s.find("wlMaterials", "dataId", materialId);
    }

    static JsonObject stockRow(Store s, String deptId, String materialId) {
        List<JsonObject> rows = s.where("wlStock", o -> text(o, "deptId").equals(deptId) && text(o, "materialId").equals(materialId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static int stock(Store s, String deptId, String materialId) {
        return num(stockRow(s, deptId, materialId), "haveSum");
    }

    /** Changes a project's stock of a material by delta (a row is made on first use). */
    static void addStock(Store s, String deptId, String materialId, int delta) {
        JsonObject row = stockRow(s, deptId, materialId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("deptId", Integer.parseInt(deptId));
            row.addProperty("materialId", Integer.parseInt(materialId));
            row.addProperty("haveSum", delta);
            row.addProperty("isHide", 0);
            s.insert("wlStock", row);
        } else {
            JsonObject change = new JsonObject();
            change.addProperty("haveSum", num(row, "haveSum") + delta);
            s.update("wlStock", id(row), change);
        }
    }

    /** A material as the list and cart screens read it (WuliaoList), with the project's stock. */
    static JsonObject wuliao(Store s, JsonObject m, String deptId) {
        JsonObject w = new JsonObject();
        w.add("dataId", m.get("dataId"));
        for (String f : new String[]{"name", "sell", "unit", "version", "spec", "numStr", "imgUrl2"}) {
            w.addProperty(f, text(m, f));
        }
        w.addProperty("status", num(m, "status"));
        w.addProperty("haveSum", stock(s, deptId, id(m)));
        return w;
    }

    static JsonObject item(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("dataId", Integer.parseInt(id));
        o.addProperty("name", name);
        return o;
    }

    static JsonArray choices(String... names) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            a.add(item(String.valueOf(i), names[i]));
        }
        return a;
    }

    /** One page (pageSize rows, currentPage from 1) of rows under the list's name, with pageCount = total pages. */
    static JsonObject page(Request r, String field, List<JsonObject> rows) {
        int size = Math.max(1, r.intParam("pageSize", 20));
        int pages = (rows.size() + size - 1) / size;
        int current = Math.max(1, r.intParam("currentPage", 1));
        List<JsonObject> shown = rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size));
        JsonObject reply = Reply.ok(field, new ArrayList<>(shown));
        reply.addProperty("pageCount", pages);
        reply.addProperty("currentPage", current);
        return reply;
    }

    static JsonArray imgs(Store s, JsonObject owner, List<String> names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            String url = fileUrl(s, owner, name);
            JsonObject img = new JsonObject();
            img.addProperty("img1", url);
            img.addProperty("bigImg", url);
            img.addProperty("thumbImg", url);
            list.add(img);
        }
        return list;
    }

    /** The address a kept file is served under, on the user's company server. */
    static String fileUrl(Store s, JsonObject user, String name) {
        JsonObject company = user == null ? null : s.find("companies", "dataId", text(user, "companyId"));
        String base = text(company, "interfaceUrl");
        return (base.isEmpty() ? "http://server.example/" : base) + "files/" + name;
    }

    /** The photos of a multipart request (parts with a name and some content); the signature part left out. */
    static List<String> photos(Store s, Request r) {
        List<String> kept = new ArrayList<>();
        for (Map.Entry<String, String> f : r.files().entrySet()) {
            if (!f.getKey().isEmpty() && !f.getKey().equals("signImg")) {
                java.io.File file = s.file(f.getValue());
                if (file != null && file.length() > 0) {
                    kept.add(f.getValue());
                }
            }
        }
        return kept;
    }

    static List<String> names(JsonObject o, String f) {
        List<String> list = new ArrayList<>();
        if (o.has(f)) {
            o.getAsJsonArray(f).forEach(e -> list.add(e.getAsString()));
        }
        return list;
    }

    static JsonArray strings(List<String> names) {
        JsonArray a = new JsonArray();
        names.forEach(a::add);
        return a;
    }

    static String rating(Store s, String materialId) {
        List<JsonObject> all = s.where("wlComments", c -> text(c, "materialId").equals(materialId));
        if (all.isEmpty()) {
            return "";
        }
        return String.format(Locale.ROOT, "%.1f", all.stream().mapToInt(c -> num(c, "stars")).average().orElse(0));
    }

    private static JsonObject deptRefused() {
        return Reply.fail("无权操作该项目");
    }

    // ------------------------------------------------------------------ catalogue and cart

    /** wuliaoCategoryQry: dataId 0 gives the top categories, each with its children; otherwise that category's children. */
    private static Object categories(Store s, int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.where("wlCategories", c -> num(c, "parentId") == parent)) {
            JsonObject n = item(id(c), text(c, "name"));
            if (parent == 0) {
                JsonArray children = new JsonArray();
                s.where("wlCategories", k -> text(k, "parentId").equals(id(c))).forEach(k -> children.add(item(id(k), text(k, "name"))));
                n.add("nameList", children);
            }
            list.add(n);
        }
        return Reply.ok("nameList", list);
    }

    private static JsonObject cartTotals(Store s, JsonObject u, String deptId, JsonObject reply) {
        List<JsonObject> cart = cart(s, u, deptId);
        double total = 0;
        for (JsonObject c : cart) {
            total += money(material(s, text(c, "materialId")), "sell") * num(c, "sum");
        }
        reply.addProperty("carSum", cart.size());
        reply.addProperty("money", cart.isEmpty() ? "" : money(total));
        return reply;
    }

    static List<JsonObject> cart(Store s, JsonObject u, String deptId) {
        return s.where("wlCart", c -> text(c, "userId").equals(id(u)) && text(c, "deptId").equals(deptId));
    }

    /** wuliaoListQry: the materials on sale, by top category, sub-category and supplier, with what is in the cart. */
    private static JsonObject catalogue(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        int category = r.intParam("categoryId", 0);
        int config = r.intParam("configId", 0);
        int supplier = r.intParam("supplierId", 0);
        Predicate<JsonObject> inCategory = m -> num(m, "status") == 1
                && (category == 0 || num(m, "categoryId") == category) && (config == 0 || num(m, "configId") == config);
        List<JsonObject> rows = new ArrayList<>();
        Map<String, String> suppliers = new LinkedHashMap<>();
        suppliers.put("0", "全部供应商");
        for (JsonObject m : s.where("wlMaterials", inCategory)) {
            suppliers.put(text(m, "supplierId"), text(s.find("wlSuppliers", "dataId", text(m, "supplierId")), "name"));
            if (supplier == 0 || num(m, "supplierId") == supplier) {
                JsonObject w = wuliao(s, m, deptId);
                List<JsonObject> inCart = s.where("wlCart", c -> text(c, "userId").equals(id(u))
                        && text(c, "deptId").equals(deptId) && text(c, "materialId").equals(id(m)));
                w.addProperty("sum", inCart.isEmpty() ? 0 : num(inCart.get(0), "sum"));
                rows.add(w);
            }
        }
        JsonObject reply = page(r, "wuliaoList", rows);
        JsonArray supplierList = new JsonArray();
        suppliers.forEach((k, v) -> supplierList.add(item(k, v)));
        reply.add("supplierList", supplierList);
        reply.addProperty("supplierId", supplier);
        reply.addProperty("supplierName", suppliers.getOrDefault(String.valueOf(supplier), "全部供应商"));
        return cartTotals(s, u, deptId, reply);
    }

    /** wuliaoDetailInfo: one material with the project's stock, the cart, its rating and newest comments. */
    private static Object detailInfo(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        JsonObject m = material(s, r.param("materialId"));
        if (m == null) {
            return Reply.fail("物料不存在");
        }
        JsonObject reply = Reply.ok(wuliao(s, m, deptId));
        for (String f : new String[]{"manufacturer", "placeOrigin", "validDate", "storage", "content"}) {
            reply.addProperty(f, text(m, f));
        }
        List<JsonObject> inCart = s.where("wlCart", c -> text(c, "userId").equals(id(u))
                && text(c, "deptId").equals(deptId) && text(c, "materialId").equals(id(m)));
        reply.addProperty("useSum", inCart.isEmpty() ? 0 : num(inCart.get(0), "sum"));
        reply.addProperty("score", rating(s, id(m)));
        reply.addProperty("stars", rating(s, id(m)));
        reply.add("imgList", imgs(s, u, names(m, "imgs")));
        List<JsonObject> comments = commentRows(s, u, id(m));
        reply.add("commentList", Reply.array(comments.subList(0, Math.min(2, comments.size()))));
        return cartTotals(s, u, deptId, reply);
    }

    /** wuliaoAddCar: sets the quantity of a material in the cart; 0 takes it out, materialId 0 empties the cart. */
    private static Object addCar(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String materialId = r.param("materialId");
        int sum = r.intParam("sum", -1);
        if (sum < 0) {
            return Reply.fail("数量不正确");
        }
        List<JsonObject> mine = cart(s, u, deptId);
        if (materialId.equals("0")) {
            mine.forEach(c -> s.delete("wlCart", id(c)));
            return cartTotals(s, u, deptId, Reply.ok());
        }
        JsonObject m = material(s, materialId);
        if (m == null) {
            return Reply.fail("物料不存在");
        }
        JsonObject row = mine.stream().filter(c -> text(c, "materialId").equals(materialId)).findFirst().orElse(null);
        if (sum == 0) {
            if (row != null) {
                s.delete("wlCart", id(row));
            }
        } else if (num(m, "status") != 1) {
            return Reply.fail("该物料已下架");
        } else if (row == null) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", u.get("dataId").getAsInt());
            c.addProperty("deptId", Integer.parseInt(deptId));
            c.addProperty("materialId", Integer.parseInt(materialId));
            c.addProperty("sum", sum);
            s.insert("wlCart", c);
        } else {
            JsonObject change = new JsonObject();
            change.addProperty("sum", sum);
            s.update("wlCart", id(row), change);
        }
        return cartTotals(s, u, deptId, Reply.ok());
    }

    /** Groups materials (materialId -> fields) by supplier as the expandable lists read them (TypeList + wuliaoList). */
    static JsonArray bySupplier(Store s, List<JsonObject> children) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject w : children) {
            String supplier = text(material(s, w.get("dataId").getAsString()), "supplierId");
            groups.computeIfAbsent(supplier.isEmpty() ? "0" : supplier, k -> new JsonArray()).add(w);
        }
        JsonArray list = new JsonArray();
        groups.forEach((supplierId, items) -> {
            JsonObject g = item(supplierId, supplierName(s, supplierId));
            g.add("wuliaoList", items);
            list.add(g);
        });
        return list;
    }

    /** The budget rows of a project's month: budget, already requested, left, this order (the app rewrites the last). */
    static JsonArray budget(Store s, String deptId, String month, String exceptOrder, double thisOrder) {
        JsonObject b = s.where("wlBudgets", o -> text(o, "deptId").equals(deptId)).stream().findFirst().orElse(null);
        double budget = money(b, "budget");
        double used = 0;
        for (JsonObject o : s.where("wuliaoOrders", o -> text(o, "deptId").equals(deptId) && text(o, "useMonth").equals(month)
                && !id(o).equals(exceptOrder) && num(o, "status") != REFUSED && num(o, "status") != CANCELLED)) {
            used += orderMoney(s, o);
        }
        JsonArray rows = new JsonArray();
        String[][] pairs = {{"本月预算", money(budget)}, {"已申购", money(used)}, {"剩余预算", money(budget - used)}, {"本单金额", money(thisOrder)}};
        for (String[] p : pairs) {
            JsonObject row = new JsonObject();
            row.addProperty("name", p[0]);
            row.addProperty("desc", p[1] + "元");
            rows.add(row);
        }
        return rows;
    }

    static double orderMoney(Store s, JsonObject order) {
        double total = 0;
        for (JsonElement e : list(order, "items")) {
            JsonObject it = e.getAsJsonObject();
            int count = delivered(order) ? approved(it) : num(it, "sum");
            total += money(material(s, text(it, "dataId")), "sell") * count;
        }
        return total;
    }

    /** Whether the order was approved (and so delivered). */
    static boolean delivered(JsonObject order) {
        return num(order, "status") == APPROVED || num(order, "status") == COMPLETED;
    }

    /** The approved quantity of an order's item ("" or absent: as requested). */
    static int approved(JsonObject it) {
        return text(it, "examineSum").isEmpty() ? num(it, "sum") : num(it, "examineSum");
    }

    /** The delivered quantity of an order's item. */
    static int peisong(JsonObject order, JsonObject it) {
        return delivered(order) ? approved(it) : 0;
    }

    /** An order's material as the screens read it, also when the catalogue no longer has it. */
    static JsonObject orderWuliao(Store s, JsonObject it, String deptId) {
        JsonObject m = material(s, text(it, "dataId"));
        if (m != null) {
            return wuliao(s, m, deptId);
        }
        JsonObject w = new JsonObject();
        w.add("dataId", it.get("dataId"));
        w.addProperty("name", text(it, "name"));
        w.addProperty("sell", "0.00");
        w.addProperty("status", 1);
        w.addProperty("haveSum", stock(s, deptId, text(it, "dataId")));
        return w;
    }

    /**
     * wuliaoShoppingDetails: type 0 the cart; type 1 puts the items of an earlier order (orderId) into the cart and
     * shows it (reorder); type 2 shows an order's own items for editing it (the cart is left alone).
     */
    private static Object shoppingDetails(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        int type = r.intParam("type", 0);
        String month = r.param("dateQuery");
        JsonObject order = null;
        if (type == 1 || type == 2) {
            order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
            if (order == null || !text(order, "deptId").equals(deptId)) {
                return Reply.fail("订单不存在");
            }
        }
        List<JsonObject> children = new ArrayList<>();
        if (type == 2) {
            for (JsonElement e : list(order, "items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject w = orderWuliao(s, it, deptId);
                w.addProperty("useSum", num(it, "sum"));
                children.add(w);
            }
            if (month.isEmpty()) {
                month = text(order, "useMonth");
            }
        } else {
            if (type == 1) {
                cart(s, u, deptId).forEach(c -> s.delete("wlCart", id(c)));
                for (JsonElement e : list(order, "items")) {
                    JsonObject it = e.getAsJsonObject();
                    JsonObject c = new JsonObject();
                    c.addProperty("userId", u.get("dataId").getAsInt());
                    c.addProperty("deptId", Integer.parseInt(deptId));
                    c.add("materialId", it.get("dataId"));
                    c.addProperty("sum", num(it, "sum"));
                    s.insert("wlCart", c);
                }
            }
            for (JsonObject c : cart(s, u, deptId)) {
                JsonObject w = wuliao(s, material(s, text(c, "materialId")), deptId);
                w.addProperty("useSum", num(c, "sum"));
                children.add(w);
            }
        }
        if (month.isEmpty()) {
            month = thisMonth();
        }
        double total = 0;
        for (JsonObject w : children) {
            total += money(w, "sell") * num(w, "useSum");
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", monthShow(month));
        reply.addProperty("itemSum", children.size());
        reply.add("yusuanList", budget(s, deptId, month, type == 2 ? id(order) : "", total));
        reply.add("supplierList", bySupplier(s, children));
        reply.addProperty("desc", type == 2 ? text(order, "desc") : "");
        return reply;
    }

    /**
     * wuliaoOrderAdd: orderId 0 makes a new order of the listed materials (and empties the cart); otherwise the
     * pending or refused order is changed and goes back for approval.
     */
    private static Object orderAdd(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String month = r.param("dateQuery");
        if (!month.matches("\\d{4}-\\d{2}")) {
            return Reply.fail("请选择使用月份");
        }
        String[] ids = r.param("dataIdStr").split(",");
        String[] sums = r.param("sumStr").split(",");
        JsonArray items = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].trim().isEmpty()) {
                continue;
            }
            JsonObject m = material(s, ids[i].trim());
            if (m == null) {
                return Reply.fail("物料不存在");
            }
            if (num(m, "status") != 1) {
                return Reply.fail("物料已下架：" + text(m, "name"));
            }
            int sum;
            try {
                sum = i < sums.length ? Integer.parseInt(sums[i].trim()) : 0;
            } catch (NumberFormatException e) {
                sum = 0;
            }
            if (sum <= 0) {
                return Reply.fail("申请数量不能为零：" + text(m, "name"));
            }
            JsonObject it = new JsonObject();
            it.add("dataId", m.get("dataId"));
            it.addProperty("name", text(m, "name"));
            it.addProperty("sum", sum);
            it.addProperty("examineSum", "");
            it.addProperty("rukuSum", 0);
            it.add("rukus", new JsonArray());
            items.add(it);
        }
        if (items.size() == 0) {
            return Reply.fail("请先选择物料");
        }
        String orderId = r.param("orderId");
        if (!orderId.isEmpty() && !orderId.equals("0")) {
            JsonObject order = s.find("wuliaoOrders", "dataId", orderId);
            if (order == null || !text(order, "deptId").equals(deptId)) {
                return Reply.fail("订单不存在");
            }
            if (num(order, "status") != WAITING && num(order, "status") != REFUSED) {
                return Reply.fail("订单已" + ORDER_STATUS[num(order, "status")] + "，不能修改");
            }
            JsonObject change = new JsonObject();
            change.add("items", items);
            change.addProperty("useMonth", month);
            change.addProperty("desc", r.param("desc"));
            change.addProperty("status", WAITING);
            s.update("wuliaoOrders", orderId, change);
            CoreEndpoints.messageExaminers(s, Integer.parseInt(deptId), 0, 11, text(order, "applyDate"),
                    text(order, "realName") + "的物料领用申请待审批");
            JsonObject reply = Reply.ok();
            reply.addProperty("dataId", Integer.parseInt(orderId));
            return reply;
        }
        JsonObject order = new JsonObject();
        order.addProperty("deptId", Integer.parseInt(deptId));
        order.add("userId", u.get("dataId"));
        order.addProperty("realName", text(u, "realName"));
        order.addProperty("useMonth", month);
        order.addProperty("desc", r.param("desc"));
        order.addProperty("applyDate", now());
        order.addProperty("status", WAITING);
        order.add("items", items);
        for (String list : new String[]{"examineList", "signs"}) {
            order.add(list, new JsonArray());
        }
        JsonObject saved = s.insert("wuliaoOrders", order);
        JsonObject number = new JsonObject();
        number.addProperty("oddNumStr", "SG" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id(saved));
        s.update("wuliaoOrders", id(saved), number);
        cart(s, u, deptId).forEach(c -> s.delete("wlCart", id(c)));
        CoreEndpoints.messageExaminers(s, Integer.parseInt(deptId), 0, 11, now(), text(u, "realName") + "的物料领用申请待审批");
        JsonObject reply = Reply.ok();
        reply.add("dataId", saved.get("dataId"));
        return reply;
    }

    // ------------------------------------------------------------------ orders

    /** A row of the order lists (OrderList): type 1 may be cancelled, 2 may be ordered again. */
    public static JsonObject orderRow(Store s, JsonObject o) {
        int status = num(o, "status");
        JsonObject row = new JsonObject();
        row.add("dataId", o.get("dataId"));
        row.addProperty("oddNumStr", text(o, "oddNumStr"));
        row.addProperty("useMonth", text(o, "useMonth"));
        row.addProperty("applyDateStr", text(o, "applyDate"));
        row.addProperty("name", text(o, "realName"));
        row.addProperty("examineStatusStr", ORDER_STATUS[status]);
        row.addProperty("colorValue", ORDER_COLOR[status]);
        JsonArray examines = list(o, "examineList");
        if (status == REFUSED && examines.size() > 0) {
            row.addProperty("desc", "拒绝原因：" + text(examines.get(examines.size() - 1).getAsJsonObject(), "examineDescription"));
            row.addProperty("str", RED);
        } else {
            row.addProperty("desc", "共" + list(o, "items").size() + "项，合计¥" + money(orderMoney(s, o)));
            row.addProperty("str", "");
        }
        row.addProperty("type", status == WAITING ? 1 : 2);
        row.addProperty("deptName", deptName(s, text(o, "deptId")));
        return row;
    }

    /** wuliaoOrderListQry: a project's orders, by month, approval state (status1), stock-in state (status2) and keyword. */
    private static Object orderList(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String month = r.param("dateQuery");
        int status1 = r.intParam("status1", 0);
        int status2 = r.intParam("status2", 0);
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> orders = s.where("wuliaoOrders", o -> text(o, "deptId").equals(deptId)
                && (month.isEmpty() || text(o, "useMonth").equals(month)));
        orders.sort(Comparator.comparing((JsonObject o) -> text(o, "applyDate")).thenComparing(o -> o.get("dataId").getAsInt()).reversed());
        for (JsonObject o : orders) {
            int st = num(o, "status");
            boolean approval = status1 == 0 || (status1 == 1 && st == WAITING) || (status1 == 2 && delivered(o))
                    || (status1 == 3 && st == REFUSED) || (status1 == 4 && st == CANCELLED);
            boolean stockIn = status2 == 0 || (status2 == 1 && st == APPROVED) || (status2 == 2 && st == COMPLETED);
            if (approval && stockIn && (keyword.isEmpty() || matches(s, o, keyword))) {
                rows.add(orderRow(s, o));
            }
        }
        JsonObject reply = page(r, "orderList", rows);
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", monthShow(month));
        reply.add("statusList1", choices("全部审核状态", "待审核", "已通过", "已拒绝", "已取消"));
        reply.add("statusList2", choices("全部入库状态", "待入库", "已入库"));
        return reply;
    }

    static boolean matches(Store s, JsonObject o, String keyword) {
        if (text(o, "oddNumStr").contains(keyword) || text(o, "desc").contains(keyword) || text(o, "realName").contains(keyword)) {
            return true;
        }
        for (JsonElement e : list(o, "items")) {
            if (text(e.getAsJsonObject(), "name").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** wuliaoOrderOperation: cancels an order that is still waiting for approval. */
    private static Object orderCancel(Store s, Request r, JsonObject u) {
        JsonObject order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
        if (order == null || !ownsDept(u, text(order, "deptId"))) {
            return Reply.fail("订单不存在");
        }
        if (num(order, "status") != WAITING) {
            return Reply.fail("订单已" + ORDER_STATUS[num(order, "status")] + "，不能取消");
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", CANCELLED);
        s.update("wuliaoOrders", id(order), change);
        return Reply.ok();
    }

    static JsonArray list(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    /** The supplier of an order's material ("0" when the catalogue does not know it). */
    static String supplierOf(Store s, JsonObject it) {
        String supplier = text(material(s, text(it, "dataId")), "supplierId");
        return supplier.isEmpty() ? "0" : supplier;
    }

    /** The suppliers that delivered an approved order, in the order of its materials. */
    static List<String> suppliers(Store s, JsonObject order) {
        List<String> list = new ArrayList<>();
        if (delivered(order)) {
            for (JsonElement e : list(order, "items")) {
                String supplier = supplierOf(s, e.getAsJsonObject());
                if (approved(e.getAsJsonObject()) > 0 && !list.contains(supplier)) {
                    list.add(supplier);
                }
            }
        }
        return list;
    }

    /** Suppliers of an order that delivered and have not been signed for. */
    static List<String> unsigned(Store s, JsonObject order) {
        List<String> open = suppliers(s, order);
        for (JsonElement e : list(order, "signs")) {
            open.remove(text(e.getAsJsonObject(), "supplierId"));
        }
        return open;
    }

    static JsonObject orderItem(JsonObject order, String materialId) {
        for (JsonElement e : list(order, "items")) {
            if (text(e.getAsJsonObject(), "dataId").equals(materialId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String supplierName(Store s, String supplierId) {
        JsonObject supplier = s.find("wlSuppliers", "dataId", supplierId);
        return supplier == null ? "其他供应商" : text(supplier, "name");
    }

    /** wuliaoOrderDetail: the order with its materials by supplier, budget, approvals, deliveries and signatures. */
    private static Object orderDetail(Store s, Request r, JsonObject u) {
        JsonObject order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        String deptId = text(order, "deptId");
        int status = num(order, "status");
        List<JsonObject> children = new ArrayList<>();
        int entry = 0;
        for (JsonElement e : list(order, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject w = orderWuliao(s, it, deptId);
            w.addProperty("useSum", num(it, "sum"));
            w.addProperty("examineSum", approved(it));
            w.addProperty("peisongSum", String.valueOf(peisong(order, it)));
            w.addProperty("rukuSum", String.valueOf(num(it, "rukuSum")));
            w.addProperty("hasNotExamine", 0);
            w.addProperty("desc", "");
            children.add(w);
            if (peisong(order, it) > 0 && num(it, "rukuSum") >= peisong(order, it)) {
                entry++;
            }
        }
        JsonArray examines = list(order, "examineList");
        String approvedAt = examines.size() == 0 ? "" : text(examines.get(examines.size() - 1).getAsJsonObject(), "examineTime");
        JsonArray peisongList = new JsonArray();
        for (String supplier : suppliers(s, order)) {
            JsonObject row = new JsonObject();
            row.addProperty("name", supplierName(s, supplier));
            row.addProperty("desc", "已发货");
            row.addProperty("str", approvedAt);
            peisongList.add(row);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("examineStatus", ORDER_STATUS[status]);
        reply.addProperty("examineColorValue", ORDER_COLOR[status]);
        reply.addProperty("deptId", Integer.parseInt(deptId));
        reply.addProperty("deptName", deptName(s, deptId));
        reply.addProperty("peisong", peisongList.size() == 0 ? "未配送" : "已配送");
        reply.addProperty("ruku", entry == 0 ? "未入库" : entry == children.size() ? "已入库" : "部分入库");
        reply.add("yusuanList", budget(s, deptId, text(order, "useMonth"), id(order), orderMoney(s, order)));
        reply.addProperty("itemSum", children.size());
        reply.addProperty("entrySum", entry);
        reply.add("supplierList", bySupplier(s, children));
        reply.addProperty("orderNum", text(order, "oddNumStr"));
        reply.addProperty("orderTime", text(order, "applyDate"));
        reply.addProperty("orderUser", text(order, "realName"));
        reply.addProperty("orderUseMonth", text(order, "useMonth"));
        reply.addProperty("orderDesc", text(order, "desc"));
        reply.add("examineList", examines);
        reply.add("peisongList", peisongList);
        reply.add("signList", signRows(s, list(order, "signs")));
        reply.addProperty("hasSign", status == APPROVED && !unsigned(s, order).isEmpty() ? 1 : 0);
        reply.addProperty("isAllowEdit", status == WAITING || status == REFUSED ? 1 : 0);
        reply.addProperty("hasCancel", status == WAITING ? 1 : 0);
        return reply;
    }

    static JsonArray signRows(Store s, JsonArray signs) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : signs) {
            JsonObject sign = e.getAsJsonObject();
            JsonObject signer = s.find("users", "dataId", text(sign, "userId"));
            JsonObject row = new JsonObject();
            row.addProperty("name", text(signer, "realName"));
            row.addProperty("str", text(sign, "time"));
            row.addProperty("content", text(s.find("wlSuppliers", "dataId", text(sign, "supplierId")), "name"));
            row.addProperty("desc", text(sign, "desc"));
            List<String> pictures = new ArrayList<>();
            if (!text(sign, "signImg").isEmpty()) {
                pictures.add(text(sign, "signImg"));
            }
            pictures.addAll(names(sign, "imgs"));
            row.add("imgList", imgs(s, signer, pictures));
            rows.add(row);
        }
        return rows;
    }

    /** wuliaoSign: signs for the delivery of one supplier of an order (the signature is required, photos optional). */
    private static Object orderSign(Store s, Request r, JsonObject u) {
        JsonObject order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
        if (order == null || !ownsDept(u, text(order, "deptId"))) {
            return Reply.fail("订单不存在");
        }
        String supplierId = r.param("supplierId");
        if (!unsigned(s, order).contains(supplierId)) {
            return Reply.fail(num(order, "status") == APPROVED ? "该供应商无待签收的配送" : "订单" + ORDER_STATUS[num(order, "status")] + "，不能签收");
        }
        if (!r.files().containsKey("signImg")) {
            return Reply.fail("请签名");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("supplierId", Integer.parseInt(supplierId));
        sign.add("userId", u.get("dataId"));
        sign.addProperty("desc", r.param("desc"));
        sign.addProperty("time", now());
        sign.addProperty("signImg", r.files().get("signImg"));
        sign.add("imgs", strings(photos(s, r)));
        JsonArray signs = list(order, "signs");
        signs.add(sign);
        JsonObject change = new JsonObject();
        change.add("signs", signs);
        s.update("wuliaoOrders", id(order), change);
        return Reply.ok();
    }

    /** wuliaoMsg: the hub's badges: orders of the project to sign for or book in, transfers it receives still open. */
    private static Object msg(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        JsonObject reply = Reply.ok();
        reply.addProperty("wuliaoCount", s.where("wuliaoOrders", o -> text(o, "deptId").equals(deptId) && num(o, "status") == APPROVED).size());
        reply.addProperty("allotCount", s.where("wlAllots", a -> text(a, "recevieDeptId").equals(deptId) && num(a, "status") < 2).size());
        return reply;
    }

    // ------------------------------------------------------------------ stock

    static JsonArray bookings(JsonArray rukus) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : rukus) {
            JsonObject b = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("name", text(b, "userName"));
            row.addProperty("str", text(b, "time"));
            row.addProperty("sum", num(b, "sum"));
            row.addProperty("desc", text(b, "desc"));
            rows.add(row);
        }
        return rows;
    }

    /** wuliaoOrderRuku: one material of an order: requested, approved, delivered and booked quantities, the bookings. */
    private static Object orderRuku(Store s, Request r, JsonObject u) {
        JsonObject order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
        JsonObject it = order == null ? null : orderItem(order, r.param("materialId"));
        if (it == null) {
            return Reply.fail("订单中没有该物料");
        }
        JsonObject reply = Reply.ok(orderWuliao(s, it, text(order, "deptId")));
        reply.addProperty("sum1", num(it, "sum"));
        reply.addProperty("sum2", delivered(order) ? approved(it) : 0);
        reply.addProperty("sum4", peisong(order, it));
        reply.addProperty("sum3", num(it, "rukuSum"));
        reply.addProperty("colorValue", peisong(order, it) > 0 && num(it, "rukuSum") >= peisong(order, it) ? GREEN : ORANGE);
        reply.add("dataList", bookings(it.has("rukus") ? it.getAsJsonArray("rukus") : new JsonArray()));
        return reply;
    }

    static void rukuRecord(Store s, String deptId, String materialId, String oddNumStr, int sum, JsonObject u) {
        JsonObject rec = new JsonObject();
        rec.addProperty("deptId", Integer.parseInt(deptId));
        rec.addProperty("materialId", Integer.parseInt(materialId));
        rec.addProperty("oddNumStr", oddNumStr);
        rec.addProperty("sum", sum);
        rec.addProperty("rukuDate", now());
        rec.addProperty("name", text(u, "realName"));
        s.insert("wlRukuRecords", rec);
    }

    /** wuliaoRuku: books delivered quantity of a signed-for material into the project's stock. */
    private static Object ruku(Store s, Request r, JsonObject u) {
        JsonObject order = s.find("wuliaoOrders", "dataId", r.param("orderId"));
        String materialId = r.param("materialId");
        JsonObject it = order == null ? null : orderItem(order, materialId);
        if (it == null || !ownsDept(u, text(order, "deptId"))) {
            return Reply.fail("订单中没有该物料");
        }
        int sum = r.intParam("sum", 0);
        if (sum <= 0) {
            return Reply.fail("请输入入库数数量");
        }
        if (num(order, "status") != APPROVED) {
            return Reply.fail("订单" + ORDER_STATUS[num(order, "status")] + "，不能入库");
        }
        if (unsigned(s, order).contains(supplierOf(s, it))) {
            return Reply.fail("请先签收后再入库");
        }
        if (num(it, "rukuSum") + sum > peisong(order, it)) {
            return Reply.fail("总入库数已大于配送数，请重新输入");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("userName", text(u, "realName"));
        booking.addProperty("time", now());
        booking.addProperty("sum", sum);
        booking.addProperty("desc", "");
        if (!it.has("rukus")) {
            it.add("rukus", new JsonArray());
        }
        it.getAsJsonArray("rukus").add(booking);
        it.addProperty("rukuSum", num(it, "rukuSum") + sum);
        boolean done = true;
        for (JsonElement e : list(order, "items")) {
            JsonObject other = e.getAsJsonObject();
            done &= num(other, "rukuSum") >= peisong(order, other);
        }
        JsonObject change = new JsonObject();
        change.add("items", list(order, "items"));
        change.addProperty("status", done ? COMPLETED : APPROVED);
        s.update("wuliaoOrders", id(order), change);
        addStock(s, text(order, "deptId"), materialId, sum);
        rukuRecord(s, text(order, "deptId"), materialId, text(order, "oddNumStr"), sum, u);
        return Reply.ok();
    }

    static JsonArray categoryTree(Store s) {
        JsonArray tree = new JsonArray();
        JsonObject all = item("0", "全部类型");
        all.add("nameList", new JsonArray());
        tree.add(all);
        for (JsonObject c : s.where("wlCategories", c -> num(c, "parentId") == 0)) {
            JsonObject n = item(id(c), text(c, "name"));
            JsonArray children = new JsonArray();
            children.add(item("0", "全部"));
            s.where("wlCategories", k -> text(k, "parentId").equals(id(c))).forEach(k -> children.add(item(id(k), text(k, "name"))));
            n.add("nameList", children);
            tree.add(n);
        }
        return tree;
    }

    /**
     * wuliaoInventoryQry: the project's stock, by category (status1), sub-category (status2), state (status3: 1 in
     * stock, 2 none) and keyword; materials set hidden are left out while their stock is zero.
     */
    private static Object inventory(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        int category = r.intParam("status1", 0);
        int config = r.intParam("status2", 0);
        int state = r.intParam("status3", 0);
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : s.where("wlStock", o -> text(o, "deptId").equals(deptId))) {
            JsonObject m = material(s, text(st, "materialId"));
            int have = num(st, "haveSum");
            if (m == null || (have == 0 && num(st, "isHide") == 1)
                    || (category != 0 && num(m, "categoryId") != category) || (config != 0 && num(m, "configId") != config)
                    || (state == 1 && have <= 0) || (state == 2 && have > 0)
                    || (!keyword.isEmpty() && !(text(m, "name").contains(keyword) || text(m, "numStr").contains(keyword)))) {
                continue;
            }
            rows.add(wuliao(s, m, deptId));
        }
        rows.sort(Comparator.comparing(o -> o.get("dataId").getAsInt()));
        JsonObject reply = page(r, "wuliaoList", rows);
        reply.add("nameList", categoryTree(s));
        reply.add("statusList", choices("全部状态", "有库存", "无库存"));
        return reply;
    }

    /**
     * wuliaoRukuRecord: a material of the project with its stock-in records, newest first, all booked in (sum1), its
     * current stock (sum2) and its rating.
     */
    private static Object rukuRecord(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        String materialId = r.param("materialId");
        JsonObject m = material(s, materialId);
        if (m == null) {
            return Reply.fail("物料不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> records = s.where("wlRukuRecords", o -> text(o, "deptId").equals(deptId) && text(o, "materialId").equals(materialId));
        records.sort(Comparator.comparing((JsonObject o) -> o.get("dataId").getAsInt()).reversed());
        int booked = 0;
        for (JsonObject rec : records) {
            booked += num(rec, "sum");
            JsonObject row = new JsonObject();
            row.add("dataId", rec.get("dataId"));
            row.addProperty("rukuDate", text(rec, "rukuDate"));
            row.addProperty("oddNumStr", text(rec, "oddNumStr"));
            row.addProperty("sum", num(rec, "sum"));
            row.addProperty("name", text(rec, "name"));
            rows.add(row);
        }
        JsonObject reply = page(r, "dataList", rows);
        JsonObject w = wuliao(s, m, deptId);
        for (String f : w.keySet()) {
            reply.add(f, w.get(f));
        }
        reply.addProperty("sum1", booked);
        reply.addProperty("sum2", stock(s, deptId, materialId));
        reply.addProperty("isHide", num(stockRow(s, deptId, materialId), "isHide"));
        reply.addProperty("score", rating(s, materialId));
        reply.addProperty("stars", rating(s, materialId));
        return reply;
    }

    /** wuliaoSetHide: whether the material is left out of the project's inventory list while it has no stock. */
    private static Object setHide(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        JsonObject row = stockRow(s, deptId, r.param("materialId"));
        if (row == null || !ownsDept(u, deptId)) {
            return Reply.fail("该项目没有这种物料");
        }
        JsonObject change = new JsonObject();
        change.addProperty("isHide", r.intParam("isHide", 0) == 1 ? 1 : 0);
        s.update("wlStock", id(row), change);
        return Reply.ok();
    }

    // ------------------------------------------------------------------ ratings

    /** wuliaoComment: a rating (1 to 5 stars) with an optional text and photos; anonymous ones show no name. */
    private static Object comment(Store s, Request r, JsonObject u) {
        JsonObject m = material(s, r.param("materialId"));
        if (m == null) {
            return Reply.fail("物料不存在");
        }
        int stars = r.intParam("stars", 0);
        if (stars < 1 || stars > 5) {
            return Reply.fail("评分不能为空");
        }
        JsonObject c = new JsonObject();
        c.add("materialId", m.get("dataId"));
        c.add("userId", u.get("dataId"));
        c.addProperty("name", r.param("isAnony").equals("1") ? "匿名用户" : text(u, "realName"));
        c.addProperty("isAnony", r.intParam("isAnony", 0));
        c.addProperty("stars", stars);
        c.addProperty("content", r.param("content"));
        c.addProperty("dateStr", now());
        c.add("imgs", strings(photos(s, r)));
        s.insert("wlComments", c);
        return Reply.ok();
    }

    static List<JsonObject> commentRows(Store s, JsonObject u, String materialId) {
        List<JsonObject> all = s.where("wlComments", c -> text(c, "materialId").equals(materialId));
        all.sort(Comparator.comparing((JsonObject c) -> c.get("dataId").getAsInt()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : all) {
            JsonObject row = new JsonObject();
            row.add("dataId", c.get("dataId"));
            row.addProperty("name", text(c, "name"));
            row.addProperty("dateStr", text(c, "dateStr"));
            row.addProperty("str", num(c, "stars") + ".0");
            row.addProperty("content", text(c, "content"));
            row.add("imgList", imgs(s, s.find("users", "dataId", text(c, "userId")), names(c, "imgs")));
            rows.add(row);
        }
        return rows;
    }

    /** wuliaoCommentListQry: a material's ratings, newest first. */
    private static Object commentList(Store s, Request r) {
        return page(r, "commentList", commentRows(s, null, r.param("materialId")));
    }

    // ------------------------------------------------------------------ stock counts

    static JsonObject openCount(Store s, String deptId) {
        return s.where("wlPandians", p -> text(p, "deptId").equals(deptId) && num(p, "status") == 0).stream().findFirst().orElse(null);
    }

    /** Why a count of that month can't be made for the project, or "". */
    static String countRefusal(Store s, String deptId, String month) {
        if (openCount(s, deptId) != null) {
            return "存在未完成的盘点单，请先完成盘点";
        }
        if (!s.where("wlPandians", p -> text(p, "deptId").equals(deptId) && text(p, "yearMonth").equals(month)).isEmpty()) {
            return monthShow(month) + "已盘点，不能重复创建";
        }
        if (s.where("wlStock", o -> text(o, "deptId").equals(deptId)).isEmpty()) {
            return "项目暂无库存物料";
        }
        return "";
    }

    /** wuliaoPandianPreHandle: what a new count would cover, the months to choose and why it can't be made, if so. */
    private static Object pandianPre(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String month = thisMonth();
        JsonArray months = new JsonArray();
        for (YearMonth ym : new YearMonth[]{YearMonth.now(), YearMonth.now().minusMonths(1)}) {
            JsonObject o = new JsonObject();
            o.addProperty("dataId", months.size() + 1);
            o.addProperty("name", monthShow(ym.toString()));
            o.addProperty("desc", ym.toString());
            o.addProperty("str", countRefusal(s, deptId, ym.toString()));
            months.add(o);
        }
        JsonObject reply = Reply.ok();
        reply.addProperty("sum1", s.where("wlStock", o -> text(o, "deptId").equals(deptId)).size());
        reply.addProperty("dateQuery", month);
        reply.addProperty("yearMonth", monthShow(month));
        reply.add("statusList", months);
        reply.addProperty("statusStr", countRefusal(s, deptId, month));
        return reply;
    }

    /** wuliaoPandianAdd: starts a count of the project's stock for a month. */
    private static Object pandianAdd(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String month = r.param("yearMonth");
        if (!month.matches("\\d{4}-\\d{2}")) {
            return Reply.fail("请选择盘点月份");
        }
        String refusal = countRefusal(s, deptId, month);
        if (!refusal.isEmpty()) {
            return Reply.fail(refusal);
        }
        JsonArray items = new JsonArray();
        for (JsonObject st : s.where("wlStock", o -> text(o, "deptId").equals(deptId))) {
            JsonObject it = new JsonObject();
            it.add("materialId", st.get("materialId"));
            it.add("records", new JsonArray());
            items.add(it);
        }
        JsonObject p = new JsonObject();
        p.addProperty("deptId", Integer.parseInt(deptId));
        p.addProperty("yearMonth", month);
        p.addProperty("desc", r.param("desc"));
        p.addProperty("status", 0);
        p.addProperty("userName", text(u, "realName"));
        p.addProperty("applyDate", now());
        p.add("items", items);
        JsonObject saved = s.insert("wlPandians", p);
        JsonObject number = new JsonObject();
        number.addProperty("oddNumStr", "PD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id(saved));
        s.update("wlPandians", id(saved), number);
        JsonObject reply = Reply.ok();
        reply.add("pandianId", saved.get("dataId"));
        return reply;
    }

    /** wuliaoPandianListQry: the project's counts, by month (dateQuery, "" all), state and keyword. */
    private static Object pandianList(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String month = r.param("dateQuery");
        int status = r.intParam("status", 0);
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> counts = s.where("wlPandians", p -> text(p, "deptId").equals(deptId)
                && (month.isEmpty() || text(p, "yearMonth").equals(month))
                && (status == 0 || num(p, "status") == status - 1)
                && (keyword.isEmpty() || text(p, "oddNumStr").contains(keyword) || text(p, "desc").contains(keyword)));
        counts.sort(Comparator.comparing((JsonObject p) -> p.get("dataId").getAsInt()).reversed());
        for (JsonObject p : counts) {
            int st = num(p, "status");
            JsonObject row = new JsonObject();
            row.add("dataId", p.get("dataId"));
            row.addProperty("oddNumStr", text(p, "oddNumStr"));
            row.addProperty("useMonth", monthShow(text(p, "yearMonth")));
            row.addProperty("examineStatusStr", PANDIAN_STATUS[st]);
            row.addProperty("colorValue", PANDIAN_COLOR[st]);
            row.addProperty("name", text(p, "userName"));
            row.addProperty("desc", text(p, "desc"));
            row.addProperty("applyDateStr", text(p, "applyDate"));
            rows.add(row);
        }
        JsonObject reply = page(r, "pandianList", rows);
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", monthShow(month));
        reply.add("statusList", choices("全部状态", "盘点中", "已完成"));
        return reply;
    }

    /** wuliaoPandianDetail: a count's materials (filter status 1 not counted, 2 counted) with stock, count and records. */
    private static Object pandianDetail(Store s, Request r, JsonObject u) {
        JsonObject p = s.find("wlPandians", "dataId", r.param("pandianId"));
        if (p == null) {
            return Reply.fail("盘点单不存在");
        }
        String deptId = text(p, "deptId");
        String keyword = r.param("keyword").trim();
        int status = r.intParam("status", 0);
        int counted = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            boolean done = it.has("pandianSum");
            counted += done ? 1 : 0;
            JsonObject m = material(s, text(it, "materialId"));
            if ((status == 1 && done) || (status == 2 && !done) || (!keyword.isEmpty() && !text(m, "name").contains(keyword))) {
                continue;
            }
            JsonObject w = wuliao(s, m, deptId);
            if (done && num(p, "status") == 1) {
                w.addProperty("haveSum", num(it, "haveSum"));
            }
            w.addProperty("pandianSum", done ? String.valueOf(num(it, "pandianSum")) : "--");
            // the rows' buttons: 1 to count (add), 2 counted (edit), 0 none once the count is done
            w.addProperty("status", num(p, "status") == 1 ? 0 : done ? 2 : 1);
            JsonArray records = new JsonArray();
            for (JsonElement re : it.getAsJsonArray("records")) {
                JsonObject rec = re.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("name", text(rec, "userName"));
                row.addProperty("str", text(rec, "time"));
                row.addProperty("sum", num(rec, "sum"));
                row.addProperty("desc", text(rec, "desc"));
                records.add(row);
            }
            w.add("dataList", records);
            rows.add(w);
        }
        JsonObject reply = Reply.ok("wuliaoList", rows);
        reply.addProperty("oddNumStr", text(p, "oddNumStr"));
        reply.addProperty("yearMonth", monthShow(text(p, "yearMonth")));
        reply.addProperty("sum1", p.getAsJsonArray("items").size() - counted);
        reply.addProperty("sum2", counted);
        reply.addProperty("desc", text(p, "desc"));
        reply.addProperty("status", num(p, "status"));
        reply.add("statusList", choices("全部", "未盘点", "已盘点"));
        return reply;
    }

    /**
     * wuliaoPandianSumAdd: the counted quantity of a material (not above its stock). When every material is counted
     * the count is done and the project's stock is set to the counted quantities.
     */
    private static Object pandianSumAdd(Store s, Request r, JsonObject u) {
        JsonObject p = s.find("wlPandians", "dataId", r.param("pandianId"));
        if (p == null || !ownsDept(u, text(p, "deptId"))) {
            return Reply.fail("盘点单不存在");
        }
        if (num(p, "status") != 0) {
            return Reply.fail("盘点已完成");
        }
        String deptId = text(p, "deptId");
        String materialId = r.param("materialId");
        JsonObject it = null;
        for (JsonElement e : p.getAsJsonArray("items")) {
            if (text(e.getAsJsonObject(), "materialId").equals(materialId)) {
                it = e.getAsJsonObject();
            }
        }
        if (it == null) {
            return Reply.fail("盘点单中没有该物料");
        }
        int sum = r.intParam("sum", -1);
        int have = stock(s, deptId, materialId);
        if (sum < 0) {
            return Reply.fail("请输入盘点数数量");
        }
        if (sum > have) {
            return Reply.fail("盘点数量不能大于当前库存，请重新输入");
        }
        it.addProperty("pandianSum", sum);
        it.addProperty("haveSum", have);
        JsonObject rec = new JsonObject();
        rec.addProperty("userName", text(u, "realName"));
        rec.addProperty("time", now());
        rec.addProperty("sum", sum);
        rec.addProperty("desc", sum == have ? "" : "盘亏" + (have - sum));
        it.getAsJsonArray("records").add(rec);
        boolean all = true;
        for (JsonElement e : p.getAsJsonArray("items")) {
            all &= e.getAsJsonObject().has("pandianSum");
        }
        JsonObject change = new JsonObject();
        change.add("items", p.getAsJsonArray("items"));
        if (all) {
            change.addProperty("status", 1);
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject done = e.getAsJsonObject();
                String mid = text(done, "materialId");
                addStock(s, deptId, mid, num(done, "pandianSum") - stock(s, deptId, mid));
            }
        }
        s.update("wlPandians", id(p), change);
        return Reply.ok();
    }

    // ------------------------------------------------------------------ transfers

    /** recevieDeptListQry: the other projects of the company that can receive a transfer, by keyword. */
    private static Object recevieDepts(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        JsonObject dept = s.find("depts", "dataId", deptId);
        if (dept == null || !ownsDept(u, deptId)) {
            return deptRefused();
        }
        String keyword = r.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : s.where("depts", d -> text(d, "companyId").equals(text(dept, "companyId")) && !id(d).equals(deptId)
                && text(d, "name").contains(keyword))) {
            rows.add(item(id(d), text(d, "name")));
        }
        return Reply.ok("dataList", rows);
    }

    static JsonObject allotFor(Store s, JsonObject u, String allotId) {
        JsonObject a = s.find("wlAllots", "dataId", allotId);
        return a != null && (ownsDept(u, text(a, "deptId")) || ownsDept(u, text(a, "recevieDeptId"))) ? a : null;
    }

    /** wuliaoAllotListQry: type 1 the transfers the project sends, 2 those it receives; by month, state, keyword. */
    private static Object allotList(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String side = r.param("type").equals("2") ? "recevieDeptId" : "deptId";
        String month = r.param("dateQuery");
        int status = r.intParam("status", 0);
        String keyword = r.param("keyword").trim();
        List<JsonObject> allots = s.where("wlAllots", a -> text(a, side).equals(deptId)
                && (month.isEmpty() || text(a, "time").startsWith(month))
                && (status == 0 || num(a, "status") == status - 1)
                && (keyword.isEmpty() || text(a, "oddNumStr").contains(keyword) || text(a, "desc").contains(keyword)));
        allots.sort(Comparator.comparing((JsonObject a) -> a.get("dataId").getAsInt()).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : allots) {
            int st = num(a, "status");
            JsonObject row = new JsonObject();
            row.add("dataId", a.get("dataId"));
            row.addProperty("oddNumStr", text(a, "oddNumStr"));
            row.addProperty("useMonth", text(a, "time"));
            row.addProperty("examineStatusStr", ALLOT_STATUS[st]);
            row.addProperty("colorValue", ALLOT_COLOR[st]);
            row.addProperty("desc", text(a, "desc"));
            row.addProperty("name", deptName(s, text(a, "deptId")) + " → " + deptName(s, text(a, "recevieDeptId")));
            rows.add(row);
        }
        JsonObject reply = page(r, "pandianList", rows);
        reply.addProperty("dateQuery", month);
        reply.addProperty("dateShow", monthShow(month));
        reply.addProperty("deptName", deptName(s, deptId));
        reply.add("statusList", choices("全部状态", "待签收", "待入库", "已完成"));
        return reply;
    }

    /**
     * wuliaoAllotDetail: a transfer with its materials; opType 1 when this side may act on it (type 1: the sender
     * may edit or delete it until it is signed for; type 2: the receiver may sign for it), a material's opType 2
     * when the receiver may book it in.
     */
    private static Object allotDetail(Store s, Request r, JsonObject u) {
        JsonObject a = allotFor(s, u, r.param("allotId"));
        if (a == null) {
            return Reply.fail("调拨单不存在");
        }
        int st = num(a, "status");
        boolean sender = r.param("type").equals("1");
        JsonObject reply = Reply.ok();
        reply.addProperty("statusStr", ALLOT_STATUS[st]);
        reply.addProperty("colorValue", ALLOT_COLOR[st]);
        reply.add("deptId", a.get("deptId"));
        reply.addProperty("deptName", deptName(s, text(a, "deptId")));
        reply.add("recevieDeptId", a.get("recevieDeptId"));
        reply.addProperty("recevieDeptName", deptName(s, text(a, "recevieDeptId")));
        reply.addProperty("oddNumStr", text(a, "oddNumStr"));
        reply.addProperty("timeStr", text(a, "time"));
        reply.addProperty("userName", text(a, "userName"));
        reply.addProperty("desc", text(a, "desc"));
        reply.addProperty("opType", st == 0 ? 1 : 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject w = wuliao(s, material(s, text(it, "materialId")), text(a, "deptId"));
            // the sender's stock as the edit screen checks it: what is left plus what this transfer holds
            w.addProperty("haveSum", num(w, "haveSum") + (st == 0 ? num(it, "useSum") : 0));
            w.addProperty("useSum", num(it, "useSum"));
            w.addProperty("rukuSum", String.valueOf(num(it, "rukuSum")));
            w.addProperty("opType", !sender && st == 1 && num(it, "rukuSum") < num(it, "useSum") ? 2 : 1);
            list.add(w);
        }
        reply.add("wuliaoList", list);
        reply.add("signList", signRows(s, a.getAsJsonArray("signs")));
        return reply;
    }

    /**
     * wuliaoAllotAdd: allotId 0 makes a transfer to another project (the quantities leave the sender's stock at
     * once); otherwise the transfer, not yet signed for, is changed.
     */
    private static Object allotAdd(Store s, Request r, JsonObject u) {
        String deptId = r.param("deptId");
        if (!ownsDept(u, deptId)) {
            return deptRefused();
        }
        String to = r.param("recevieDeptId");
        JsonObject from = s.find("depts", "dataId", deptId);
        JsonObject toDept = s.find("depts", "dataId", to);
        if (toDept == null || to.equals(deptId) || !text(toDept, "companyId").equals(text(from, "companyId"))) {
            return Reply.fail("未设置受理项目，请设置");
        }
        String allotId = r.param("allotId");
        JsonObject old = null;
        if (!allotId.isEmpty() && !allotId.equals("0")) {
            old = s.find("wlAllots", "dataId", allotId);
            if (old == null || !text(old, "deptId").equals(deptId)) {
                return Reply.fail("调拨单不存在");
            }
            if (num(old, "status") != 0) {
                return Reply.fail("调拨单已签收，不能修改");
            }
        }
        Map<String, Integer> held = new LinkedHashMap<>();
        if (old != null) {
            old.getAsJsonArray("items").forEach(e -> held.put(text(e.getAsJsonObject(), "materialId"), num(e.getAsJsonObject(), "useSum")));
        }
        String[] ids = r.param("dataIdStr").split(",");
        String[] sums = r.param("sumStr").split(",");
        JsonArray items = new JsonArray();
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (int i = 0; i < ids.length; i++) {
            String mid = ids[i].trim();
            if (mid.isEmpty()) {
                continue;
            }
            JsonObject m = material(s, mid);
            int sum = i < sums.length && sums[i].trim().matches("\\d+") ? Integer.parseInt(sums[i].trim()) : 0;
            if (m == null) {
                return Reply.fail("物料不存在");
            }
            if (sum <= 0) {
                return Reply.fail("调拨数不能为零，请设置");
            }
            if (sum > stock(s, deptId, mid) + held.getOrDefault(mid, 0)) {
                return Reply.fail("调拨数不能大于现有项目库存：" + text(m, "name"));
            }
            wanted.put(mid, sum);
            JsonObject it = new JsonObject();
            it.add("materialId", m.get("dataId"));
            it.addProperty("useSum", sum);
            it.addProperty("rukuSum", 0);
            it.add("rukus", new JsonArray());
            items.add(it);
        }
        if (items.size() == 0) {
            return Reply.fail("请选择调拨物品");
        }
        held.forEach((mid, sum) -> addStock(s, deptId, mid, sum));
        wanted.forEach((mid, sum) -> addStock(s, deptId, mid, -sum));
        if (old != null) {
            JsonObject change = new JsonObject();
            change.add("items", items);
            change.addProperty("recevieDeptId", Integer.parseInt(to));
            change.addProperty("desc", r.param("desc"));
            s.update("wlAllots", allotId, change);
            return Reply.ok();
        }
        JsonObject a = new JsonObject();
        a.addProperty("deptId", Integer.parseInt(deptId));
        a.addProperty("recevieDeptId", Integer.parseInt(to));
        a.addProperty("desc", r.param("desc"));
        a.add("userId", u.get("dataId"));
        a.addProperty("userName", text(u, "realName"));
        a.addProperty("time", now());
        a.addProperty("status", 0);
        a.add("items", items);
        a.add("signs", new JsonArray());
        JsonObject saved = s.insert("wlAllots", a);
        JsonObject number = new JsonObject();
        number.addProperty("oddNumStr", "DB" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id(saved));
        s.update("wlAllots", id(saved), number);
        JsonObject reply = Reply.ok();
        reply.add("allotId", saved.get("dataId"));
        return reply;
    }

    /** wuliaoAllotDel: the sender deletes a transfer not yet signed for; its quantities go back into stock. */
    private static Object allotDel(Store s, Request r, JsonObject u) {
        JsonObject a = s.find("wlAllots", "dataId", r.param("allotId"));
        if (a == null || !ownsDept(u, text(a, "deptId"))) {
            return Reply.fail("调拨单不存在");
        }
        if (num(a, "status") != 0) {
            return Reply.fail("调拨单已签收，不能删除");
        }
        for (JsonElement e : a.getAsJsonArray("items")) {
            addStock(s, text(a, "deptId"), text(e.getAsJsonObject(), "materialId"), num(e.getAsJsonObject(), "useSum"));
        }
        s.delete("wlAllots", id(a));
        return Reply.ok();
    }

    /** wuliaoAllotSign: the receiving project signs for a transfer (signature required). */
    private static Object allotSign(Store s, Request r, JsonObject u) {
        JsonObject a = s.find("wlAllots", "dataId", r.param("allotId"));
        if (a == null || !ownsDept(u, text(a, "recevieDeptId"))) {
            return Reply.fail("调拨单不存在");
        }
        if (num(a, "status") != 0) {
            return Reply.fail("调拨单已签收");
        }
        if (!r.files().containsKey("signImg")) {
            return Reply.fail("请签名");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("supplierId", 0);
        sign.add("userId", u.get("dataId"));
        sign.addProperty("desc", r.param("desc"));
        sign.addProperty("time", now());
        sign.addProperty("signImg", r.files().get("signImg"));
        sign.add("imgs", strings(photos(s, r)));
        JsonArray signs = a.getAsJsonArray("signs");
        signs.add(sign);
        JsonObject change = new JsonObject();
        change.add("signs", signs);
        change.addProperty("status", 1);
        s.update("wlAllots", id(a), change);
        return Reply.ok();
    }

    static JsonObject allotItem(JsonObject a, String materialId) {
        for (JsonElement e : a.getAsJsonArray("items")) {
            if (text(e.getAsJsonObject(), "materialId").equals(materialId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** wuliaoAllotRuku: one material of a transfer: the receiver's stock, the transferred and booked quantities. */
    private static Object allotRuku(Store s, Request r, JsonObject u) {
        JsonObject a = allotFor(s, u, r.param("allotId"));
        JsonObject it = a == null ? null : allotItem(a, r.param("materialId"));
        if (it == null) {
            return Reply.fail("调拨单中没有该物料");
        }
        JsonObject reply = Reply.ok(wuliao(s, material(s, r.param("materialId")), text(a, "recevieDeptId")));
        reply.addProperty("sum1", stock(s, text(a, "recevieDeptId"), r.param("materialId")));
        reply.addProperty("sum2", num(it, "useSum"));
        reply.addProperty("sum3", num(it, "rukuSum"));
        reply.addProperty("colorValue", num(it, "rukuSum") >= num(it, "useSum") ? GREEN : ORANGE);
        reply.add("dataList", bookings(it.getAsJsonArray("rukus")));
        return reply;
    }

    /** wuliaoAllotRukuNum: the receiver books transferred quantity into its stock; all booked completes the transfer. */
    private static Object allotRukuNum(Store s, Request r, JsonObject u) {
        JsonObject a = s.find("wlAllots", "dataId", r.param("allotId"));
        String materialId = r.param("materialId");
        JsonObject it = a == null ? null : allotItem(a, materialId);
        if (it == null || !ownsDept(u, text(a, "recevieDeptId"))) {
            return Reply.fail("调拨单中没有该物料");
        }
        if (num(a, "status") != 1) {
            return Reply.fail(num(a, "status") == 0 ? "请先签收后再入库" : "调拨单已完成");
        }
        int sum = r.intParam("sum", 0);
        if (sum <= 0) {
            return Reply.fail("请输入入库数数量");
        }
        if (num(it, "rukuSum") + sum > num(it, "useSum")) {
            return Reply.fail("总入库数已大于调拨数，请重新输入");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("userName", text(u, "realName"));
        booking.addProperty("time", now());
        booking.addProperty("sum", sum);
        booking.addProperty("desc", "");
        it.getAsJsonArray("rukus").add(booking);
        it.addProperty("rukuSum", num(it, "rukuSum") + sum);
        boolean done = true;
        for (JsonElement e : a.getAsJsonArray("items")) {
            done &= num(e.getAsJsonObject(), "rukuSum") >= num(e.getAsJsonObject(), "useSum");
        }
        JsonObject change = new JsonObject();
        change.add("items", a.getAsJsonArray("items"));
        change.addProperty("status", done ? 2 : 1);
        s.update("wlAllots", id(a), change);
        addStock(s, text(a, "recevieDeptId"), materialId, sum);
        rukuRecord(s, text(a, "recevieDeptId"), materialId, text(a, "oddNumStr"), sum, u);
        return Reply.ok();
    }
}
