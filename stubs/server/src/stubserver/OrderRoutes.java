/*
 * Stand-in for the app's servers, which can't be had: the prize-order and shopping-address
 * endpoints (/fm/order/*, /fm/shoppingAddress/*) of stubs/server. Each listener's orders and
 * addresses are kept in memory, seeded from the "orders" and "shoppingAddresses" keys of
 * stubs/server/seed.json. Not part of the app.
 *
 * An order is untreated (orderStatus 0) until it is collected to an address (1) or sent to the
 * anchor (2); the app's order list asks for type 3 (untreated) or 2 (treated). The prize drawn from
 * an anchor's treasure box (AnchorRoutes) becomes one more order.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderRoutes {

    private final List<JSONObject> orders;
    private final List<JSONObject> addresses = new ArrayList<>();
    private int nextAddressID = 1;

    private OrderRoutes(StubServer s) {
        orders = s.orders;
        JSONArray seedOrders = s.seed.getJSONArray("orders");
        for (int i = 0; seedOrders != null && i < seedOrders.size(); i++) {
            orders.add(seedOrders.getJSONObject(i));
        }
        JSONArray seedAddresses = s.seed.getJSONArray("shoppingAddresses");
        for (int i = 0; seedAddresses != null && i < seedAddresses.size(); i++) {
            JSONObject a = seedAddresses.getJSONObject(i);
            addresses.add(a);
            nextAddressID = Math.max(nextAddressID, a.getIntValue("addressID") + 1);
        }
    }

    static void add(StubServer s) {
        OrderRoutes r = new OrderRoutes(s);
        s.routes.put("/fm/order/getOrderList", r::orderList);
        s.routes.put("/fm/order/collectPrize", p -> {
            JSONObject order = r.untreatedOrder(p);
            JSONObject address = r.address(p.get("shoppingAddressID"));
            if (!address.getString("accountID").equals(order.getString("listenerAccountID"))) {
                throw new StubServer.Fail("收货地址不存在");
            }
            order.put("orderStatus", 1);
            order.put("shoppingAddressID", address.getIntValue("addressID"));
            return "奖品领取成功";
        });
        s.routes.put("/fm/order/sendPrizeToAnchor", p -> {
            JSONObject order = r.untreatedOrder(p);
            order.put("orderStatus", 2);
            order.put("shoppingAddressID", 0);
            return "奖品已送给主播";
        });
        s.routes.put("/fm/shoppingAddress/getAddressList", p -> r.addressesOf(p.get("accountID")));
        // No default address: an empty object, and the app asks for a recommended one.
        s.routes.put("/fm/shoppingAddress/getDefaultAddress", p -> r.addressesOf(p.get("accountID")).stream()
                .filter(a -> a.getIntValue("idDefault") == 1).findFirst().orElse(new JSONObject()));
        s.routes.put("/fm/shoppingAddress/recommendAddress", p -> r.addressesOf(p.get("accountID")).stream()
                .findFirst().orElseThrow(() -> new StubServer.Fail("没有收货地址")));
        s.routes.put("/fm/shoppingAddress/getAddressByID", p -> r.address(p.get("addressID")));
        s.routes.put("/fm/shoppingAddress/setDefault", p -> {
            JSONObject address = r.address(p.get("addressID"));
            String accountID = p.get("listenerAccountID");
            if (!address.getString("accountID").equals(accountID)) {
                throw new StubServer.Fail("收货地址不存在");
            }
            r.setDefault(accountID, address);
            return "设置成功";
        });
        s.routes.put("/fm/shoppingAddress/delete", p -> {
            r.addresses.remove(r.address(p.get("addressID")));
            return "删除成功";
        });
        s.routes.put("/fm/shoppingAddress/add", p -> {
            String accountID = StubServer.required(p, "listenerAccountID", "请先登录");
            JSONObject address = new JSONObject(true);
            address.put("addressID", r.nextAddressID++);
            address.put("accountID", accountID);
            r.addresses.add(address);
            return r.fill(address, p);
        });
        s.routes.put("/fm/shoppingAddress/update", p -> {
            JSONObject address = r.address(p.get("addressID"));
            if (!address.getString("accountID").equals(p.get("listenerAccountID"))) {
                throw new StubServer.Fail("收货地址不存在");
            }
            return r.fill(address, p);
        });
    }

    /** One page of the listener's orders of a type: 3 untreated, 2 treated. */
    private Object orderList(Map<String, String> p) {
        String accountID = StubServer.required(p, "listenerAccountID", "请先登录");
        boolean untreated = StubServer.parseInt(p.get("type")) == 3;
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getString("listenerAccountID").equals(accountID) && (o.getIntValue("orderStatus") == 0) == untreated) {
                mine.add(o);
            }
        }
        int size = Math.max(1, StubServer.parseInt(p.get("size")));
        int from = Math.max(0, StubServer.parseInt(p.get("currentPage")) - 1) * size;
        JSONObject page = new JSONObject(true);
        page.put("orderList", mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())));
        return page;
    }

    private JSONObject untreatedOrder(Map<String, String> p) {
        int orderID = StubServer.parseInt(p.get("orderID"));
        JSONObject order = orders.stream().filter(o -> o.getIntValue("orderID") == orderID).findFirst()
                .orElseThrow(() -> new StubServer.Fail("订单不存在"));
        if (order.getIntValue("orderStatus") != 0) {
            throw new StubServer.Fail("该奖品已处理");
        }
        return order;
    }

    private List<JSONObject> addressesOf(String accountID) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : addresses) {
            if (a.getString("accountID").equals(accountID)) {
                mine.add(a);
            }
        }
        return mine;
    }

    private JSONObject address(String addressID) {
        int id = StubServer.parseInt(addressID);
        return addresses.stream().filter(a -> a.getIntValue("addressID") == id).findFirst()
                .orElseThrow(() -> new StubServer.Fail("收货地址不存在"));
    }

    private void setDefault(String accountID, JSONObject address) {
        for (JSONObject a : addressesOf(accountID)) {
            a.put("idDefault", a == address ? 1 : 0);
        }
    }

    /** Takes the add/update parameters into the address; answers its addressID. */
    private JSONObject fill(JSONObject address, Map<String, String> p) {
        address.put("recipientsName", StubServer.required(p, "recipientsName", "请输入收件人"));
        address.put("recipientsMobile", StubServer.required(p, "recipientsMobile", "请输入手机号"));
        address.put("postcode", p.get("postcode"));
        address.put("provinceName", p.get("provinceName"));
        address.put("provinceCode", p.get("provinceCode"));
        address.put("cityName", p.get("cityName"));
        address.put("cityCode", p.get("cityCode"));
        address.put("countryName", p.get("countyName"));
        address.put("countryCode", p.get("countyCode"));
        address.put("detail", StubServer.required(p, "detailAddress", "请输入详细地址"));
        address.put("idDefault", 0);
        if (StubServer.parseInt(p.get("isDefault")) == 1) {
            setDefault(address.getString("accountID"), address);
        }
        JSONObject result = new JSONObject(true);
        result.put("addressID", address.getIntValue("addressID"));
        return result;
    }
}
