/*
 * Feeds a ListView from its own list of digests, each row being the platform two-line item with
 * the title above the snippet. Callers replace the contents with setItems, which refreshes the
 * list. getView reuses recycled rows and only fills in the two texts.
 */
package org.nortatec.internal.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.nortatec.internal.entity.RecordDigest;

// Binds record digests to list rows showing title and snippet
public class RecordListAdapter extends BaseAdapter {

    private final Context context;
    private final List<RecordDigest> items;

    public RecordListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not shown; a
     * null list makes addAll throw after the old items are already cleared.
     */
    public void setItems(List<RecordDigest> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RecordDigest getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        RecordDigest digest = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(digest.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(digest.getSnippet());
        return row;
    }
}
