package com.bralalin.ft.module.user.dataModel.submit;

/**
 * Body of the old change-password request; nothing fills it.
 */
public class ResetPwdSub {
}
