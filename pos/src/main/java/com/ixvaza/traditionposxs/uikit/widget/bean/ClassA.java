package com.ixvaza.traditionposxs.uikit.widget.bean;

/**
 * 单列选择器的一项：显示 name
 * (Java: AddSettlementCardActivity calls setName, other callers use the property)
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

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
