package com.lanvalor.ntocc.bean;

/**
 * One row of the online cards list: card name, balance text, icon and row background.
 */
public class OilGasBean {
    /**
     * Fields are final and set only by the constructor, so a row never changes; build a new one to
     * show a new balance.
     */
    private final String name;
    private final String balance;
    private final int icon;
    private final int backImg;

    public OilGasBean(String name, String balance, int icon, int backImg) {
        this.name = name;
        this.balance = balance;
        this.icon = icon;
        this.backImg = backImg;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackImg() {
        return backImg;
    }
}
