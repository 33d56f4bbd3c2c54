/*
 * A Parcelable bundle passed between the take, edit and save screens, carrying a tab id, image
 * paths, two string flags, an export file-name prefix and a coin count. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them. CREATOR lets Android rebuild
 * the object on the receiving side.
 */
package com.model.camera.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照/编辑/保存页之间以 "bigBinder" 传递的数据
 * isAdd、isRealTake 以字符串 "true" 表示开启
 */
public class BigBinder implements Parcelable {
    private int bid;// 功能tab的id
    private List<String> pathList = new ArrayList<>();// 图片路径
    private String isAdd;// 添加图片模式：结果返回给上一页
    private String isRealTake;// 重拍模式：结果返回给编辑页
    private String prefix;// 导出文件名前缀（tab名称）
    private int coins;

    public BigBinder() {
    }

    /**
     * Any new field must be added at the same position here and in writeToParcel, or every later
     * field reads the wrong bytes.
     */
    protected BigBinder(Parcel in) {
        bid = in.readInt();
        // Replaces the field's initial empty list with whatever list was written.
        pathList = in.createStringArrayList();
        isAdd = in.readString();
        isRealTake = in.readString();
        prefix = in.readString();
        coins = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bid);
        dest.writeStringList(pathList);
        dest.writeString(isAdd);
        dest.writeString(isRealTake);
        dest.writeString(prefix);
        dest.writeInt(coins);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable for unmarshalling; newArray serves typed arrays.
     */
    public static final Creator<BigBinder> CREATOR = new Creator<BigBinder>() {
        @Override
        public BigBinder createFromParcel(Parcel in) {
            return new BigBinder(in);
        }

        @Override
        public BigBinder[] newArray(int size) {
            return new BigBinder[size];
        }
    };

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        this.bid = bid;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public String getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(String isAdd) {
        this.isAdd = isAdd;
    }

    public String getIsRealTake() {
        return isRealTake;
    }

    public void setIsRealTake(String isRealTake) {
        this.isRealTake = isRealTake;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }
}
