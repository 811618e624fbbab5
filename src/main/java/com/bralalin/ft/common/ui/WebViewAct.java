/*
 * Shows a web screen opened either by start, with html and title extras, or by the route, with
 * title, url and postData. onCreate binds the layout, shows the title, enables JavaScript, keeps
 * link loading inside the view and drives the progress bar. It then loads in this priority: html
 * first, then a POST of postData, then a plain GET of url.
 */
package com.bralalin.ft.common.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bralalin.ft.R;

import unnamed.Route;
import unnamed.WebViewActBinding;

/**
 * Shows a web page: either html handed over directly, or a url (POSTed when postData is given).
 */
@Route(value = "appCommon/webView", params = {"title", "url", "postData"})
public class WebViewAct extends BaseActivity {
    private WebViewActBinding binding;

    // Passes inline html, so the screen ignores any url.
    public static void start(Context context, String html, String title) {
        Intent intent = new Intent(context, WebViewAct.class);
        intent.putExtra("html", html);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void launch(Context context, String html, String title) {
        start(context, html, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);
        binding.setViewCtrl(new ViewCtrl());
        // A missing title extra ends up as empty text in tv_title.
        setTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // Hidden once progress reaches 100 and shown again when a new load reports lower
                // progress.
                binding.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String html = getIntent().getStringExtra("html");
        String url = getIntent().getStringExtra("url");
        String postData = getIntent().getStringExtra("postData");
        // html wins over url; a non-empty postData turns the url load from GET into POST.
        if (!TextUtils.isEmpty(html)) {
            // With no base URL, relative links and resources in the html have no site to resolve
            // against.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(postData)) {
            // getBytes uses the platform default charset, which on Android is UTF-8, and postUrl
            // sends the bytes as the body.
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }
}
