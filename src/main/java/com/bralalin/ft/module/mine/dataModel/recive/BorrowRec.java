package com.bralalin.ft.module.mine.dataModel.recive;

/**
 * Entry of the old borrow lists (act/borrow/findAll.htm, act/mine/borrow/page.htm); nothing reads its content.
 */
public class BorrowRec {
}
