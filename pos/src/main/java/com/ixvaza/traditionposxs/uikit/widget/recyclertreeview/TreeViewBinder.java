/*
 * Pairs a row layout id with creating and filling that row's ViewHolder; the adapter picks the
 * binder whose id equals a node's layout id.
 */
package com.ixvaza.traditionposxs.uikit.widget.recyclertreeview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 一种节点行的绑定：布局 getLayoutId()（与节点内容的 LayoutItemType 相同）、ViewHolder 与数据绑定
 */
public abstract class TreeViewBinder<VH extends RecyclerView.ViewHolder> implements LayoutItemType {

    public abstract VH provideViewHolder(View itemView);

    public abstract void bindView(VH holder, int position, TreeNode node);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
