/*
 * Pager adapter that shows one status text per page with an "n/total" indicator. The page count
 * comes from totalStatus, not from the list size, so total must not exceed messageList.size() or
 * instantiateItem throws IndexOutOfBoundsException. Each page view is inflated, added to the
 * ViewPager and returned as its own key. That is why isViewFromObject compares identity and
 * destroyItem removes the object as a view.
 */
package com.talrador.lateststatus.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talrador.lateststatus.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter
{
    Context ctx;
    int total;
    ArrayList<String> messageList;
    private LayoutInflater inflater = null;
    public ViewPagerAdapter(Context ctx, int totalStatus, ArrayList<String> messageList)
    {
        this.messageList = messageList;
        total = totalStatus;
        this.ctx = ctx;
        inflater=(LayoutInflater)this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return total;
    }

    public Object instantiateItem(View container, int position) {

        ViewHolder holder = null;
        View vi = null;
        if (vi == null) {
            vi = inflater.inflate(R.layout.status_item, null);
            holder = new ViewHolder();
            holder.txtstatus = vi.findViewById(R.id.txtstatus);
            holder.txtindicator = vi.findViewById(R.id.txtindicator);
            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }
        // Evaluated left to right: position + 1 is added as numbers before the concatenation, so
        // page 0 of 12 reads "1/12".
        holder.txtindicator.setText(position + 1 + "/" + total);
        holder.txtstatus.setText(messageList.get(position));

        ((ViewPager)container).addView(vi, 0);
        return vi;
    }
    /**
     * Returns the text of page pos, for example the page the pager currently shows.
     */
    public String getSelectedContent(int pos){
        return messageList.get(pos);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState()
    {
        // No state is saved, so the pages are rebuilt from messageList after a restore.
        return null;
    }
    public class ViewHolder
    {
        TextView txtstatus,txtindicator;

    }
}
