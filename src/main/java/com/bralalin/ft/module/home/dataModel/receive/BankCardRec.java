package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Bank card part of LoanInitRec; nothing reads its content.
 */
public class BankCardRec {
}
