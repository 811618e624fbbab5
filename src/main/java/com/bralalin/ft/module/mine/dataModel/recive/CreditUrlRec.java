package com.bralalin.ft.module.mine.dataModel.recive;

/**
 * Answer of the old withdraw request (act/borrow/withdraw.htm); nothing reads its content.
 */
public class CreditUrlRec {
}
