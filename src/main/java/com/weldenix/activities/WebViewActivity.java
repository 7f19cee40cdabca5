/*
 * Shows a web page: the header title and the link are read from tinyDB under Const.WEB_TITLE and
 * Const.WEB_LINK, written by the screen that opens this one.
 */
package com.weldenix.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;

@SuppressWarnings("ALL")
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        tvTitle.setText(tinyDB.getString(Const.WEB_TITLE));

        // keep links inside this screen
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(tinyDB.getString(Const.WEB_LINK));
    }

    @OnClick(R.id.ivBack)
    public void ivBackClick() {
        onBackPressed();
    }
}
