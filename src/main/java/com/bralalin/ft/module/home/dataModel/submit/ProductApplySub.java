package com.bralalin.ft.module.home.dataModel.submit;

/**
 * Body of the loan product apply request (api/loan-product/apply); nothing fills it.
 */
public class ProductApplySub {
}
