/*
 * An abstract Room database over the two entity classes at schema version 1. DspDatabase_Impl
 * supplies the concrete class, and dspDao returns its single DAO.
 */
package com.ad.dataroom;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dsp.DspDao;

/**
 * The house-ad show records (file "dsp_carousel"): one row per slot and one per slot and day.
 */
@Database(entities = {DspData.class, DspShowData.class}, version = 1, exportSchema = false)
public abstract class DspDatabase extends RoomDatabase {
    public abstract DspDao dspDao();
}
