/*
 * A lazily created singleton sends checkCanShow and recordShow through one single-thread executor,
 * so these methods use the caches, the dao and the working fields from that thread, and a
 * recordShow queued before a check is applied before it. recordShow loads or creates two records
 * per slot: the all-time DspData with the last show time, and the per-day DspShowData with the
 * counts. It updates both and writes them to the database and the caches. checkCanShow drops a
 * stale daily cache entry and hands the work to a DspLoadTask, built with the caps and a callback
 * that reposts its answer to the main thread.
 */
package dsp;

import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.ad.dataroom.DspData;
import com.ad.dataroom.DspDatabase;
import com.ad.dataroom.DspShowData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.AppContext;
import util.DateUtil;

/**
 * Show limits of the house-ad (DSP) slots: a daily cap, an hourly cap and a minimum interval
 * between two shows, each null when the slot has none. The records live in the Room database
 * "dsp_carousel" and are cached per slot. Checks and records run one after another on one worker
 * thread; a check's answer is delivered on the main thread.
 */
public class DspShowLimiter {
    static final String DB_NAME = "dsp_carousel";
    /**
     * One hour in milliseconds, the gap after which a show starts a new hourly count.
     */
    static final long HOUR_MS = 60 * 60 * 1000L;

    /**
     * The instance is created by class initialisation, which the JVM runs once, when getInstance
     * is first called.
     */
    private static final class InstanceHolder {
        private static final DspShowLimiter instance = new DspShowLimiter();
    }

    public static DspShowLimiter getInstance() {
        return InstanceHolder.instance;
    }

    public interface LoadCallback {
        void onResult(boolean allow);
    }

    /**
     * One thread means queued tasks run in submission order and never at the same time.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DspDao dspDao;
    /**
     * Per-slot caches keyed by resource id; recordShow fills both after writing to the database.
     */
    final Map<String, DspData> dspDataCache = new HashMap<>();
    final Map<String, DspShowData> showDataCache = new HashMap<>();
    /** The records the running check works on. */
    DspData dspData;
    DspShowData dspShowData;

    DspShowLimiter() {
    }

    void initDao(String dbName) {
        // Room is built without allowing main-thread queries, so this and every dao call must run
        // on the worker, as recordShow does.
        DspDatabase database = Room.databaseBuilder(AppContext.context, DspDatabase.class, dbName).build();
        dspDao = database.dspDao();
    }

    /**
     * Whether the slot may show now. A slot never shown may show unless its daily cap is 0.
     */
    public void checkCanShow(String resourceId, Integer ceilDay, Integer ceilHour, Integer showInterval, final LoadCallback callback) {
        // Wraps the caller's callback so the answer reaches it on the main looper, whichever
        // thread DspLoadTask answers from.
        final LoadCallback onMainThread = allow -> mainHandler.post(() -> callback.onResult(allow));
        final DspLoadTask task = new DspLoadTask(this, resourceId, onMainThread, ceilDay, ceilHour, showInterval, 0);
        worker.execute(() -> {
            // A cached count of an earlier day no longer applies: today's is read from the database.
            DspShowData cached = showDataCache.get(resourceId);
            if (cached != null && cached.showDate != today()) {
                showDataCache.remove(resourceId);
            }
            task.run();
        });
    }

    /**
     * Counts one show of the slot now: its last show time, today's count, and the count of the
     * current hour window, which starts again at 1 when the last show is more than an hour ago.
     * The caps are not needed to count.
     */
    public void recordShow(final String resourceId, Integer ceilDay, Integer ceilHour) {
        worker.execute(() -> {
            // The dao is created on first use, on the worker, since Room rejects queries made on
            // the main thread.
            if (dspDao == null) {
                initDao(DB_NAME);
            }
            long now = System.currentTimeMillis();
            long today = today();
            // Cache first, then the database, then a new record for a slot with no stored row.
            DspData data = dspDataCache.get(resourceId);
            if (data == null) {
                data = dspDao.findByResourceId(resourceId);
            }
            if (data == null) {
                data = new DspData();
                data.setDspResourceId(resourceId);
            }
            DspShowData showData = showDataCache.get(resourceId);
            // A cached count from an earlier day is not reused, so the daily count continues from
            // today's row or starts from a new one.
            if (showData == null || showData.showDate != today) {
                showData = dspDao.findShowByResourceAndDate(resourceId, today);
            }
            if (showData == null) {
                showData = new DspShowData();
                showData.setDspResourceId(resourceId);
                showData.showDate = today;
            }
            showData.showTimes += 1;
            // The hour window is measured from the previous show, not from the window's start:
            // shows at 10:00, 10:50 and 11:40 each come within an hour of the one before, so the
            // hour count reaches 3; a show at 12:45 would reset it to 1.
            if (now - data.getLastShowTime() > HOUR_MS) {
                showData.setShowHourTimes(1);
                // Minutes since the epoch, truncated: now = 120000 ms gives 2.
                showData.showStartMinute = now / 60000L;
            } else {
                showData.setShowHourTimes(showData.getShowHourTimes() + 1);
            }
            // Set after the hour test, which needs the previous show time.
            data.setLastShowTime(now);
            data.id = dspDao.insertDsp(data);
            showData.id = dspDao.insertDspShow(showData);
            dspDataCache.put(resourceId, data);
            showDataCache.put(resourceId, showData);
        });
    }

    /**
     * Whether interval seconds have passed since the last show (epoch ms); no interval (null or
     * not above 0) always passes.
     */
    boolean judgeInterval(long lastShowTime, Integer interval) {
        // interval is in seconds: with 30, 30000 ms must have passed, so a show at t followed by a
        // check at t + 29999 returns false.
        if (interval == null || interval <= 0) {
            return true;
        }
        // Multiplying by 1000L widens to long first, so a large interval cannot overflow int.
        return System.currentTimeMillis() - lastShowTime >= interval * 1000L;
    }

    /**
     * Today as a yyyyMMdd number, so two values are equal exactly when DateUtil formats both times
     * to the same day.
     */
    private static long today() {
        return Long.parseLong(DateUtil.formatTime("yyyyMMdd", System.currentTimeMillis()));
    }
}
