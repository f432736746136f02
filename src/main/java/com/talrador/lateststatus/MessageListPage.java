/*
 * Picks one category's messages from resources by the index in the launching intent and lists them
 * through StatusListAdapter. On a row click it starts MessageDetailPage with the whole list and
 * the clicked index, so the pager can move through the entire category.
 */
package com.talrador.lateststatus;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.talrador.lateststatus.adapter.StatusListAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the messages of the category given in EXTRA_CATEGORY; tapping one opens MessageDetailPage
 * at that message.
 */
public class MessageListPage extends AppCompatActivity {

    static final String EXTRA_CATEGORY = "category";
    ArrayList<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listpage);
        TypedArray lists = getResources().obtainTypedArray(R.array.category_messages);
        // category_messages holds references to string arrays, and the extra (default 0) indexes
        // it; an index with no reference yields 0, which getStringArray cannot resolve.
        int listId = lists.getResourceId(getIntent().getIntExtra(EXTRA_CATEGORY, 0), 0);
        lists.recycle();
        // The messages are copied into an ArrayList because putStringArrayListExtra takes one.
        messages = new ArrayList<String>(Arrays.asList(getResources().getStringArray(listId)));
        ((ListView) findViewById(R.id.list)).setAdapter(new StatusListAdapter(this, messages));
    }

    public void onMessageItemClick(int pos) {
        Intent i = new Intent(MessageListPage.this, MessageDetailPage.class);
        i.putStringArrayListExtra(MessageDetailPage.EXTRA_MESSAGES, messages);
        i.putExtra(MessageDetailPage.EXTRA_POSITION, pos);
        startActivity(i);
        overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }
}
