package com.bralalin.ft.module.home.dataModel.submit;

/**
 * Body of the old device info upload (getEquipmentInfo.htm); nothing fills it.
 */
public class PhoneInfoSub {
}
