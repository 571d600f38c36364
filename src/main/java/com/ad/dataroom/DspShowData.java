/*
 * Room entity for dsp_show_table, with one row per slot and day. It carries a daily total and an
 * hourly count tied to the start of a window. The counters and date fields are public and are
 * written directly, while dspResourceId goes through its accessors.
 */
package com.ad.dataroom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The shows of one house-ad slot on one day (showDate, yyyyMMdd as a number): the day's count, and
 * the count in the current hour window, which started at minute showStartMinute (epoch minutes).
 */
@Entity(tableName = "dsp_show_table")
public class DspShowData {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "dsp_resource_id")
    private String dspResourceId;

    /**
     * A yyyyMMdd value stored as a number sorts in day order, so finding a given day needs only an
     * equality match.
     */
    @ColumnInfo(name = "show_date")
    public long showDate;

    @ColumnInfo(name = "show_times")
    public int showTimes;

    /**
     * The field name differs from its column, show_minute. Epoch minutes are millis / 60000, e.g.
     * 120000 ms is minute 2.
     */
    @ColumnInfo(name = "show_minute")
    public long showStartMinute;

    @ColumnInfo(name = "show_hour_times")
    public int showHourTimes;

    public DspShowData() {
    }

    public String getDspResourceId() {
        return dspResourceId;
    }

    public void setDspResourceId(String dspResourceId) {
        this.dspResourceId = dspResourceId;
    }

    /**
     * showTimes has a getter but no setter, so writers assign the public field.
     */
    public int getShowTimes() {
        return showTimes;
    }

    public int getShowHourTimes() {
        return showHourTimes;
    }

    public void setShowHourTimes(int showHourTimes) {
        this.showHourTimes = showHourTimes;
    }

    @Override
    public String toString() {
        return "DspShowData{id=" + id + ", dspResourceId=" + dspResourceId + ", showDate=" + showDate
                + ", showTimes=" + showTimes + ", showStartMinute=" + showStartMinute
                + ", showHourTimes=" + showHourTimes + "}";
    }
}
