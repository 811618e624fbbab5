package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Entry of the old home choices lists (borrow/choices*.htm); nothing reads its content.
 */
public class HomeChoiceRec {
}
