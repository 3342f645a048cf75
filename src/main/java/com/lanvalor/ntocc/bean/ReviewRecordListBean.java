package com.lanvalor.ntocc.bean;

/**
 * One step of a certification's review history (reviewRecord/list): applyStatus 0 待审核, 1 已通过, 2 已驳回.
 */
public class ReviewRecordListBean {
    /**
     * An unset value reads 0, which is the same as 0 待审核.
     */
    private int applyStatus;
    private String gmtModified;
    private String applyRoleName;
    private String remark;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getApplyRoleName() {
        return applyRoleName;
    }

    public String getRemark() {
        return remark;
    }
}
