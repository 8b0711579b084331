/*
 * Supplies view holders of type VH when asked.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    /**
     * 创建ViewHolder
     */
    public VH createViewHolder();
}
