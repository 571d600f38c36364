/*
 * Room entity for dsp_table. Room maps each annotated field to the named column: it reads the
 * private fields through their getters and setters and the public id directly. The column names
 * differ from some field names, so queries must use the column names.
 */
package com.ad.dataroom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One house-ad (DSP) resource slot: when it was last shown (epoch ms). An id of 0 makes the insert
 * add a new row.
 */
@Entity(tableName = "dsp_table")
public class DspData {
    /**
     * The column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses the id of a deleted
     * row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "dsp_resource_id")
    private String dspResourceId;

    /**
     * The field adType is stored in the column advert_type.
     */
    @ColumnInfo(name = "advert_type")
    private int adType;

    @ColumnInfo(name = "last_show_time")
    private long lastShowTime;

    public DspData() {
    }

    public String getDspResourceId() {
        return dspResourceId;
    }

    public void setDspResourceId(String dspResourceId) {
        this.dspResourceId = dspResourceId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    @Override
    public String toString() {
        return "DspData{id=" + id + ", dspResourceId=" + dspResourceId + ", adType=" + adType
                + ", lastShowTime=" + lastShowTime + "}";
    }
}
