/*
 * Backs a list of message titles, one string per row of the listmessagedetail layout, with long
 * titles cut off by an ending ellipsis. Tapping a row's inner layout calls onMessageItemClick with
 * that row's position on the hosting page. The context must therefore be a MessageListPage, or the
 * cast in the click handler throws ClassCastException. The list is kept by reference rather than
 * copied.
 */
package com.talrador.lateststatus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrador.lateststatus.MessageListPage;
import com.talrador.lateststatus.R;

import java.util.ArrayList;

public class StatusListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    ArrayList<String> namearray = new ArrayList<String>();

    public StatusListAdapter(Context context, ArrayList<String> _namearray) {
        this.context = context;
        namearray= _namearray;
        inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return namearray.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the string, so callers needing the text must index
        // namearray.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int pos, View vi, ViewGroup parent) {

        ViewHolder holder;
        // Inflates only when the list has no recycled row to offer. The holder stored in the tag
        // spares later binds the findViewById lookups.
        if (vi == null) {
            vi = inflater.inflate(R.layout.listmessagedetail, parent, false);
            holder = new ViewHolder();

            holder.txttitlemain = vi.findViewById(R.id.txttitlemessage);
            holder.linearsecondmainlayout = vi.findViewById(R.id.linearsecondmainlayout);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
       holder.txttitlemain.setEllipsize(TextUtils.TruncateAt.END);
        holder.txttitlemain.setText(namearray.get(pos));

        // The listener is replaced on every bind, so a recycled row reports its current position
        // rather than the one it was first built for.
        holder.linearsecondmainlayout.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                ((MessageListPage)context).onMessageItemClick(pos);
            }
        });


            return vi;
        }

    public class ViewHolder
    {
        TextView txttitlemain;
        LinearLayout linearsecondmainlayout;


    }
}
