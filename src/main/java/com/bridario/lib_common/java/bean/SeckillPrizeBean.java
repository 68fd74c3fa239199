/*
 * Pairs a prize with the pieces the user holds (debrisNum) and the pieces it needs
 * (exchangeNeedNum); for example, 7 of 10 leaves three pieces to collect.
 */
package com.bridario.lib_common.java.bean;

/**
 * A prize redeemed with pieces. status: 1 can be redeemed, 2 redeemed, others not enough pieces.
 */
public class SeckillPrizeBean {
    private int id;
    private int status;
    private String name;
    private String coverPic;
    private int debrisNum;
    private int exchangeNeedNum;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter, which lets the client change status in place after parsing.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public int getDebrisNum() {
        return debrisNum;
    }

    public int getExchangeNeedNum() {
        return exchangeNeedNum;
    }
}
