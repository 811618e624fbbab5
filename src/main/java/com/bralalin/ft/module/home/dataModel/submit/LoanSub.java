package com.bralalin.ft.module.home.dataModel.submit;

/**
 * Body of the old loan apply request (act/borrow/save.htm); nothing fills it.
 */
public class LoanSub {
}
