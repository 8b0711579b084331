/*
 * Renders a parent row of the business-info tree: the title shows the BusinesssLableTree name, and
 * an arrow image shows whether the node is open. bindView sets the arrow to an absolute angle, so
 * a row that is rebuilt after scrolling starts from the node's real state. The activity's toggle
 * listener then animates relative turns on top of that angle.
 */
package com.ixvaza.traditionposxs.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableTree;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeNode;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeViewBinder;

public class BusinessLableInfoNodeBinder extends TreeViewBinder<BusinessLableInfoNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        holder.getIvArrow().setRotation(0);
        // Expanded is 180 degrees and collapsed is 0, the same endpoints that the ±180 toggle
        // animation reaches from either state.
        int rotateDegree = node.isExpand() ? 180 : 0;
        holder.getIvArrow().setRotation(rotateDegree);
        BusinesssLableTree content = (BusinesssLableTree) node.getContent();
        holder.getTvName().setText(content.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business_info;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private ImageView ivArrow;
        private TextView tvName;

        public ViewHolder(View rootView) {
            super(rootView);
            this.ivArrow = (ImageView) rootView.findViewById(R.id.id_item_business_info_arrow);
            this.tvName = (TextView) rootView.findViewById(R.id.id_item_business_info_title);
        }

        public ImageView getIvArrow() {
            return ivArrow;
        }

        public TextView getTvName() {
            return tvName;
        }
    }
}
