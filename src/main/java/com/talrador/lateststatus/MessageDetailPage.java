/*
 * Reads a message list and a start index from the launching intent, then shows the messages in a
 * ViewPager through ViewPagerAdapter, one page each, starting at that index.
 */
package com.talrador.lateststatus;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.talrador.lateststatus.adapter.ViewPagerAdapter;

import java.util.ArrayList;

/**
 * Pages through the messages given in EXTRA_MESSAGES, one a page, opened at EXTRA_POSITION.
 */
public class MessageDetailPage extends AppCompatActivity {

    static final String EXTRA_MESSAGES = "messages";
    static final String EXTRA_POSITION = "position";
    ViewPager pager;
    ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messagedetail);
        // The intent must carry EXTRA_MESSAGES, because its size is read on the next line without
        // a null check.
        ArrayList<String> messages = getIntent().getStringArrayListExtra(EXTRA_MESSAGES);
        adapter = new ViewPagerAdapter(this, messages.size(), messages);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Without EXTRA_POSITION the pager opens on the first message.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
