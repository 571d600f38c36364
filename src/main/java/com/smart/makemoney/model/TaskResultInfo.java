/*
 * Plain model with one int, prize_amount, read and written through its getter and setter. The
 * value is 0 until set.
 */
package com.smart.makemoney.model;

/**
 * Result of a finished money-making task: the coins it paid out.
 */
public class TaskResultInfo {
    private int prize_amount;

    public int getPrize_amount() {
        return prize_amount;
    }

    public void setPrize_amount(int prize_amount) {
        this.prize_amount = prize_amount;
    }
}
