/*
 * Stand-in for the app's servers, which can't be had: the recharge endpoints (/fm/recharge/*).
 * Keeps each listener's recharge orders and their status in memory, seeded from the "recharge"
 * key of stubs/server/seed.json. Not part of the app.
 *
 * Order status: "0" failed, "1" paying (a new order), "2" paid. Payment itself happens at
 * Alipay, which can't be had here; the app reports a paid order through updateOrderStatusByApp,
 * which marks it paid and adds its coins (denseNum) to the account.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class RechargeRoutes {
    private final StubServer server;
    /** All orders, oldest first; each holds orderNo, listenerAccountID, totalMoney, denseNum, type, orderStatus, createTime. */
    private final List<JSONObject> orders = new ArrayList<>();
    private int nextOrderNo = 1;

    private RechargeRoutes(StubServer server) {
        this.server = server;
        JSONArray seeded = server.seed.getJSONArray("recharge");
        for (int i = 0; seeded != null && i < seeded.size(); i++) {
            orders.add(seeded.getJSONObject(i));
            nextOrderNo++;
        }
    }

    static void add(StubServer s) {
        RechargeRoutes r = new RechargeRoutes(s);
        s.routes.put("/fm/recharge/addOrder", p -> {
            String accountID = s.accountById(p.get("listenerAccountID")).getString("accountID");
            String money = StubServer.required(p, "totalMoney", "请输入充值金额");
            JSONObject o = new JSONObject(true);
            o.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                    + String.format("%04d", r.nextOrderNo++));
            o.put("listenerAccountID", accountID);
            o.put("totalMoney", money);
            o.put("denseNum", StubServer.parseInt(p.get("denseNum")));
            o.put("type", p.get("type"));
            o.put("orderStatus", "1");
            o.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            r.orders.add(o);
            JSONObject result = new JSONObject(true);
            result.put("orderNo", o.getString("orderNo"));
            result.put("callBackUrl", "http://beta.app.example/fm/recharge/alipayNotify");
            return result;
        });
        s.routes.put("/fm/recharge/updateOrderStatusByApp", p -> {
            JSONObject o = r.order(p.get("listenerAccountID"), p.get("orderNo"));
            if (!"2".equals(o.getString("orderStatus"))) {
                o.put("orderStatus", "2");
                JSONObject account = s.accountById(o.getString("listenerAccountID"));
                account.put("denseNum", account.getIntValue("denseNum") + o.getIntValue("denseNum"));
            }
            return "充值成功";
        });
        // Newest first, paged by size/currentPage; orderStatus -1 means every status.
        s.routes.put("/fm/recharge/rechargeOrderList", p -> {
            String accountID = s.accountById(p.get("listenerAccountID")).getString("accountID");
            String status = p.getOrDefault("orderStatus", "-1");
            List<JSONObject> mine = new ArrayList<>();
            for (int i = r.orders.size() - 1; i >= 0; i--) {
                JSONObject o = r.orders.get(i);
                if (o.getString("listenerAccountID").equals(accountID)
                        && ("-1".equals(status) || status.equals(o.getString("orderStatus")))) {
                    mine.add(o);
                }
            }
            int size = Math.max(1, StubServer.parseInt(p.get("size")));
            int page = Math.max(1, StubServer.parseInt(p.get("currentPage")));
            JSONObject pageInfo = new JSONObject(true);
            pageInfo.put("currentPage", page);
            pageInfo.put("pageSize", size);
            pageInfo.put("totalCount", mine.size());
            pageInfo.put("totalPage", (mine.size() + size - 1) / size);
            JSONObject result = new JSONObject(true);
            result.put("pageInfo", pageInfo);
            result.put("rechargeOrderList", mine.subList(Math.min(mine.size(), (page - 1) * size),
                    Math.min(mine.size(), page * size)));
            return result;
        });
    }

    /** The listener's order with that number. */
    JSONObject order(String accountID, String orderNo) {
        for (JSONObject o : orders) {
            if (o.getString("orderNo").equals(orderNo) && o.getString("listenerAccountID").equals(accountID)) {
                return o;
            }
        }
        throw new StubServer.Fail("订单不存在");
    }
}
