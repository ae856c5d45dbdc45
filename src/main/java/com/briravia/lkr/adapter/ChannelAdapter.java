/*
 * Supplies list cells for a collection of channels through BaseAdapter, drawing each with a title,
 * an icon, a plus marker and a remove target. The editMode flag, changed through setEditMode,
 * decides whether the plus marker and the remove target appear. A click on a remove target, or a
 * call to removeItem, only hands that channel to the registered listener and leaves the list
 * alone. Drag reordering arrives through onItemMoved, which moves the entry inside channels
 * without calling notifyDataSetChanged, and canMove reports true for positions 0 and 1.
 */
package com.briravia.lkr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briravia.lkr.R;
import com.zenderix.base.bo.lkr.ChannelInfoBo;
import com.zenderix.base.glide.GlideHelper;
import com.zenderix.base.view.drag2.scrollrunner.OnItemMovedListener;

import java.util.ArrayList;
import java.util.Collection;

public class ChannelAdapter extends BaseAdapter implements OnItemMovedListener {
    public LayoutInflater inflater;
    public ArrayList<ChannelInfoBo> channels = new ArrayList<>();
    public boolean editMode = false;
    public Context context;

    public ChannelAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The view argument is unused, which lets removeItem pass null; with no listener registered
     * the click does nothing.
     */
    private void onRemoveClicked(final int position, View v) {
        OnChannelRemovedListener listener = this.removedListener;
        if (listener != null)
            listener.onChannelRemoved(getItem(position));
    }

    /** Reports the channel at position to the listener, as its remove target does. */
    public void removeItem(int position) {
        onRemoveClicked(position, null);
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Removing before inserting makes to an index into the shortened list: for [A,B,C,D] with
        // from 1 and to 3, B leaves to give [A,C,D] and lands at index 3 as [A,C,D,B].
        ChannelInfoBo channel = channels.remove(from);
        channels.add(to, channel);
    }

    @Override
    public ChannelInfoBo getItem(int position) {
        return channels.get(position);
    }

    /**
     * The raw Collection is copied in as is, so its elements must be ChannelInfoBo or getItem
     * fails with a ClassCastException later.
     */
    public void updateItems(Collection collection) {
        channels.clear();
        channels.addAll(collection);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public long getItemId(int position) {
        return channels.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A null parent means the cell's root layout params are not resolved against the list.
            convertView = inflater.inflate(R.layout.view_item_channel_cell, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.tvReChannelName);
            holder.icon = convertView.findViewById(R.id.ivReChannelIcon);
            holder.plus = convertView.findViewById(R.id.ivReChannelPlus);
            holder.click = convertView.findViewById(R.id.vClick);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ChannelInfoBo channelInfo = getItem(position);
        holder.title.setText(channelInfo.getTitle());
        // The plus marker shows in edit mode only where canMove is false, so positions 0 and 1
        // never get it.
        holder.plus.setVisibility(editMode && !canMove(position) ? View.VISIBLE : View.GONE);
        // In edit mode the remove target is hidden only for the channel whose id is 1.
        holder.click.setVisibility(editMode && channelInfo.getId() != 1 ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind because a recycled cell still holds the lambda,
        // and the captured position, of the row it showed before.
        holder.click.setOnClickListener(view -> onRemoveClicked(position, view));
        // Channels flagged isDrag load their effect icon instead of the plain one, and both fall
        // back to the same drawable.
        if(channelInfo.isDrag()){
            GlideHelper.INSTANCE.loadImage(holder.icon, channelInfo.getIconEffect(), R.drawable.channel_lol);
        }else{
            GlideHelper.INSTANCE.loadImage(holder.icon, channelInfo.getIcon(), R.drawable.channel_lol);
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView title;
        public ImageView icon;
        public ImageView plus;
        public View click;
    }


    public interface OnChannelRemovedListener {

        void onChannelRemoved(ChannelInfoBo channelInfo);
    }

    /**
     * Stays null until setOnChannelRemovedListener is called, which onRemoveClicked checks for.
     */
    public OnChannelRemovedListener removedListener;

    public void setOnChannelRemovedListener(OnChannelRemovedListener listener) {
        this.removedListener = listener;
    }

    @Override
    public boolean canMove(int position) {
        return position == 0 || position == 1;
    }
}
