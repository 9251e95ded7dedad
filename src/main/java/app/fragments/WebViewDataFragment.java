/*
 * Builds a WebView in code and fills it with the HTML text stored under the fragment's
 * "webViewData" argument, so the caller must set that argument before the view is created.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * One stat tab: shows the HTML passed under the "webViewData" argument.
 */
public class WebViewDataFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        // A null base URL gives the page the default blank base, and the text is read as UTF-8
        // HTML.
        webView.loadDataWithBaseURL(null, (String) getArguments().getSerializable("webViewData"), "text/html", "UTF-8", null);
        return webView;
    }
}
