package com.model.user.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.ui.RouteHelper;
import com.model.user.R;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra.
 */
@Route(path = RouteHelper.WebActivity)
public class WebActivity extends BaseAppCompatActivity<ViewBinding> {

    private String title;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString gives null for an absent extra, so both fields may be null.
        title = bundle.getString("title");
        url = bundle.getString("url");
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle(title);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // Loads the url extra as passed; JavaScript is enabled above for every page loaded here.
        webView.loadUrl(url);
    }
}
