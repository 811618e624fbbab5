package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Entry of the DictListRec lists; nothing reads its content.
 */
public class BorrowUseRec {
}
