/*
 * Plain mutable record for one download task: link and offer identifiers, app display data,
 * switches stored as int flags, placement and source ids, and progress, size, time and
 * part-download state. It does no checks, conversion or synchronisation. Each getter returns the
 * field as stored, and each setter overwrites it with no validation. toString dumps every field
 * for logging.
 */
package com.anythink.core.common.task;

/**
 * State of a single download task.
 */
public final class DownloadTaskBean {


    /**
     * Identifier and link strings default to null until set; nothing here requires any of them.
     */
    private String uniqueId;
    private String clickId;
    private String requestId;
    private String offerId;
    private String url;
    private String pkgName;
    private String title;
    private String deeplinkClickAction;


    /**
     * Option codes kept as raw ints. Only enableUseWebViewUa is interpreted in this class, by
     * isWebViewUaEnabled.
     */
    private int downloadType;
    private int notificationType;
    private int intOpenSwitch;
    private int intOpenTime;
    private int enableUseWebViewUa;


    /**
     * Further int options with no meaning applied here; readers compare the stored values
     * themselves.
     */
    private int apkVerify;
    private int apkReDownload;
    private int apkAllowInstallInBg;


    /**
     * Display and tracking strings for the offer, all null by default.
     */
    private String iconUrl;
    private String deeplinkUrl;
    private int offerSourceType;
    private String appName;
    private String dspId;
    private String actionOfferDownloadTk;
    private String desc;


    /**
     * Scene codes stored as ints.
     */
    private int downloadingScene;
    private int recoverDownloadScene;
    /**
     * Unlike the other strings it starts as "" rather than null, so readers see an empty value
     * before any set; setDownloadFailedSceneList can still put null back.
     */
    private String downloadFailedSceneList = "";


    /**
     * Links the task to its placement, ad source and network. The network id is a String, not a
     * number.
     */
    private String placementId;
    private String adSourceId;
    private String networkFirmId;


    /**
     * Int flag kept as given; no boolean view is offered for it.
     */
    private int isUploadInstalledAgentEvent;


    /**
     * Status, progress, size and timestamps default to 0. Nothing here keeps progress at or below
     * fileSize, or the end timestamp at or after the start.
     */
    private int status;
    private long progress;
    private long fileSize;
    private long offerCacheTime;
    private long downloadStartTimeStamp;
    private long downloadEndTimeStamp;

    /**
     * Part-download settings. partCount and enablePartDownload are stored separately, so a count
     * can be kept while the feature is off.
     */
    private String filePath;
    private int partCount;
    private boolean enablePartDownload;


    public final long getDownloadStartTimeStamp() {
        return this.downloadStartTimeStamp;
    }

    public final long getDownloadEndTimeStamp() {
        return this.downloadEndTimeStamp;
    }

    public final int getApkVerify() {
        return this.apkVerify;
    }

    @Override
    public final String toString() {
        // Null strings print as "null". dspId and desc are written without the surrounding quotes
        // used for the other strings, and the unique id is labelled uniqueID.
        return "DownloadTaskBean{uniqueID='" + this.uniqueId + '\'' + ", clickId='" + this.clickId + '\'' + ", requestId='" + this.requestId + '\'' + ", offerId='" + this.offerId + '\'' + ", url='" + this.url + '\'' + ", pkgName='" + this.pkgName + '\'' + ", title='" + this.title + '\'' + ", deeplinkClickAction='" + this.deeplinkClickAction + '\'' + ", enableUseWebViewUa=" + this.enableUseWebViewUa + ", downloadType=" + this.downloadType + ", notificationType=" + this.notificationType + ", intOpenSwitch=" + this.intOpenSwitch + ", intOpenTime=" + this.intOpenTime + ", apkVerify=" + this.apkVerify + ", apkReDownload=" + this.apkReDownload + ", apkAllowInstallInBg=" + this.apkAllowInstallInBg + ", iconUrl='" + this.iconUrl + '\'' + ", deeplinkUrl='" + this.deeplinkUrl + '\'' + ", offerSourceType=" + this.offerSourceType + ", appName='" + this.appName + '\'' + ", filePath='" + this.filePath + '\'' + ", partCount=" + this.partCount + ", enablePartDownload=" + this.enablePartDownload + ", downloadStartTimeStamp=" + this.downloadStartTimeStamp + ", downloadEndTimeStamp=" + this.downloadEndTimeStamp + ", status=" + this.status + ", isUploadInstalledAgentEvent=" + this.isUploadInstalledAgentEvent + ", downloadingScene=" + this.downloadingScene + ", recoverDownloadScene=" + this.recoverDownloadScene + ", downloadFailedSceneList='" + this.downloadFailedSceneList + '\'' + ", actionOfferDownloadTk='" + this.actionOfferDownloadTk + '\'' + ", placementId='" + this.placementId + '\'' + ", adSourceId='" + this.adSourceId + '\'' + ", networkFirmId='" + this.networkFirmId + '\'' + ", progress=" + this.progress + ", fileSize=" + this.fileSize + ", offerCacheTime=" + this.offerCacheTime + ", dspId=" + this.dspId + ", desc=" + this.desc + '}';
    }

    public final int getIsUploadInstalledAgentEvent() {
        return this.isUploadInstalledAgentEvent;
    }

    /**
     * Returned as stored, with no ratio against fileSize; a caller wanting a percentage must
     * divide, e.g. progress 512 of fileSize 2048 gives 25.
     */
    public final long getProgress() {
        return this.progress;
    }


    public final long getFileSize() {
        return this.fileSize;
    }

    public final int getApkReDownload() {
        return this.apkReDownload;
    }

    public final int getApkAllowInstallInBg() {
        return this.apkAllowInstallInBg;
    }

    public final long getOfferCacheTime() {
        return this.offerCacheTime;
    }

    public final String getAppName() {
        return this.appName;
    }


    public final String getDspId() {
        return this.dspId;
    }


    public final String getActionOfferDownloadTk() {
        return this.actionOfferDownloadTk;
    }


    public final String getDesc() {
        return this.desc;
    }


    public final int getDownloadingScene() {
        return this.downloadingScene;
    }


    public final int getRecoverDownloadScene() {
        return this.recoverDownloadScene;
    }


    /**
     * May be "" when never set, so callers that test for null alone will treat an untouched task
     * as having a value.
     */
    public final String getDownloadFailedSceneList() {
        return this.downloadFailedSceneList;
    }


    public final String getPlacementId() {
        return this.placementId;
    }

    public final String getAdSourceId() {
        return this.adSourceId;
    }

    public final String getNetworkFirmId() {
        return this.networkFirmId;
    }


    public final String getFilePath() {
        return this.filePath;
    }


    /**
     * Meaningful to callers only together with isEnablePartDownload; 0 by default.
     */
    public final int getPartCount() {
        return this.partCount;
    }


    public final boolean isEnablePartDownload() {
        return this.enablePartDownload;
    }


    /**
     * Raw status code; this class has no named states and allows any int.
     */
    public final int getStatus() {
        return this.status;
    }


    public final String getUniqueId() {
        return this.uniqueId;
    }


    public final String getClickId() {
        return this.clickId;
    }


    public final String getRequestId() {
        return this.requestId;
    }


    public final String getOfferId() {
        return this.offerId;
    }


    public final String getUrl() {
        return this.url;
    }


    public final String getPkgName() {
        return this.pkgName;
    }


    public final String getTitle() {
        return this.title;
    }


    public final String getDeeplinkClickAction() {
        return this.deeplinkClickAction;
    }


    public final int getDownloadType() {
        return this.downloadType;
    }


    public final int getNotificationType() {
        return this.notificationType;
    }


    public final int getIntOpenSwitch() {
        return this.intOpenSwitch;
    }


    public final int getIntOpenTime() {
        return this.intOpenTime;
    }


    public final String getIconUrl() {
        return this.iconUrl;
    }


    public final String getDeeplinkUrl() {
        return this.deeplinkUrl;
    }


    public final boolean isWebViewUaEnabled() {
        // Only exactly 1 counts as enabled; 0, 2 or -1 all give false.
        return this.enableUseWebViewUa == 1;
    }


    /**
     * Raw stored value, for callers that need codes other than 1.
     */
    public final int getEnableUseWebViewUa() {
        return this.enableUseWebViewUa;
    }


    public final int getOfferSourceType() {
        return this.offerSourceType;
    }


    /**
     * Set methods below
     */

    public final void setDownloadingScene(int i) {
        // Setters take effect at once, with no range check and no notification to other objects.
        this.downloadingScene = i;
    }

    public final void setRecoverDownloadScene(int i) {
        this.recoverDownloadScene = i;
    }

    public final void setAdSourceId(String s) {
        this.adSourceId = s;
    }

    public final void setNetworkFirmId(String s) {
        this.networkFirmId = s;
    }

    public final void setFilePath(String s) {
        this.filePath = s;
    }


    public final void setUniqueId(String s) {
        this.uniqueId = s;
    }

    public final void setClickId(String s) {
        this.clickId = s;
    }

    public final void setRequestId(String s) {
        this.requestId = s;
    }

    public final void setOfferId(String s) {
        this.offerId = s;
    }

    public final void setUrl(String s) {
        this.url = s;
    }

    public final void setPkgName(String s) {
        this.pkgName = s;
    }

    public final void setTitle(String s) {
        this.title = s;
    }

    public final void setDeeplinkClickAction(String s) {
        this.deeplinkClickAction = s;
    }

    public final void setIconUrl(String s) {
        this.iconUrl = s;
    }

    public final void setDeeplinkUrl(String s) {
        this.deeplinkUrl = s;
    }

    public final void setAppName(String s) {
        this.appName = s;
    }


    public final void setDspId(String s) {
        this.dspId = s;
    }

    public final void setActionOfferDownloadTk(String s) {
        this.actionOfferDownloadTk = s;
    }

    public final void setDesc(String s) {
        this.desc = s;
    }

    public final void setDownloadFailedSceneList(String s) {
        // Replaces the whole list string; nothing here appends to it or parses it.
        this.downloadFailedSceneList = s;
    }

    public final void setPlacementId(String s) {
        this.placementId = s;
    }

    public final void setPartCount(int i) {
        // Negative or zero counts are accepted unchanged.
        this.partCount = i;
    }

    public final void setDownloadType(int i) {
        this.downloadType = i;
    }

    public final void setNotificationType(int i) {
        this.notificationType = i;
    }

    public final void setIntOpenSwitch(int i) {
        this.intOpenSwitch = i;
    }

    public final void setIntOpenTime(int i) {
        this.intOpenTime = i;
    }

    public final void setEnableUseWebViewUa(int i) {
        this.enableUseWebViewUa = i;
    }

    public final void setOfferSourceType(int i) {
        this.offerSourceType = i;
    }

    public final void setApkVerify(int i) {
        this.apkVerify = i;
    }

    public final void setStatus(int i) {
        // Overwrites any earlier status. No transition order is enforced, so a task can go back to
        // an earlier code.
        this.status = i;
    }

    public final void setIsUploadInstalledAgentEvent(int i) {
        this.isUploadInstalledAgentEvent = i;
    }

    public final void setApkReDownload(int i) {
        this.apkReDownload = i;
    }

    public final void setApkAllowInstallInBg(int i) {
        this.apkAllowInstallInBg = i;
    }

    public final void setEnablePartDownload(boolean z) {
        this.enablePartDownload = z;
    }

    public final void setDownloadEndTimeStamp(long j) {
        this.downloadEndTimeStamp = j;
    }

    public final void setProgress(long j) {
        // Accepts any long, including values above fileSize or below 0.
        this.progress = j;
    }

    public final void setFileSize(long j) {
        this.fileSize = j;
    }

    public final void setOfferCacheTime(long j) {
        this.offerCacheTime = j;
    }

    public final void setDownloadStartTimeStamp(long j) {
        // Units come from the caller; this class only stores the long.
        this.downloadStartTimeStamp = j;
    }

}
