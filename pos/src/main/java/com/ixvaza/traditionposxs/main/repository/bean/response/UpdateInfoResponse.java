/*
 * Update info exposed only through getters, with no setters or constructor. version and force read
 * 0, and the path and remark read null, until the fields are filled.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response;

import java.io.Serializable;

/**
 * 升级信息（/update/queryUpdateInfo.do）：版本号、下载地址、是否强制（1）、说明
 */
public class UpdateInfoResponse implements Serializable {
    private int version;
    private String updatePath;
    private int force;
    private String remark;

    public int getVersion() {
        return version;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public int getForce() {
        return force;
    }

    public String getRemark() {
        return remark;
    }
}
