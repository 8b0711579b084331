/*
 * Page holder contract: createView builds the page view, and onBind later fills it with one item.
 */
package com.ixvaza.traditionposxs.uikit.widget.banner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /**
     * 创建View
     */
    View createView(Context context);

    /**
     * 绑定数据
     */
    void onBind(Context context, int position, T data);
}
