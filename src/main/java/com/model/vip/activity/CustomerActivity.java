/*
 * Shows the customer-service layout with its title set. It registers no listeners and loads no
 * data.
 */
package com.model.vip.activity;

import androidx.viewbinding.ViewBinding;

import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.vip.R;

/**
 * 联系客服
 */
public class CustomerActivity extends BaseAppCompatActivity<ViewBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("联系客服");
    }
}
