/*
 * Holds one label/value row of the business-info tree, with an isSignature flag that makes the row
 * binder treat the text as a URL instead of displaying it.
 */
package com.ixvaza.traditionposxs.mine.repository.bean;

import com.ixvaza.traditionposxs.R;
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.LayoutItemType;

public class BusinesssLableInfoTree implements LayoutItemType {
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String lable;
    public String text;

    public boolean isSignature() {
        return isSignature;
    }

    public void setSignature(boolean signature) {
        isSignature = signature;
    }

    public boolean isSignature;


    /**
     * The two-argument form leaves isSignature false, so the row shows its text directly.
     */
    public BusinesssLableInfoTree(String lable, String text) {
        this.lable = lable;
        this.text = text;
    }

    public BusinesssLableInfoTree(String lable, String text, boolean isSignature) {
        this.lable = lable;
        this.text = text;
        this.isSignature = isSignature;
    }

    /**
     * Matches BusinessInfoItemNodeBinder's getLayoutId.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_business_info_item;
    }


}
