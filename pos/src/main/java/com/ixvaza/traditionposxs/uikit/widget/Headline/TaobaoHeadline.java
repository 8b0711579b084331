/*
 * Rotates a list of notices through a two-slot ViewSwitcher every 4000 ms, showing one item at a
 * time and reporting clicks. setData stores the list and calls initView. initView inflates the
 * layout on first use, fills the first slot with item 0, resets the position and restarts the
 * ticker. Each tick of the runnable advances currentPosition, writes the next item into the hidden
 * slot and flips the switcher, so the shown slot always holds item currentPosition % data.size().
 * The click listeners read the same position and data fields when a click happens.
 */
package com.ixvaza.traditionposxs.uikit.widget.Headline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ixvaza.traditionposxs.uikit.R;
import com.ixvaza.traditionposxs.uikit.widget.Headline.bean.NotifyListBean;

import java.util.List;

public class TaobaoHeadline extends LinearLayout {

    private List<NotifyListBean> data;
    private ViewSwitcher viewSwitcher1;

    private LinearLayout subView1;
    private LinearLayout subView2;

    /**
     * Count of ticks since the last setData; its parity picks the displayed slot and its remainder
     * by data.size() picks the item.
     */
    private int currentPosition = 0;

    /**
     * Optional; while it is null, clicks on a headline or on the more view are ignored.
     */
    private HeadlineClickListener listener;

    public TaobaoHeadline(Context context) {
        this(context, null);
    }


    public TaobaoHeadline(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Width fills the parent and height wraps the content.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Example with three items: tick one sets position 1, writes item 1 into subView2 and shows
     * child 1. Tick two writes item 2 into subView1 and shows child 0. Tick three writes item 0
     * into subView2. The repost at the end keeps the cycle going until removeCallbacks runs.
     */
    private final Runnable runnable = new Runnable() {
        public void run() {
            currentPosition ++;
            // 更新即将切换显示的子视图内容
            if (currentPosition % 2 == 0) {
                ViewHolder viewHolder2 = (ViewHolder) subView1.getTag();
                viewHolder2.content_tv.setText(data.get(currentPosition % data.size()).getContent());
            } else {
                ViewHolder viewHolder4 = (ViewHolder) subView2.getTag();
                viewHolder4.content_tv.setText(data.get(currentPosition % data.size()).getContent());
            }
            viewSwitcher1.setDisplayedChild(currentPosition % 2);
            TaobaoHeadline.this.postDelayed(runnable, 4000);
        }
    };


    /**
     * data must hold at least one item, because item 0 fills the first slot. The null checks set
     * up the layout and each slot only once.
     */
    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // The layout is inflated once; a later setData refills and restarts it.
        View view = viewSwitcher1 != null ? this : mInflater.inflate(R.layout.view_headline_layout,  this, true);

        // On a later call view is this, so the switcher is looked up again among the already
        // inflated children.
        viewSwitcher1 = (ViewSwitcher) view.findViewById(R.id.taobao_headline_viewswitcher1);

        if (subView1 == null) {
            subView1 = (LinearLayout) viewSwitcher1.findViewById(R.id.subView1);
            ViewHolder viewHolder1 = new ViewHolder();
            viewHolder1.content_tv = (TextView) subView1.findViewById(R.id.headline_content_tv);
            viewHolder1.time_tv = (TextView) subView1.findViewById(R.id.headline_time_tv);
            subView1.setTag(viewHolder1);
            // Both slots share this listener. Because the displayed slot always holds item
            // currentPosition % data.size(), it reports the item on screen.
            subView1.setOnClickListener(headlineItemClickListener1);
        }
        // Only the first slot is filled here, from the current data. The runnable fills the second
        // slot before it is first shown.
        ((ViewHolder) subView1.getTag()).content_tv.setText(data.get(0).getContent());
        currentPosition = 0;

        if (subView2 == null) {
            subView2 = (LinearLayout) viewSwitcher1.findViewById(R.id.subView2);
            ViewHolder viewHolder2 = new ViewHolder();
            viewHolder2.content_tv = (TextView) subView2.findViewById(R.id.headline_content_tv);
            viewHolder2.time_tv = (TextView) subView2.findViewById(R.id.headline_time_tv);
            subView2.setTag(viewHolder2);
            subView2.setOnClickListener(headlineItemClickListener1);
        }

        // A new listener replaces the previous one on each setData, so the listeners do not stack.
        findViewById(R.id.taobao_headline_more_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMoreClick();
                }
            }
        });

        // Shows subView1 again so the displayed slot matches position 0.
        viewSwitcher1.setDisplayedChild(0);

        viewSwitcher1.setInAnimation(getContext(), R.anim.headline_in);
        viewSwitcher1.setOutAnimation(getContext(),R.anim.headline_out);

        // The first switch happens 4000 ms after the data is set, on the one ticker.
        removeCallbacks(runnable);
        postDelayed(runnable,4000);

    }


    public void setData(List<NotifyListBean> data) {
        this.data = data;
        initView();
    }


    /**
     * Reads data at click time, so after a new setData it reports from the new list.
     */
    private OnClickListener headlineItemClickListener1 = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onHeadlineClick(data.get(currentPosition % data.size()));
            }
        }
    };


    private OnClickListener headlineItemClickListener2 = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onHeadlineClick(data.get((currentPosition + 1) % data.size()));
            }
        }
    };

    private class ViewHolder {
        TextView content_tv;
        TextView time_tv;
    }

    /**
     * Can be set before or after setData, since clicks read the field when they happen.
     */
    public void setHeadlineClickListener(HeadlineClickListener listener) {
        this.listener = listener;
    }

    public interface HeadlineClickListener {
        void onHeadlineClick(NotifyListBean notify);
        void onMoreClick();
    }

}
