// Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.donkingliang:groupedadapter),
// which no registry serves: wraps a RecyclerView whose adapter is a GroupedRecyclerViewAdapter
// and pins the header of the group at the top of the list over it. Each time the pinned header
// is bound, onBindStickyHeader(view) lets a subclass adjust it.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private FrameLayout stickyContainer;
    private BaseViewHolder stickyHolder;
    private int stickyGroup = -1;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && recyclerView == null) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    updateStickyView(false);
                }
            });
            stickyContainer = new FrameLayout(getContext());
            super.addView(stickyContainer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Re-binds the pinned header now, even when its group did not change. */
    public void updateStickyView() {
        updateStickyView(true);
    }

    /**
     * The pinned header stays put. This stub never pushes it up as the next group's header scrolls
     * in, which the library's StickyHeaderLayout does.
     */
    private void updateStickyView(boolean force) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)) return;
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) recyclerView.getAdapter();
        View first = recyclerView.getChildAt(0);
        int position = first == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(first);
        int group = position == RecyclerView.NO_POSITION ? -1 : adapter.getGroupPositionForPosition(position);
        if (group < 0 || !adapter.hasHeader(group)) {
            stickyContainer.setVisibility(View.GONE);
            stickyGroup = -1;
            return;
        }
        stickyContainer.setVisibility(View.VISIBLE);
        if (group == stickyGroup && !force) return;
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(stickyContainer, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyContainer.addView(stickyHolder.itemView);
        }
        adapter.onBindHeaderViewHolder(stickyHolder, group);
        stickyGroup = group;
        onBindStickyHeader(stickyHolder.itemView);
    }

    protected void onBindStickyHeader(View view) {
    }
}
