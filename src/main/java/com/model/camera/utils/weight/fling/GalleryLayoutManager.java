/*
 * A linear layout manager that treats the item snapped to the centre as selected. attach installs
 * it along with a LinearSnapHelper, an edge decoration that lets the first and last items reach
 * the centre, and a scroll listener. When scrolling stops, the snapped view becomes the selection.
 * The first layout after attach centres the requested position through centerTo, retrying on later
 * frames until that item is laid out. select records curSelectedPosition and notifies the listener
 * once per change, and updateSelectedState marks the matching child view as selected after every
 * layout and selection.
 */
package com.model.camera.utils.weight.fling;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式布局：居中的一项为选中项，首尾项也能滚到中间；选中项的 View 处于 selected 状态
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    /**
     * Finds the child closest to the centre and how far it is from it.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;
    private int pendingPosition = RecyclerView.NO_POSITION;// attach 时指定、首次布局后居中的位置
    /**
     * Stays NO_POSITION until the first selection, so the first real position always counts as a
     * change.
     */
    private int curSelectedPosition = RecyclerView.NO_POSITION;

    /**
     * @param orientation 方向，底部 tab 为 {@link RecyclerView#HORIZONTAL}（首尾留白按横向计算）
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * 绑定到 recyclerView，首次布局完成后把 selectedPosition 滚到中间并回调选中
     */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        // Used in place of setLayoutManager; each call adds another decoration and scroll
        // listener, so call it once per RecyclerView.
        this.recyclerView = recyclerView;
        // Negative positions become 0; positions past the end are clamped once the item count is
        // known.
        pendingPosition = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        recyclerView.addItemDecoration(new CenterEdgeDecoration());
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Checked only when scrolling comes to rest, so a fling reports one selection at
                // the end rather than every item it passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(GalleryLayoutManager.this);
                    if (snapView != null) {
                        select(getPosition(snapView), snapView);
                    }
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs once, because pendingPosition is reset before posting; the scroll is posted so it
        // happens after this layout pass.
        if (pendingPosition != RecyclerView.NO_POSITION && getItemCount() > 0 && getChildCount() > 0
                && recyclerView != null) {
            int position = Math.min(pendingPosition, getItemCount() - 1);
            pendingPosition = RecyclerView.NO_POSITION;
            recyclerView.post(() -> centerTo(position));
        }
        // Called on every layout so newly bound or recycled children get the right selected state.
        updateSelectedState();
    }

    /**
     * 立即把 position 滚到中间；尚未布局出来时先滚到附近再重试
     */
    private void centerTo(int position) {
        // The posted call may run after the RecyclerView has been given another layout manager; it
        // then stops.
        if (recyclerView == null || recyclerView.getLayoutManager() != this) {
            return;
        }
        View view = findViewByPosition(position);
        if (view == null) {
            // scrollToPosition only takes effect on the next layout, so the centring is tried
            // again in a later post.
            scrollToPosition(position);
            recyclerView.post(() -> centerTo(position));
            return;
        }
        // The snap helper gives the distance from the view's centre to the RecyclerView's centre;
        // zero on both axes means it is already centred.
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, view);
        if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
            recyclerView.scrollBy(distance[0], distance[1]);
        }
        select(position, view);
    }

    private void select(int position, View view) {
        // Repeated or invalid positions are ignored, so the listener hears each change only once.
        if (position == RecyclerView.NO_POSITION || position == curSelectedPosition) {
            return;
        }
        curSelectedPosition = position;
        updateSelectedState();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, view, position);
        }
    }

    private void updateSelectedState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.setSelected(getPosition(child) == curSelectedPosition);
            }
        }
    }

    /**
     * 平滑滚动时让目标项停在中间（默认只滚到可见）
     */
    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Aligns centres instead of edges: in a 0-1080 box, a view spanning 100-300 gets
                // 540 - 200 = 340.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * 首项前、末项后留出半屏空白，使其能居中（横向）
     */
    private class CenterEdgeDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            boolean first = position == 0;
            // Uses the adapter count from state, so a single item is both first and last and gets
            // both margins.
            boolean last = position == state.getItemCount() - 1;
            if (!first && !last) {
                return;
            }
            // 此时子 View 可能还未测量，先按内容测量
            if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
                // Measured with UNSPECIFIED, so the item's own content size is used.
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            // Half of the free width: a 1080-wide list and a 200-wide item give 440, which puts
            // the item's centre at 540. Only left and right are set, so this works for horizontal
            // lists only.
            int edge = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
            if (first) outRect.left = edge;
            if (last) outRect.right = edge;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
