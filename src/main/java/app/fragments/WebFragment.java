package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A page of its own over the browser; an empty url shows a blank page.
 */
public class WebFragment extends Fragment {
    private final String url;

    public WebFragment(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView page = new WebView(requireContext());
        if (!url.isEmpty()) {
            page.loadUrl(url);
        }
        return page;
    }
}
