package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Answer of the old loan details request (act/borrow/findBorrow.htm); nothing reads its content.
 */
public class LoanRec {
}
