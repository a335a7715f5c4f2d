// Plain stand-in for the MaterialSearchView library (com.miguelcatalan:materialsearchview):
// a small search view built in code, with only the members the app calls.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A query field over a list of the suggestions whose text contains the query (ignoring case).
 * Hidden until showSearch(); an empty query lists all suggestions.
 */
public class MaterialSearchView extends LinearLayout {
    public static final int REQUEST_VOICE = 9999;

    private final EditText queryText;
    private final ListView suggestionList;
    private final ArrayAdapter<String> adapter;
    private String[] suggestions;
    private boolean ellipsize;
    private OnQueryTextListener queryListener;
    private SearchViewListener searchViewListener;

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();
        void onSearchViewClosed();
    }

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        setVisibility(GONE);

        queryText = new EditText(context);
        queryText.setSingleLine(true);
        addView(queryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestionList = new ListView(context);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setSingleLine(ellipsize);
                row.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
                return row;
            }
        };
        suggestionList.setAdapter(adapter);
        addView(suggestionList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        queryText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                filter(s.toString());
                if (queryListener != null)
                    queryListener.onQueryTextChange(s.toString());
            }
        });
        queryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting only passes the text to the listener and returns its answer; the
                // search stays open even when the listener returns false. The library instead
                // closes the search and clears the query in that case, and it ignores an empty or
                // blank query. setQuery with submit differs from the library in the same way.
                return queryListener != null && queryListener.onQueryTextSubmit(v.getText().toString());
            }
        });
    }

    /** Lists the suggestions containing the query; all of them when it is empty. */
    private void filter(String query) {
        List<String> found = new ArrayList<>();
        if (suggestions != null) {
            String q = query.toLowerCase();
            for (String s : suggestions) {
                if (s != null && s.toLowerCase().contains(q))
                    found.add(s);
            }
        }
        adapter.clear();
        adapter.addAll(found);
    }

    public void setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
        filter(queryText.getText().toString());
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        queryText.requestFocus();
        filter(queryText.getText().toString());
        if (searchViewListener != null)
            searchViewListener.onSearchViewShown();
    }

    public void closeSearch() {
        queryText.setText("");
        setVisibility(GONE);
        if (searchViewListener != null)
            searchViewListener.onSearchViewClosed();
    }

    public boolean isSearchOpen() {
        return getVisibility() == VISIBLE;
    }

    /** Fills the query field (which filters the list); submit also reports it as submitted. */
    public void setQuery(CharSequence query, boolean submit) {
        queryText.setText(query);
        queryText.setSelection(queryText.length());
        if (submit && queryListener != null)
            queryListener.onQueryTextSubmit(String.valueOf(query));
    }

    /** This stand-in has no voice button; the app turns voice search off. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    /** Cuts long suggestion rows to one line ending in "...". */
    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
        adapter.notifyDataSetChanged();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /** The listener gets the suggestion String from parent.getItemAtPosition(position). */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        suggestionList.setOnItemClickListener(listener);
    }
}
