package com.ixvaza.traditionposxs.uikit.widget.bean;

/**
 * 选择器的一项（只有名称）
 */
public class ClassA {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPickerViewText() {
        return name;
    }
}
