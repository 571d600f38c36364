/*
 * Declares database access for two tables. dsp_table holds one record per resource id with its ad
 * type and last show time. dsp_show_table holds per-day show counts keyed by resource id and show
 * date. Both inserts replace a conflicting row and return the row id.
 */
package dsp;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ad.dataroom.DspData;
import com.ad.dataroom.DspShowData;

import java.util.List;

@Dao
public interface DspDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDsp(DspData dsp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertDspShow(DspShowData dspShowData);


    @Query("SELECT * FROM dsp_table")
    List<DspData> getAll();

    @Query("SELECT * FROM dsp_show_table WHERE show_date = :showDate")
    List<DspShowData> getByShowDate(long showDate);

    @Query("SELECT * FROM dsp_table WHERE dsp_resource_id = :dspResourceId")
    DspData findByResourceId(String dspResourceId);

    @Query("SELECT * FROM dsp_show_table WHERE show_date = :showDate AND dsp_resource_id = :dspResourceId")
    DspShowData findShowByResourceAndDate(String dspResourceId, long showDate);



}
