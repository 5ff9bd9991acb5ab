/*
 * Builds the message list for one tab of a category screen. A subclass supplies the category
 * prefix and its factory stores the tab index in the arguments bundle; onCreateView joins the two
 * into a string-array resource name, so "love" with position 2 reads love_2. Each row's copy and
 * share buttons hand that row's text to the static MainActivity.Copy_it and Share_it. The position
 * must be set through withPosition before the fragment is shown, since onCreateView reads it back
 * from the arguments.
 */
package hu.fenraro.smsmaster;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * One tab of a category screen: lists the messages of the string array named
 * <category>_<position>, each with a copy and a share button.
 */
public abstract class MessagesFragment extends Fragment {
    /**
     * Bundle key for the tab index: withPosition writes it and onCreateView reads it.
     */
    private static final String ARG_POSITION = "position";

    /** The prefix of this category's string arrays. */
    protected abstract String category();

    /**
     * Generic, so each subclass's newInstance gets its own type back without a cast.
     */
    protected static <T extends MessagesFragment> T withPosition(T fragment, int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A string array with this exact name must exist: getIdentifier returns 0 for an unknown
        // name, and getStringArray(0) then throws.
        String name = category() + "_" + getArguments().getInt(ARG_POSITION);
        int id = getResources().getIdentifier(name, "array", getActivity().getPackageName());
        // attachToRoot is false because the pager adds the returned view to its container itself.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_messages, container, false);
        list.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.message_row, R.id.message,
                getResources().getStringArray(id)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The superclass reuses convertView when given and puts the item text into
                // R.id.message.
                View row = super.getView(position, convertView, parent);
                // Read for each bind, so a recycled row's listeners are replaced with ones for its
                // new text.
                final String text = getItem(position);
                row.findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.Copy_it(text);
                    }
                });
                row.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.Share_it(text);
                    }
                });
                return row;
            }
        });
        return list;
    }
}
