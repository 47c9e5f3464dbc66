/*
 * Backs a list of numbered entries built from two parallel string-array resources, titles and
 * asset urls. filterProgram rebuilds the visible list from the full list by a case-insensitive
 * title match. It does not notify observers itself, so callers must refresh the list view
 * afterwards.
 */
package dev.garlanor.homewiringdiagram;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * allItemList keeps every item; itemArrayList holds only the ones currently shown and backs
 * getCount, getItem and getView.
 */
public class ItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Item> itemArrayList;
    private ArrayList<Item> allItemList;

    /**
     * Both lists hold the same Item objects, so filtering only changes which references are
     * visible.
     */
    public ItemAdapter(Context context) {
        this.itemArrayList = new ArrayList<>();
        this.allItemList = new ArrayList<>();

        this.context = context;
        String[] itemTitleArray = context.getResources().getStringArray(R.array.title);
        String[] itemUrlArray = context.getResources().getStringArray(R.array.url);

        Item itemObj;
        int sno = 1;
        // Each title at index i is paired with url[i] and numbered i+1, so the url array must be
        // at least as long as the title array.
        for (String str : itemTitleArray) {
            itemObj = new Item();
            itemObj.url = itemUrlArray[sno - 1];
            itemObj.title = str;
            itemObj.sno = sno++;
            itemArrayList.add(itemObj);
            allItemList.add(itemObj);
        }
    }

    @Override
    public int getCount() {
        return itemArrayList.size();
    }

    @Override
    public Item getItem(int position) {
        return itemArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so an item's id changes after filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Item itemObject;
        TextView textViewSNo, textViewTitle;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused; a new row is inflated only when none is passed in.
        if (view == null)
            view = inflater.inflate(R.layout.single_row_item_list, null);

        itemObject = itemArrayList.get(position);

        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewTitle.setText(itemObject.title);

        textViewSNo = view.findViewById(R.id.textViewSNo);
        textViewSNo.setText(String.valueOf(itemObject.sno));

        return view;
    }

    // Filter items by title
    public void filterProgram(String charText) {
        // The list is cleared first, so each call starts from the full list rather than narrowing
        // the previous result.
        itemArrayList.clear();
        // Both sides are lowercased, so the query "Fan" matches the title "Ceiling fan".
        charText = charText.toLowerCase();
        // An empty query restores every item in its original order.
        if (charText.length() == 0) {
            for (Item programObject : allItemList) {
                itemArrayList.add(programObject);
            }
        } else {
            for (Item programObject : allItemList) {
                if (programObject.title.toLowerCase().contains(charText)) {
                    itemArrayList.add(programObject);
                }
            }
        }
    }

}
