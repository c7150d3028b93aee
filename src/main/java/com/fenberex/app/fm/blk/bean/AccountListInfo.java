/*
 * Holds one bill entry. The date (in the field named data) and the amount are strings, so whether
 * money is incoming or outgoing shows only in its text. An unset status reads 0, which is none of
 * the three states.
 */
package com.fenberex.app.fm.blk.bean;

/**
 * 账单明细的一条：日期、金额（正为转入，负为转出）和状态（1处理中，2失败，3成功）
 */
public class AccountListInfo {
    private String data;
    private String money;
    private int status;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
