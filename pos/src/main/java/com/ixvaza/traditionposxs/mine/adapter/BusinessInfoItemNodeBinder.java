/*
 * Renders a leaf row of the business-info tree from a BusinesssLableInfoTree: the label always
 * fills the left text, and the value either fills the text view or, for signature entries, becomes
 * a URL that UrlActivity opens when the signature view is tapped. The tree adapter calls
 * provideViewHolder to build the holder for a row view, then bindView each time the row is bound,
 * and getLayoutId names the row layout that those view ids belong to.
 */
package com.ixvaza.traditionposxs.mine.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.component.AppContext;
import com.ixvaza.traditionposxs.component.util.VerifyUtils;
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableInfoTree;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeNode;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeViewBinder;

public class BusinessInfoItemNodeBinder extends TreeViewBinder<BusinessInfoItemNodeBinder.ViewHolder> {

    @Override
    public ViewHolder provideViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, int position, TreeNode node) {
        // The cast holds because BusinesssLableInfoTree.getLayoutId returns the same layout as
        // this binder's getLayoutId.
        final BusinesssLableInfoTree dirNode = (BusinesssLableInfoTree) node.getContent();
        holder.getTvLable().setText(dirNode.getLable());
        if (dirNode.isSignature()) {
            holder.tvSignature.setVisibility(View.VISIBLE);
            // The value text is cleared because a recycled view may still show a value from an
            // earlier non-signature row.
            holder.tvText.setText("");
            holder.tvSignature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty URL makes the tap do nothing.
                    if (VerifyUtils.isNullOrEmpty(dirNode.getText())) {
                        return;
                    } else {
                        Intent intent = new Intent(AppContext.get(), UrlActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context, not from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", dirNode.getText());
                        intent.putExtra("titleName", AppContext.get().getString(R.string.text_signature));
                        AppContext.get().startActivity(intent);
                    }
                }
            });
        } else {
            // Hiding the signature view here undoes a VISIBLE left by a signature row this
            // recycled view was last bound to.
            holder.tvSignature.setVisibility(View.GONE);
            holder.tvText.setText(dirNode.getText());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_business_info_item;
    }

    public static class ViewHolder extends TreeViewBinder.ViewHolder {
        private TextView tvLable;
        private TextView tvText;
        private TextView tvSignature;

        public ViewHolder(View rootView) {
            super(rootView);
            this.tvLable = (TextView) rootView.findViewById(R.id.id_item_business_info_lable);
            this.tvText = (TextView) rootView.findViewById(R.id.id_item_business_info_text);
            this.tvSignature = (TextView) rootView.findViewById(R.id.id_item_signature_text);
        }

        public TextView getTvLable() {
            return tvLable;
        }

        public TextView getTvText() {
            return tvText;
        }
    }
}
