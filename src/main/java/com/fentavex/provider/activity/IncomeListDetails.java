/*
 * Screen that only supplies its layout to BaseActivity and has no behavior of its own.
 */
package com.fentavex.provider.activity;

import com.fentavex.provider.R;

import base.BaseActivity;

public class IncomeListDetails extends BaseActivity  {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_income_list_details;
    }
}
