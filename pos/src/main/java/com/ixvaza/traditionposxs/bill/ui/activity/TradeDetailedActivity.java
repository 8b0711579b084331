/*
 * Shows the detail of one trade record. initData creates a TradeQueryPresenter that holds a weak
 * reference back to this activity, asks it for the trade identified by the intent's "serial"
 * extra, and registers it for lifecycle events. The presenter answers through onTradeDetailed,
 * which builds the list. analysis turns the same result into a two-level tree of group and leaf
 * nodes.
 */
package com.ixvaza.traditionposxs.bill.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.bill.adapter.TradeDetailedAdapter;
import com.ixvaza.traditionposxs.bill.presenter.TradeQueryPresenter;
import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeDetailedResult;
import com.ixvaza.traditionposxs.bill.view.TradeDetailedIView;
import com.ixvaza.traditionposxs.component.common.base.BaseActivity;
import com.ixvaza.traditionposxs.component.util.VerifyUtils;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableInfoTree;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableTree;
import com.ixvaza.traditionposxs.mine.repository.bean.Container;
import com.ixvaza.traditionposxs.mine.repository.bean.ListChild;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TradeDetailedActivity extends BaseActivity implements TradeDetailedIView {

    TradeQueryPresenter mPresenter = null;

    private RecyclerView recyclerView;
    TradeDetailedAdapter adapter = null;
    @Override
    public void initView() {
        setCenterTitle(R.string.text_trade_record_detailed);
        setLeftImageView(R.drawable.icon_nav_back);
        recyclerView=(RecyclerView)findViewById(R.id.id_activity_trade_detailed_recycler_view);
    }

    @Override
    public void initData() {
        // The weak reference lets the presenter call back without holding this activity strongly.
        mPresenter=new TradeQueryPresenter(this,new WeakReference<TradeDetailedIView>(this));
        // If the starter omitted the "serial" extra, null is passed to the presenter.
        mPresenter.getTradeDetailed(getIntent().getStringExtra("serial"));
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_business_detailed;
    }

    @Override
    public void onTradeDetailed(TradeDetailedResult result) {
        // A new layout manager and adapter are created on each callback, so a repeated result
        // replaces the adapter instead of adding to it. This relies on initView having set
        // recyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new TradeDetailedAdapter(this);
        recyclerView.setAdapter(adapter);

        adapter.replace(result.getGetDataList());
    }
    private List<TreeNode> analysis(TradeDetailedResult result) {
        List<TreeNode> nodes = new ArrayList<>();
        List<Container> list = result.getGetDataList();
        // When VerifyUtils.isNullOrEmpty is true, the loop runs over a fresh empty list and the
        // method returns no nodes.
        if (VerifyUtils.isNullOrEmpty(list)) {
            list = new ArrayList<>();
        } else {
            list = result.getGetDataList();
        }

        for (Container group : list) {
            TreeNode groupNode = new TreeNode<>(new BusinesssLableTree(group.getName()));
            for (ListChild chils : group.getList()){
                // Entries keyed "signature" get the three-argument BusinesssLableInfoTree with
                // true, and all others get the two-argument form. A null key throws here, because
                // equals is called on it.
                if(chils.getKey().equals("signature")){
                    groupNode.addChild(new TreeNode<>(new BusinesssLableInfoTree(chils.getName(), chils.getValue(), true)));
                }else{
                    groupNode.addChild(new TreeNode<>(new BusinesssLableInfoTree(chils.getName(), chils.getValue())));
                }
            }

            groupNode.expand();
            nodes.add(groupNode);
        }
        return nodes;
    }
}
