package com.bralalin.ft.module.home.dataModel.receive;

/**
 * Entry of the old loan platform list (act/loan/platform/list.htm); nothing reads its content.
 */
public class PlatformRec {
}
