/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the anchor's wallet. Each
 * anchor of seed.json's "wallet" has a balance, listeners' rewards and presents, ask-road rewards
 * and bills, dated so many days before today ("daysAgo"). Totals per day, week (from Monday) and
 * month are summed from them; a withdrawal lowers the balance and adds a bill. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

final class WalletRoutes {
    /** Per accountID: balance, rewards, presents, roadRewards, bills (each record with its "time"). */
    private final Map<String, JSONObject> wallets = new LinkedHashMap<>();

    private WalletRoutes(StubServer s) {
        JSONObject seed = s.seed.getJSONObject("wallet");
        for (String accountID : seed.keySet()) {
            JSONObject w = seed.getJSONObject(accountID);
            for (String kind : new String[] {"rewards", "presents", "roadRewards", "bills"}) {
                for (Object o : w.getJSONArray(kind)) {
                    JSONObject r = (JSONObject) o;
                    String time = LocalDate.now().minusDays(r.getIntValue("daysAgo")).toString();
                    r.put(kind.equals("bills") ? "data" : "time", time);
                }
            }
            wallets.put(accountID, w);
        }
    }

    static void add(StubServer s) {
        WalletRoutes w = new WalletRoutes(s);
        LocalDate today = LocalDate.now();
        Predicate<String> isToday = t -> t.equals(today.toString());
        Predicate<String> thisWeek = t -> !LocalDate.parse(t).isBefore(today.with(DayOfWeek.MONDAY));
        Predicate<String> thisMonth = t -> t.startsWith(today.toString().substring(0, 7));
        s.routes.put("/api/myWallet/walletDataStatistics", p -> {
            JSONObject wallet = w.wallet(p);
            JSONObject r = new JSONObject(true);
            r.put("totalAsset", wallet.getString("balance"));
            r.put("todayIncome", sum(wallet, "rewards", "rewardCount", isToday));
            r.put("weekIncome", sum(wallet, "rewards", "rewardCount", thisWeek));
            r.put("currentMonthIncome", sum(wallet, "rewards", "rewardCount", thisMonth));
            r.put("todayIncomeOfRoad", sum(wallet, "roadRewards", "diamond", isToday));
            r.put("weekIncomeOfRoad", sum(wallet, "roadRewards", "diamond", thisWeek));
            r.put("currentMonthIncomeOfRoad", sum(wallet, "roadRewards", "diamond", thisMonth));
            return r;
        });
        s.routes.put("/api/myWallet/getOneDayEarn", p -> {
            JSONObject wallet = w.wallet(p);
            String day = day(p);
            JSONObject r = new JSONObject(true);
            r.put("listenerRewardList", on(wallet, "rewards", day));
            r.put("presentList", on(wallet, "presents", day));
            r.put("totalNum", sum(wallet, "rewards", "rewardCount", day::equals));
            return r;
        });
        s.routes.put("/app/myWallet/getOneDayEarnOfRoad", p -> on(w.wallet(p), "roadRewards", day(p)));
        s.routes.put("/renrenplay/reward/getWeekRewardNum", p -> perDay(w.wallet(p), "rewards", "rewardCount", thisWeek));
        s.routes.put("/api/askRoadReward/getWeekAskRoadRewardNum", p -> perDay(w.wallet(p), "roadRewards", "diamond", thisWeek));
        s.routes.put("/renrenplay/reward/getTimeForReward", p -> timeRange(w.wallet(p), "rewards"));
        s.routes.put("/renrenplay/askRoadReward/getAskRoadTimeForReward", p -> timeRange(w.wallet(p), "roadRewards"));
        s.routes.put("/renrenplay/reward/getMonthRewardNum", p -> perDay(w.wallet(p), "rewards", "rewardCount", inMonth(p)));
        s.routes.put("/renrenplay/askRoadReward/getMonthAskRoadRewardNum", p -> perDay(w.wallet(p), "roadRewards", "diamond", inMonth(p)));
        s.routes.put("/api/myWallet/getTotalMoney", p -> {
            JSONObject r = new JSONObject(true);
            r.put("totalMoney", w.wallet(p).getString("balance"));
            return r;
        });
        s.routes.put("/api/myWallet/applyWithdrawsCash", p -> {
            JSONObject wallet = w.wallet(p);
            StubServer.required(p, "alipayAccount", "请输入支付宝账号");
            BigDecimal money;
            try {
                money = new BigDecimal(StubServer.required(p, "money", "请输入金额"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("金额格式不正确");
            }
            if (money.compareTo(BigDecimal.TEN) < 0) {
                throw new StubServer.Fail("金额最少为10元");
            }
            BigDecimal balance = new BigDecimal(wallet.getString("balance"));
            if (money.compareTo(balance) > 0) {
                throw new StubServer.Fail("余额不足");
            }
            wallet.put("balance", balance.subtract(money).toPlainString());
            JSONObject bill = new JSONObject(true);
            bill.put("data", today.toString());
            bill.put("money", money.negate().toPlainString());
            bill.put("status", 1);
            wallet.getJSONArray("bills").add(0, bill);
            return "申请提现成功";
        });
        s.routes.put("/service/myWallet/capitalDetail", p -> {
            JSONArray bills = w.wallet(p).getJSONArray("bills");
            int page = Math.max(1, StubServer.parseInt(p.get("currentPage")));
            int size = Math.max(1, StubServer.parseInt(p.get("size")));
            return new JSONArray(bills.subList(Math.min(bills.size(), (page - 1) * size), Math.min(bills.size(), page * size)));
        });
    }

    private JSONObject wallet(Map<String, String> p) {
        JSONObject wallet = wallets.get(p.get("accountID"));
        if (wallet == null) {
            throw new StubServer.Fail("该账号不存在");
        }
        return wallet;
    }

    /** The day asked for: timeStr, or today when it is empty. */
    private static String day(Map<String, String> p) {
        String t = p.get("timeStr");
        return t == null || t.isEmpty() ? LocalDate.now().toString() : t;
    }

    private static Predicate<String> inMonth(Map<String, String> p) {
        String month = StubServer.required(p, "year", "请选择年份") + "-"
                + String.format("%02d", StubServer.parseInt(StubServer.required(p, "month", "请选择月份")));
        return t -> t.startsWith(month);
    }

    private static JSONArray on(JSONObject wallet, String kind, String day) {
        JSONArray list = new JSONArray();
        for (Object o : wallet.getJSONArray(kind)) {
            if (((JSONObject) o).getString("time").equals(day)) {
                list.add(o);
            }
        }
        return list;
    }

    private static String sum(JSONObject wallet, String kind, String field, Predicate<String> when) {
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : wallet.getJSONArray(kind)) {
            JSONObject r = (JSONObject) o;
            if (when.test(r.getString("time"))) {
                total = total.add(new BigDecimal(r.getString(field)));
            }
        }
        return total.toPlainString();
    }

    /** One {time, totalNum} per day with income, the newest first. */
    private static JSONArray perDay(JSONObject wallet, String kind, String field, Predicate<String> when) {
        TreeMap<String, BigDecimal> days = new TreeMap<>();
        for (Object o : wallet.getJSONArray(kind)) {
            JSONObject r = (JSONObject) o;
            if (when.test(r.getString("time"))) {
                days.merge(r.getString("time"), new BigDecimal(r.getString(field)), BigDecimal::add);
            }
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : days.descendingMap().entrySet()) {
            JSONObject d = new JSONObject(true);
            d.put("time", e.getKey());
            d.put("totalNum", e.getValue().toPlainString());
            list.add(d);
        }
        return list;
    }

    /** The months with income: from the first one ("startTime", "" when none) to this month. */
    private static JSONObject timeRange(JSONObject wallet, String kind) {
        List<String> times = new ArrayList<>();
        for (Object o : wallet.getJSONArray(kind)) {
            times.add(((JSONObject) o).getString("time").substring(0, 7));
        }
        JSONObject r = new JSONObject(true);
        r.put("startTime", times.stream().min(String::compareTo).orElse(""));
        r.put("endTime", LocalDate.now().toString().substring(0, 7));
        return r;
    }
}
