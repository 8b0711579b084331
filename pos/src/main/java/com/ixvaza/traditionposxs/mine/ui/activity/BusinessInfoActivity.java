/*
 * Shows a merchant's business details as a two-level collapsible list. initData creates the
 * UserPresenter with a weak reference to this screen, requests details for the merNo intent extra
 * and registers the presenter as a lifecycle observer; the presenter answers through
 * onBusinessInfo. That callback turns the result's containers into tree nodes, one parent per
 * container and one leaf per name/value pair. It then builds a TreeViewAdapter with the parent-row
 * and leaf-row binders.
 */
package com.ixvaza.traditionposxs.mine.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.component.common.base.BaseActivity;
import com.ixvaza.traditionposxs.component.util.VerifyUtils;
import com.ixvaza.traditionposxs.mine.adapter.BusinessInfoItemNodeBinder;
import com.ixvaza.traditionposxs.mine.adapter.BusinessLableInfoNodeBinder;
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableInfoTree;
import com.ixvaza.traditionposxs.mine.repository.bean.BusinesssLableTree;
import com.ixvaza.traditionposxs.mine.repository.bean.Container;
import com.ixvaza.traditionposxs.mine.repository.bean.ListChild;
import com.ixvaza.traditionposxs.mine.repository.bean.response.BusinessInfoResult;
import com.ixvaza.traditionposxs.mine.view.BusinessInfoIView;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeNode;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeViewAdapter;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.TreeViewBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 商户信息查询
 */
public class BusinessInfoActivity extends BaseActivity implements BusinessInfoIView {

    // 展示树状数据
    private RecyclerView recyclerView;

    // presenter
    UserPresenter mPresenter = null;

    // 树状数据适配器
    TreeViewAdapter adapter = null;


    @Override
    public int layoutID() {
        return R.layout.activity_business_info;
    }

    @Override
    public void initView() {
        setCenterTitle(R.string.text_business_query);
        setLeftImageView(R.drawable.icon_nav_back);
        this.recyclerView = (RecyclerView) findViewById(R.id.id_activity_business_info_recycler_view);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        mPresenter = new UserPresenter(BusinessInfoActivity.this, new WeakReference<BusinessInfoIView>(this));
        // getStringExtra returns null when the intent has no merNo extra, and that null is passed
        // to the presenter.
        mPresenter.getUserInfo(getIntent().getStringExtra("merNo"));
        getLifecycle().addObserver(mPresenter);
    }

    @Override
    public void onBusinessInfo(BusinessInfoResult result) {
        // The layout manager and adapter are set up here rather than in initView, so the list
        // stays empty until data arrives, and each response replaces the previous adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TreeViewAdapter(
                analysis(result),
                Arrays.asList(new TreeViewBinder[]{
                        new BusinessLableInfoNodeBinder(),
                        new BusinessInfoItemNodeBinder()}));
        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // Only parent nodes animate their arrow; leaf rows have nothing to toggle.
                if (!node.isLeaf()) {
                    //Update and toggle the node.
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                BusinessLableInfoNodeBinder.ViewHolder dirViewHolder = (BusinessLableInfoNodeBinder.ViewHolder) holder;
                final ImageView ivArrow = dirViewHolder.getIvArrow();
                // Rotation is relative: expanding turns 0 to 180 and collapsing turns 180 back to
                // 0, matching the absolute angles that BusinessLableInfoNodeBinder sets on rebind.
                int rotateDegree = isExpand ? 180 : -180;
                ivArrow.animate().rotationBy(rotateDegree).start();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private List<TreeNode> analysis(BusinessInfoResult result) {

        List<TreeNode> nodes = new ArrayList<>();
        // A null or empty data list yields an empty node list, so the recycler stays blank instead
        // of failing.
        List<Container> getDataList = VerifyUtils.isNullOrEmpty(result.getGetDataList()) ? new ArrayList<>() : result.getGetDataList();
        if (VerifyUtils.isNullOrEmpty(getDataList))
            return nodes;
        for (Container container : getDataList) {
            TreeNode node = new TreeNode<>(new BusinesssLableTree(container.getName()));
            for (ListChild child : container.getList()) {
                // Leaves use the two-argument constructor, so isSignature is false and each value
                // is displayed as plain text.
                node.addChild(new TreeNode<>(new BusinesssLableInfoTree(child.getName(), child.getValue())));
            }
            // Every parent starts expanded; for example, a container with three children adds four
            // visible rows, the header and its three items.
            node.expand();
            nodes.add(node);
        }
        return nodes;
    }
}
