/*
 * Runs one unit of work chosen by kind, with its arguments held as untyped Objects and cast inside
 * run. For kind 0 it decides whether an ad for a resource id may be shown. It loads the resource
 * record and today's show record from the limiter's caches or its DAO, stores them on the limiter
 * and applies the daily cap, the hourly cap and the interval check. It then reports the answer
 * through the callback and writes both records back to the caches. Any other kind casts the same
 * fields to other types and passes them to l_2.b.
 */
package dsp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import util.DateUtil;

import com.ad.dataroom.DspData;
import com.ad.dataroom.DspShowData;
import com.ironsource.d7_2;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.l_2;

public final class DspLoadTask implements Runnable {


    /**
     * These six fields take a different type per kind. For kind 0 they are the limiter, resource
     * id, callback, daily cap, hourly cap and interval, and a value of the wrong type throws
     * ClassCastException in run.
     */
    public final Object mShowLimiter;
    public final Object mResourceId;
    public final Object mCallback;
    public final Object maxDayTimes;
    public final Object maxHourTimes;
    public final Object interval;
    /**
     * Selects the branch in run: 0 runs the show-limit check, and any other value makes the l_2.b
     * call.
     */
    public final int kind ;


    public DspLoadTask(Object mShowLimiter, Object resourceId, Object callback, Object maxDayTimes, Object maxHourTimes, Object interval,int kind) {
        this.mShowLimiter = mShowLimiter;
        this.mResourceId = resourceId;
        this.mCallback = callback;
        this.maxDayTimes = maxDayTimes;
        this.maxHourTimes = maxHourTimes;
        this.interval = interval;
        this.kind = kind;
    }

    @Override
    public  final void run() {
        switch (kind){
            case 0: {
                DspShowLimiter mShowLimiter = (DspShowLimiter) this.mShowLimiter;
                String mResourceId = (String) this.mResourceId;
                DspShowLimiter.LoadCallback mCallback = (DspShowLimiter.LoadCallback) this.mCallback;
                Integer maxDayTimes = (Integer) this.maxDayTimes;
                Integer maxHourTimes = (Integer) this.maxHourTimes;
                Integer interval = (Integer) this.interval;
                DspData dspData = null;
                DspShowData dspShowData = null;
                // The DAO is created lazily here, before any lookup below needs it.
                if (mShowLimiter.dspDao == null) {
                    mShowLimiter.initDao(DspShowLimiter.DB_NAME);
                }
                // Today as yyyyMMdd digits parsed into a long, the same form
                // findShowByResourceAndDate compares with show_date.
                long currentDate = Long.parseLong(DateUtil.formatTime("yyyyMMdd", System.currentTimeMillis()));
                //判断显示调用的广告是否被限制
                if (mShowLimiter.dspDataCache.get(mResourceId) != null) {
                    // A cached record wins over the database. The record is also stored in the
                    // limiter's dspData field, which the checks below read instead of the local
                    // variable.
                    dspData  =  mShowLimiter.dspDataCache.get(mResourceId);
                    mShowLimiter.dspData = dspData;
                    Log.d("isAllowLoadDsp", "==资源位id=====" + mResourceId + "===从临时保存的数据中获取=dspData===" + mShowLimiter.dspData);
                } else {
                    dspData = mShowLimiter.dspDao.findByResourceId(mResourceId);
                    mShowLimiter.dspData = dspData;
                    Log.d("isAllowLoadDsp", "==资源位id=====" + mResourceId + "===从数据库中获取=dspData===" + mShowLimiter.dspData);
                }
                // The show-data cache is keyed by resource id alone, so a cached entry is used
                // without the currentDate filter that the database lookup applies.
                if (mShowLimiter.showDataCache.get(mResourceId) != null) {
                    dspShowData = mShowLimiter.showDataCache.get(mResourceId);
                    mShowLimiter.dspShowData = dspShowData;
                    Log.d("isAllowLoadDsp", "==资源位id=====" + mResourceId + "===从临时保存的数据中获取=dspData===" + mShowLimiter.dspShowData);

                } else {
                    dspShowData = mShowLimiter.dspDao.findShowByResourceAndDate(mResourceId, currentDate);
                    mShowLimiter.dspShowData = dspShowData;
                    Log.d("isAllowLoadDsp", "==资源位id=====" + mResourceId + "===从数据库中获取=dspShowData===" + mShowLimiter.dspShowData);

                }
                // Caps are applied only when both records exist; if either is missing, the else
                // branch below decides.
                if (mShowLimiter.dspData != null && mShowLimiter.dspShowData != null) {
                    Log.d("isAllowLoadDsp", "==resourceId=" + mResourceId + "=isAlloadLoadDsp=当天已经展示的次数====" + mShowLimiter.dspShowData.getShowTimes() + "=======当天最大展示次数===" + maxDayTimes);
                    Log.d("isAllowLoadDsp", "==resourceId=" + mResourceId + "=isAlloadLoadDsp==一小时已经展示的次数====" + mShowLimiter.dspShowData.getShowHourTimes() + "====一小时最大展示次数===" + maxHourTimes);
                    //先判断天的展示次数是否有限制
                    if (maxDayTimes == null) {
                        //天的展示次数没限制
                        if (maxHourTimes == null) {
                            //天和小时的展示次数都没限制
                            if (mCallback != null) {
                                // With neither cap set, the answer is judgeInterval on the last
                                // show time and interval.
                                Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp===天和小时展示无次数限制==根据间隔时间判断是否显示=" + mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval));
                                mCallback.onResult(mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval));
                            }
                        } else {
                            // Before the hourly comparison, a count left from a show more than an
                            // hour ago is cleared, so it no longer counts against maxHourTimes.
                            if (mShowLimiter.dspData != null && mShowLimiter.dspShowData != null){
                                // HOUR_MS is 3,600,000 ms. The reset changes only the in-memory
                                // record, which the cache put below keeps.
                                if (System.currentTimeMillis()-mShowLimiter.dspData.getLastShowTime()>DspShowLimiter.HOUR_MS){
                                    mShowLimiter.dspShowData.setShowHourTimes(0);//上次时间大于一个小时次数重置为0
                                    Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp==大于一个小时次数重置为0==");
                                }
                            }
                            //天的展示无次数限制而小时展示有限制
                            if (mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval) && maxHourTimes > mShowLimiter.dspShowData.getShowHourTimes()) {
                                //按小时展示次数有限制并没有超限
                                if (mCallback != null) {
                                    Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp===天次数限制，小时有次数限制，满足小时展示次数和间隔=true");
                                    // Example: maxHourTimes 3 with showHourTimes 2 and the
                                    // interval passed gives true; with showHourTimes 3 it gives
                                    // false.
                                    mCallback.onResult(true);
                                }
                            } else {
                                if (mCallback != null) {
                                    Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp==天次数限制，不满足间隔或者小时展示次数==false");
                                    mCallback.onResult(false);
                                }
                            }
                        }

                    } else {
                        //有次数限制,本数据库中当天展示次数小于天的展示次数限制的
                        if (maxDayTimes > mShowLimiter.dspShowData.getShowTimes()) {
                            //小时展示次数没有限制
                            if (maxHourTimes == null) {
                                //按天展示次数有限制并没有超限
                                if (mCallback != null) {
                                    // The daily cap passes when maxDayTimes exceeds showTimes; for
                                    // example, a cap of 5 passes with 4 shows and fails with 5.
                                    // With no hourly cap, the interval alone then decides.
                                    Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp===天数展示次数有限制，小时展示没限制，根据间隔判断是否显示==" + mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval));
                                    mCallback.onResult(mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval));
                                }
                            } else {
                                //小时展示次数有限制
                                if (mShowLimiter.dspData != null && mShowLimiter.dspShowData != null){
                                    // Same one-hour reset of the hourly count as on the path
                                    // without a daily cap, done before the hourly comparison.
                                    if (System.currentTimeMillis()-mShowLimiter.dspData.getLastShowTime()>DspShowLimiter.HOUR_MS){
                                        mShowLimiter.dspShowData.setShowHourTimes(0);//上次时间大于一个小时次数重置为0
                                        Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp==大于一个小时次数重置为0==");
                                    }
                                }
                                // The daily cap has already passed above, so this needs the
                                // interval check and an hourly count below maxHourTimes.
                                if (mShowLimiter.judgeInterval(mShowLimiter.dspData.getLastShowTime(), interval) && maxHourTimes > mShowLimiter.dspShowData.getShowHourTimes()) {
                                    //按小时展示次数有限制并没有超限
                                    if (mCallback != null) {
                                        Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp===天数和小时展示都有次数限制，满足天和小时次数以及间隔==true");
                                        mCallback.onResult(true);
                                    }
                                }else {
                                    if (mCallback != null) {
                                        Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp===天数展示次数有限制，不满足小时展示次数或者间隔==false");
                                        mCallback.onResult(false);
                                    }
                                }
                            }
                        } else {
                            //超出天次数限制
                            if (mCallback != null) {
                                // Daily cap reached: false is reported without consulting the
                                // hourly count or the interval.
                                mCallback.onResult(false);
                                Log.d("isAllowLoadDsp", "==resourceId="+mResourceId+"=========isAlloadLoadDsp==天数展示次数有限制，超出天数展示次数=false");
                            }
                        }
                    }
                    // Both records go back into the caches whether or not a callback was given.
                    // The next run for this resource id therefore skips the database and keeps any
                    // hourly reset made above.
                    mShowLimiter.dspDataCache.put(mResourceId, mShowLimiter.dspData);
                    mShowLimiter.showDataCache.put(mResourceId, mShowLimiter.dspShowData);
                } else {
                    //数据库为空时的操作
                    if (mCallback != null) {
                        Log.d("isAllowLoadDsp", "=========isAlloadLoadDsp====数据库获取对象失败或者初始化第一次===true==resourceId="+mResourceId);
                        // With a missing record the ad is allowed unless the daily cap is 0 or
                        // less: maxDayTimes 0 gives false, while null or 2 gives true. Nothing is
                        // cached on this path, so the next run queries the database again.
                        mCallback.onResult(maxDayTimes == null ? true : maxDayTimes > 0 ? true : false);
                    }
                }
                break;
            }
            default:
                // For any kind other than 0, the six fields are reinterpreted in order as a banner
                // layout, a view, a banner size, a context, layout params and a d7_2, and passed
                // to l_2.b.
                l_2.b((IronSourceBannerLayout) this.mShowLimiter,(View) this.mResourceId,(ISBannerSize) this.mCallback,(Context) this.maxDayTimes ,(FrameLayout.LayoutParams) this.maxHourTimes,(d7_2) this.interval);

        }

    }

}
