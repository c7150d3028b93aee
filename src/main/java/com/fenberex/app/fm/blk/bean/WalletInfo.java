/*
 * Carries a wallet's income figures: total assets, today, week and month income each split into a
 * wallet part and a road-condition part, the average daily income and the highest daily income.
 * All nine values are kept as Strings, so any number parsing or formatting happens in callers, and
 * each field stays null until its setter runs.
 */
package com.fenberex.app.fm.blk.bean;

/**
 * 
 * @ClassName: WalletInfo
 * @Description: 收入钱包的信息
 */
public class WalletInfo {
    /**1.总资产*/
    private String totalAsset;
    /**2.本月收入（钱包）*/
    private String currentMonthIncome;
    /**3.本月收入（路况）*/
    private String currentMonthIncomeOfRoad;
    /**4.今日收入（钱包）*/
    private String todayIncome;
    /**5.今日收入（路况）*/
    private String todayIncomeOfRoad;
    /**6.本周收入（钱包）*/
    private String weekIncome;
    /**7.本周收入（路况）*/
    private String weekIncomeOfRoad;
    /**8.平均日收入*/
    private String averageDayIncome;
    /**9.历史日收入最高*/
    private String historyHighIncome;

    /**
     * Returned as given; nothing here checks it against the period incomes.
     */
    public String getTotalAsset() {
        return totalAsset;
    }

    public void setTotalAsset(String totalAsset) {
        this.totalAsset = totalAsset;
    }

    /**
     * The wallet figure for a period and its "OfRoad" counterpart are separate fields, and nothing
     * in this class adds them together.
     */
    public String getCurrentMonthIncome() {
        return currentMonthIncome;
    }

    public void setCurrentMonthIncome(String currentMonthIncome) {
        this.currentMonthIncome = currentMonthIncome;
    }

    public String getCurrentMonthIncomeOfRoad() {
        return currentMonthIncomeOfRoad;
    }

    public void setCurrentMonthIncomeOfRoad(String currentMonthIncomeOfRoad) {
        this.currentMonthIncomeOfRoad = currentMonthIncomeOfRoad;
    }

    public String getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(String todayIncome) {
        this.todayIncome = todayIncome;
    }

    public String getTodayIncomeOfRoad() {
        return todayIncomeOfRoad;
    }

    public void setTodayIncomeOfRoad(String todayIncomeOfRoad) {
        this.todayIncomeOfRoad = todayIncomeOfRoad;
    }

    public String getWeekIncome() {
        return weekIncome;
    }

    public void setWeekIncome(String weekIncome) {
        this.weekIncome = weekIncome;
    }

    public String getWeekIncomeOfRoad() {
        return weekIncomeOfRoad;
    }

    public void setWeekIncomeOfRoad(String weekIncomeOfRoad) {
        this.weekIncomeOfRoad = weekIncomeOfRoad;
    }

    /**
     * Stored as supplied rather than computed from the other income fields.
     */
    public String getAverageDayIncome() {
        return averageDayIncome;
    }

    public void setAverageDayIncome(String averageDayIncome) {
        this.averageDayIncome = averageDayIncome;
    }

    public String getHistoryHighIncome() {
        return historyHighIncome;
    }

    public void setHistoryHighIncome(String historyHighIncome) {
        this.historyHighIncome = historyHighIncome;
    }

}
