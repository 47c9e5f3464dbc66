/*
 * Builds the launcher list on an ItemAdapter. A tap passes the tapped row's sno, title and a
 * prefixed url to CodeActivity as intent extras. Every edit of the search field refilters the same
 * adapter and redraws the list.
 */
package dev.garlanor.homewiringdiagram;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

/**
 * The launcher screen: lists the topics, filters them by the search field, opens one on a tap.
 */
public class MainActivity extends AppCompatActivity {

    private ItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        itemAdapter = new ItemAdapter(this);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The row is looked up by position in the adapter, so after a search a tap resolves to
            // the filtered row, not the row at that position in the full list.
            Item item = itemAdapter.getItem(position);
            Intent intent = new Intent(this, CodeActivity.class);
            intent.putExtra("sno", String.valueOf(item.sno));
            intent.putExtra("title", item.title);
            // The url extra is Constant.pathLanguage joined to the item's url with nothing between
            // them, so any separator must come from one of the two parts.
            intent.putExtra("url", Constant.pathLanguage + item.url);
            startActivity(intent);
        });

        EditText editTextSearch = findViewById(R.id.editTextSearch);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                itemAdapter.filterProgram(s.toString());
                // This makes the ListView re-read the adapter's count and rows after filtering.
                itemAdapter.notifyDataSetChanged();
            }
        });
    }
}
