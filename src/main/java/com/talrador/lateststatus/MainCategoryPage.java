/*
 * Shows the category names from the categories string array in a list, and on a tap starts
 * MessageListPage with the tapped row's position as the category index, sliding the new screen in.
 */
package com.talrador.lateststatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the categories; tapping one opens MessageListPage for it.
 */
public class MainCategoryPage extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView listCategory = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listpage);
        listCategory = findViewById(R.id.list);
        // Rows follow the order of the categories array, so a row's position is also its index in
        // that array.
        listCategory.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
        listCategory.setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(MainCategoryPage.this, MessageListPage.class);
        // MessageListPage uses this index to pick from category_messages, so the two arrays must
        // list the categories in the same order.
        i.putExtra(MessageListPage.EXTRA_CATEGORY, position);
        startActivity(i);
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
