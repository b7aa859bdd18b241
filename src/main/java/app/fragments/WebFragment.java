/*
 * Shows one url in a WebView built in code, with no layout file. The url is kept in the fragment's
 * arguments under the key "url", and the page is loaded when the view is created.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A page of its own over the browser; an empty url shows a blank page. The url is kept in the
 * arguments, so that the fragment can be made again after the screen is recreated.
 */
public class WebFragment extends Fragment {

    /**
     * The framework calls this no-argument constructor when it recreates the fragment, and then
     * restores the saved arguments that hold the url.
     */
    public WebFragment() {
    }

    public WebFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView page = new WebView(requireContext());
        String url = requireArguments().getString("url");
        if (!url.isEmpty()) {
            page.loadUrl(url);
        }
        return page;
    }
}
