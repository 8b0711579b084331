/*
 * Generic RecyclerView adapter base that owns the backing list and leaves view-holder creation and
 * binding to subclasses. replace swaps the contents and redraws everything, getItem guards the
 * index, and the two type constants plus EmptyView let a subclass show a placeholder row when
 * isEmptyData is true.
 */
package com.ixvaza.traditionposxs.component.common.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixvaza.traditionposxs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：数据 mList，replace 换数据；无数据时子类可用 EmptyView 占位行
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int TYPE_VIEW_HOLDER = 0;
    public static final int TYPE_EMPTY_VIEW_HOLDER = 1;

    protected List<T> mList = new ArrayList<>();

    public void replace(List<T> list) {
        // The same list instance is kept and refilled, so a list handed out by getList sees the
        // new contents; a null argument just empties it.
        mList.clear();
        if (list != null) mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public T getItem(int position) {
        // Returns null instead of throwing for an out-of-range position, e.g. -1 or mList.size().
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public boolean isEmptyData() {
        return mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** 无数据时的占位行（adapter_empty_layout） */
    public static class EmptyView extends RecyclerView.ViewHolder {
        public TextView emptyTextView;

        public EmptyView(View itemView) {
            super(itemView);
            emptyTextView = itemView.findViewById(R.id.id_adapter_empty_text);
        }
    }
}
