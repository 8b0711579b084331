/*
 * Keeps displayNodes, the flat list of rows in depth-first order: each given node, then its
 * children only while it is expanded. The constructor builds this list from the nodes' current
 * expand flags, view types are layout ids mapped to binders, and a row click either is taken by
 * OnTreeNodeListener or splices the clicked node's visible subtree out of or into the list with
 * matching notify calls. Expand flags and displayNodes must change together, since row positions
 * are computed from both.
 */
package com.ixvaza.traditionposxs.uikit.widget.recyclertreeview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 树状列表：显示根节点及已展开节点的子节点；点击非叶子节点展开/收起
 */
public class TreeViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<TreeViewBinder> viewBinders;
    private final List<TreeNode> displayNodes = new ArrayList<>();
    private OnTreeNodeListener onTreeNodeListener;

    /**
     * Binders are copied, so later changes to the passed list have no effect here.
     */
    public TreeViewAdapter(List<TreeNode> nodes, List<? extends TreeViewBinder> viewBinders) {
        this.viewBinders = new ArrayList<>(viewBinders);
        for (TreeNode node : nodes) {
            addDisplayed(node);
        }
    }

    private void addDisplayed(TreeNode node) {
        displayNodes.add(node);
        if (node.isExpand()) {
            for (Object child : node.getChildList()) {
                addDisplayed((TreeNode) child);
            }
        }
    }

    /** node 之后显示着的后代个数 */
    private int displayedDescendants(TreeNode node) {
        int count = 0;
        if (node.isExpand()) {
            for (Object child : node.getChildList()) {
                count += 1 + displayedDescendants((TreeNode) child);
            }
        }
        return count;
    }

    private TreeViewBinder binderOf(int layoutId) {
        for (TreeViewBinder binder : viewBinders) {
            if (binder.getLayoutId() == layoutId) return binder;
        }
        // Every layout id returned by node contents needs a binder with the same getLayoutId.
        throw new IllegalStateException("no TreeViewBinder for layout " + layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        return displayNodes.get(position).getContent().getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id itself, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binderOf(viewType).provideViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final TreeNode node = displayNodes.get(position);
        binderOf(node.getContent().getLayoutId()).bindView(holder, position, node);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, since rows above may have been inserted or
                // removed after binding.
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) return;
                TreeNode clicked = displayNodes.get(at);
                // 监听返回 true 表示已自行处理，不再展开/收起
                if (onTreeNodeListener != null && onTreeNodeListener.onClick(clicked, holder)) return;
                if (clicked.isLeaf()) return;
                if (clicked.isExpand()) {
                    int count = displayedDescendants(clicked);
                    // Removes exactly the clicked node's shown subtree; counting before collapse
                    // matters because displayedDescendants returns 0 for a collapsed node.
                    displayNodes.subList(at + 1, at + 1 + count).clear();
                    clicked.collapse();
                    notifyItemRangeRemoved(at + 1, count);
                } else {
                    clicked.expand();
                    List<TreeNode> shown = new ArrayList<>();
                    for (Object child : clicked.getChildList()) {
                        List<TreeNode> sub = new ArrayList<>();
                        collect((TreeNode) child, sub);
                        shown.addAll(sub);
                    }
                    displayNodes.addAll(at + 1, shown);
                    notifyItemRangeInserted(at + 1, shown.size());
                }
            }
        });
    }

    private void collect(TreeNode node, List<TreeNode> out) {
        out.add(node);
        if (node.isExpand()) {
            for (Object child : node.getChildList()) collect((TreeNode) child, out);
        }
    }

    @Override
    public int getItemCount() {
        return displayNodes.size();
    }

    public void setOnTreeNodeListener(OnTreeNodeListener onTreeNodeListener) {
        this.onTreeNodeListener = onTreeNodeListener;
    }

    public interface OnTreeNodeListener {
        /** 返回 true 则不再展开/收起该节点 */
        boolean onClick(TreeNode node, RecyclerView.ViewHolder holder);

        void onToggle(boolean isExpand, RecyclerView.ViewHolder holder);
    }
}
