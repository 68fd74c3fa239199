/*
 * Holds the data returned after a six-grid reward is claimed: current coins, an amount as text,
 * historical and today's earned coins, an exchange rate and a minimum coin count. Each value has a
 * plain getter and setter.
 */
package com.bridario.lib_common.java.bean;

/**
 * 六宫格的领取完成后的返回数据
 */
public class LimitDataBean {

    /**
     * coin : 0
     * amount : 0.3
     * historyCoin : 10
     * todayEarnCoin : 35
     * exchangeRate : 120
     */

    private int coin;
    /**
     * Kept as a string, such as 0.3 in the sample, while the coin counts are ints.
     */
    private String amount;
    private int historyCoin;
    private int todayEarnCoin;
    /**
     * The sample has 120 for the exchange rate alongside coin 0 and amount 0.3. No conversion
     * between coins and amount is done here.
     */
    private int exchangeRate;
    /**
     * Has no sample value. It defaults to 0 when not set.
     */
    private int minCoin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getHistoryCoin() {
        return historyCoin;
    }

    public void setHistoryCoin(int historyCoin) {
        this.historyCoin = historyCoin;
    }

    public int getTodayEarnCoin() {
        return todayEarnCoin;
    }

    public void setTodayEarnCoin(int todayEarnCoin) {
        this.todayEarnCoin = todayEarnCoin;
    }

    public int getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(int exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
    }
}
