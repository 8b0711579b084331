/*
 * The Java getter getGetDataList lets Kotlin read the field as the property getDataList, the same
 * name the Kotlin result classes use. Area is recursive: each province's list holds its cities as
 * further Area objects, each with its own list, which may be null. Nothing is initialised, so both
 * name and list stay null until set.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response;

import java.util.List;

/**
 * 开户地区（/base/queryAccountAddr.do）：省及其下的市
 */
public class BankAreaListResult {
    private List<Area> getDataList;

    public List<Area> getGetDataList() {
        return getDataList;
    }

    public void setGetDataList(List<Area> getDataList) {
        this.getDataList = getDataList;
    }

    public static class Area {
        private String name;
        private List<Area> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Area> getList() {
            return list;
        }

        public void setList(List<Area> list) {
            this.list = list;
        }
    }
}
