package com.ixvaza.traditionposxs.uikit.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvaza.traditionposxs.uikit.widget.banner.holder.MZHolderCreator;
import com.ixvaza.traditionposxs.uikit.widget.banner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setPages 设页面（每页由 MZHolderCreator 的 holder 建立并绑定），start 开始每 3 秒翻页，点页面回调 BannerPageClickListener
 */
public class BannerView<T> extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<T> mDatas = new ArrayList<>();
    private MZHolderCreator<? extends MZViewHolder<T>> mCreator;
    private BannerPageClickListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            if (mDatas.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            }
            mHandler.postDelayed(this, 3000);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        mDatas.clear();
        if (datas != null) mDatas.addAll(datas);
        mCreator = creator;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = mCreator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, mDatas.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) mListener.onPageClick(v, position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        mHandler.removeCallbacks(mLoop);
        mHandler.postDelayed(mLoop, 3000);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mLoop);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mListener = listener;
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
