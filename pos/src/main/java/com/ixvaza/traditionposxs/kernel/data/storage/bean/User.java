/*
 * Carries a user and merchant profile as plain mutable fields and converts it into two transport
 * forms: an Android Parcel and UTF-8 JSON bytes. The Parcel round trip pairs writeToParcel with
 * the protected Parcel constructor, which is reached through CREATOR. Both walk the same fixed
 * sequence of fields, so the two lists must be edited together. encode reads the fields through
 * their getters into a JSONObject under explicit key names and returns its text as bytes, or null
 * if that conversion fails. Getters and setters store and return values without checks, so any
 * String field may be null.
 */
package com.ixvaza.traditionposxs.kernel.data.storage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.ixvaza.traditionposxs.component.common.base.bean.BaseParcelable;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * 用户信息
 */
public class User extends BaseParcelable {
    /**
     * Android looks up this static field by name to rebuild a User from a Parcel. createFromParcel
     * hands the parcel to the protected constructor, and newArray only allocates an array of the
     * requested size whose slots are all null.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
    /**
     * The String fields stay null until set or read back from a parcel; the three int fields
     * userType, merNature and rzCard default to 0.
     */
    private String token;
    private String id;
    private String userName;
    private int userType;
    private String userNum;
    private String merNo;
    private String merName;
    private String chmerno;
    private String merShortname;
    private String indCategory;
    private int merNature;
    private String merType;
    private String accounts;
    private String merOpenstate;
    private String legalName;
    private String legalCer;
    private String legalCerno;
    private String indMcc;
    private String linkMan;
    private String userList;
    private String screenNum;
    private String areaAddr;
    private String address;
    private String fullName;
    private String idnumber;
    private String merStatus;
    private int rzCard;
    private String binding;
    private String isBindPos;
    private String legalDate;

    /**
     * Leaves every field at its default, so callers fill the object through the setters.
     */
    public User() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or moving one read without the matching write shifts every later
     * value into the wrong field. For example, reading isBindPos before legalName would swap those
     * two strings.
     */
    protected User(Parcel in) {
        this.token = in.readString();
        this.id = in.readString();
        this.userName = in.readString();
        // The int slots use readInt to match writeInt: userType here, and merNature and rzCard
        // further down. A type mismatch at any slot misreads that slot and everything after it.
        this.userType = in.readInt();
        this.userNum = in.readString();
        this.merNo = in.readString();
        this.merName = in.readString();
        this.chmerno = in.readString();
        this.merShortname = in.readString();
        this.merNature = in.readInt();
        this.merType = in.readString();
        this.accounts = in.readString();
        this.merOpenstate = in.readString();
        this.legalName = in.readString();
        // isBindPos sits between legalName and legalCer in the stream, not where it is declared
        // among the fields; its position follows writeToParcel, not the declaration order.
        this.isBindPos = in.readString();
        this.legalCer = in.readString();
        this.legalCerno = in.readString();
        this.indCategory = in.readString();
        this.indMcc = in.readString();
        this.linkMan = in.readString();
        this.userList = in.readString();
        this.fullName = in.readString();
        this.idnumber = in.readString();
        this.merStatus = in.readString();
        this.rzCard = in.readInt();
        this.screenNum = in.readString();
        this.areaAddr = in.readString();
        this.address = in.readString();
        this.legalDate = in.readString();
    }

    public String getIsBindPos() {
        return isBindPos;
    }

    public void setIsBindPos(String isBindPos) {
        this.isBindPos = isBindPos;
    }

    public String getMerStatus() {
        return merStatus;
    }

    public void setMerStatus(String merStatus) {
        this.merStatus = merStatus;
    }

    public String getBinding() {
        return binding;
    }

    public String getAccounts() {
        return accounts;
    }

    public void setAccounts(String accounts) {
        this.accounts = accounts;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public int getRzCard() {
        return rzCard;
    }

    /**
     * Unlike the other setters, this one returns the same object so calls can be chained; new
     * User().setRzCard(1) yields that User with rzCard 1.
     */
    public User setRzCard(int rzCard) {
        this.rzCard = rzCard;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public void setIdnumber(String idnumber) {
        this.idnumber = idnumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * getMerno and setMerno read and write the merNo field; the accessor spelling differs from
     * both the field name and the "merNo" key that encode writes.
     */
    public String getMerno() {
        return merNo;
    }

    public void setMerno(String merno) {
        this.merNo = merno;
    }

    public String getMerName() {
        return merName;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public String getChmerno() {
        return chmerno;
    }

    public void setChmerno(String chmerno) {
        this.chmerno = chmerno;
    }

    public String getMerShortname() {
        return merShortname;
    }

    public void setMerShortname(String merShortname) {
        this.merShortname = merShortname;
    }

    public int getMerNature() {
        return merNature;
    }

    public void setMerNature(int merNature) {
        this.merNature = merNature;
    }

    public String getMerType() {
        return merType;
    }

    public void setMerType(String merType) {
        this.merType = merType;
    }

    public String getMerOpenstate() {
        return merOpenstate;
    }

    public void setMerOpenstate(String merOpenstate) {
        this.merOpenstate = merOpenstate;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getLegalCer() {
        return legalCer;
    }

    public void setLegalCer(String legalCer) {
        this.legalCer = legalCer;
    }

    public String getLegalCerno() {
        return legalCerno;
    }

    public void setLegalCerno(String legalCerno) {
        this.legalCerno = legalCerno;
    }

    public String getIndCategory() {
        return indCategory;
    }

    public void setIndCategory(String indCategory) {
        this.indCategory = indCategory;
    }

    public String getIndMcc() {
        return indMcc;
    }

    public void setIndMcc(String indMcc) {
        this.indMcc = indMcc;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getUserList() {
        return userList;
    }

    public void setUserList(String userList) {
        this.userList = userList;
    }

    public String getScreenNum() {
        return screenNum;
    }

    public void setScreenNum(String screenNum) {
        this.screenNum = screenNum;
    }

    public String getAreaAddr() {
        return areaAddr;
    }

    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLegalDate() {
        return legalDate;
    }

    public void setLegalDate(String legalDate) {
        this.legalDate = legalDate;
    }

    /**
     * This write sequence is the parcel format. Any field added here needs a read at the same
     * position and with the same String or int type in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.id);
        dest.writeString(this.userName);
        dest.writeInt(this.userType);
        dest.writeString(this.userNum);
        dest.writeString(this.merNo);
        dest.writeString(this.merName);
        dest.writeString(this.chmerno);
        dest.writeString(this.merShortname);
        dest.writeInt(this.merNature);
        dest.writeString(this.merType);
        dest.writeString(this.accounts);
        dest.writeString(this.merOpenstate);
        dest.writeString(this.legalName);
        dest.writeString(this.isBindPos);
        dest.writeString(this.legalCer);
        dest.writeString(this.legalCerno);
        dest.writeString(this.indCategory);
        dest.writeString(this.indMcc);
        dest.writeString(this.linkMan);
        dest.writeString(this.userList);
        dest.writeString(this.fullName);
        dest.writeString(this.idnumber);
        dest.writeString(this.merStatus);
        dest.writeInt(this.rzCard);
        dest.writeString(this.screenNum);
        dest.writeString(this.areaAddr);
        dest.writeString(this.address);
        dest.writeString(this.legalDate);
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Builds the JSON from the getters, storing int fields as JSON numbers and the rest as
     * strings. org.json removes a key when its value is null, so an unset String field produces no
     * key at all rather than a JSON null.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        // All puts share one try block. If one threw, the keys added before it would remain, and
        // the partly filled object would still be encoded below rather than discarded.
        try {
            jsonObject.put("token", getToken());
            jsonObject.put("id", getId());
            jsonObject.put("userName", getUserName());
            jsonObject.put("userType", getUserType());
            jsonObject.put("userNum", getUserNum());
            jsonObject.put("merNo", getMerno());
            jsonObject.put("merName", getMerName());
            jsonObject.put("chmerno", getChmerno());
            jsonObject.put("merShortname", getMerShortname());
            jsonObject.put("merNature", getMerNature());
            jsonObject.put("merType", getMerType());
            jsonObject.put("accounts", getAccounts());
            jsonObject.put("merOpenstate", getMerOpenstate());
            jsonObject.put("legalName", getLegalName());
            jsonObject.put("legalCer", getLegalCer());
            jsonObject.put("legalCerno", getLegalCerno());
            jsonObject.put("indCategory", getIndCategory());
            jsonObject.put("indMcc", getIndMcc());
            jsonObject.put("linkMan", getLinkMan());
            jsonObject.put("userList", getUserList());
            jsonObject.put("fullName", getFullName());
            jsonObject.put("idnumber", getIdnumber());
            jsonObject.put("merStatus", getMerStatus());
            jsonObject.put("rzCard", getRzCard());
            jsonObject.put("screenNum", getScreenNum());
            jsonObject.put("areaAddr", getAreaAddr());
            jsonObject.put("address", getAddress());
            jsonObject.put("legalDate", getLegalDate());
        } catch (Exception e) {
            // Only logs; execution continues to the byte conversion with whatever the object
            // holds.
            Log.e("User", e.getMessage());
        }
        try {
            // UTF-8 turns non-ASCII text such as Chinese names into multi-byte sequences; one
            // Chinese character like 张 takes 3 bytes.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported unsupported, after the stack trace is printed, so
        // callers must be ready for null instead of bytes.
        return null;
    }
}
