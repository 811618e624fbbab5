package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Answer of the old home index request (borrow/findIndex.htm); nothing reads its content.
 */
public class HomeRec {
}
