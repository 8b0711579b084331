/*
 * Serializable response of the login call, carrying the user, the rzCard value, account,
 * transaction and merchant details, and upPwd. LoginPresenter copies the transaction totals into
 * global state and copies rzCard onto the user before handing the whole object to the view.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response;

import com.ixvaza.traditionposxs.kernel.data.storage.bean.User;
import com.ixvaza.traditionposxs.main.repository.bean.AccountInfoBean;
import com.ixvaza.traditionposxs.main.repository.bean.Transaction;
import com.ixvaza.traditionposxs.mine.repository.bean.MerchantInfo;

import java.io.Serializable;

public class LoginResult implements Serializable {

    private User userInfo;
    /**
     * As a primitive int, rzCard holds 0 until it is set; LoginPresenter copies this value onto
     * the user.
     */
    private int rzCard;
    private AccountInfoBean accountInfo;
    private Transaction transaction;
    private MerchantInfo merchantInfo;
    private String upPwd;

    public String getUpPwd() {
        return upPwd;
    }

    public void setUpPwd(String upPwd) {
        this.upPwd = upPwd;
    }

    public AccountInfoBean getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public int getRzCard() {
        return rzCard;
    }

    public void setRzCard(int rzCard) {
        this.rzCard = rzCard;
    }

    public User getUser() {
        return userInfo;
    }

    public void setUser(User userInfo) {
        this.userInfo = userInfo;
    }
}
