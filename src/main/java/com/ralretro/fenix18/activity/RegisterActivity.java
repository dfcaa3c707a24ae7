/*
 * Shows a registration web form inside a WebView under a toolbar whose up arrow returns to the
 * previous screen. onCreate sets up the toolbar, enables JavaScript and installs a WebViewClient
 * that shows a blue progress bar when a page starts loading and hides it when loading finishes.
 * Load errors reach an empty handler, so nothing is shown for them. onDestroy blanks, pauses and
 * destroys the WebView.
 */
package com.ralretro.fenix18.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralretro.fenix18.R;

public class RegisterActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private ConstraintLayout rootLayout;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        rootLayout = (ConstraintLayout) findViewById(R.id.reg_layout);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // Tints only the progress drawable blue, using SRC_IN so the bar keeps its shape.
        progressBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        webView = (WebView) findViewById(R.id.web_view);
        Toolbar toolbar = findViewById(R.id.toolbar_reg);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is set on both the toolbar and the action bar that setSupportActionBar
        // attached to it.
        toolbar.setTitle("Register");
        getSupportActionBar().setTitle("Register");
        webView.getSettings().setJavaScriptEnabled(true);
        // onDestroy() pauses the process-wide JavaScript timers, so a reopened form resumes them.
        webView.resumeTimers();
        webView.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public final void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Forward to the deprecated overload
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                // The bar is reset to 100 after hiding, and onPageStarted sets it back to 0 and
                // shows it for the next load.
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(100);
                super.onPageFinished(view, url);
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                super.onPageStarted(view, url, favicon);
            }
        });
        webView.loadUrl("https://register.example/form");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled, so it acts like
        // the back key.
        if ((item.getItemId() == android.R.id.home)) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown order: history and cache are cleared and the page is replaced with about:blank
        // before the WebView is paused, its timers stopped and the view destroyed.
        rootLayout.removeAllViews();
        webView.clearHistory();
        webView.clearCache(true);
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.pauseTimers();
        webView.destroy();
        // Drops the reference to the destroyed view so no later call uses it.
        webView = null;
    }
}
