/*
 * Lists folder names in a spinner with the platform's one-line row. No drop-down layout is set, so
 * the drop-down list uses that same row.
 */
package app.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class FolderSpinnerAdapter extends ArrayAdapter<String> {

    public FolderSpinnerAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_spinner_item, names);
    }
}
