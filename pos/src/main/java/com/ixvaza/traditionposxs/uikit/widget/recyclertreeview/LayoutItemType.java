/*
 * Supplies the layout resource id used as a tree row's view type.
 */
package com.ixvaza.traditionposxs.uikit.widget.recyclertreeview;

/**
 * 树节点内容：给出它那一行用的布局（TreeViewAdapter 按它找对应的 TreeViewBinder）
 */
public interface LayoutItemType {
    int getLayoutId();
}
