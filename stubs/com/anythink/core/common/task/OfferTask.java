// Stand-in for the TopOn (AnyThink) ad SDK internals, which no registry serves. Only the members the app calls.
package com.anythink.core.common.task;

import org.json.JSONObject;

public class OfferTask {
    public String offerName;
    public long taskKey;
    public int downloadCount;
    public String offerUrl;
    public int taskValue;
    public int taskPriority;
    public String taskName;
    public String offerCategory;
    public String offerExtra;
    public String adSourceName;
    public String position;
    public JSONObject jsonExtra;

    public OfferTask copy() {
        OfferTask copy = new OfferTask();
        copy.offerName = offerName;
        copy.taskKey = taskKey;
        copy.downloadCount = downloadCount;
        copy.offerUrl = offerUrl;
        copy.taskValue = taskValue;
        copy.taskPriority = taskPriority;
        copy.taskName = taskName;
        copy.offerCategory = offerCategory;
        copy.offerExtra = offerExtra;
        copy.adSourceName = adSourceName;
        copy.position = position;
        copy.jsonExtra = jsonExtra;
        return copy;
    }

    public String getOfferName() { return offerName; }
    public long getTaskKey() { return taskKey; }
    public int getDownloadCount() { return downloadCount; }
    public String getOfferUrl() { return offerUrl; }
    public int getTaskValue() { return taskValue; }
    public int getTaskPriority() { return taskPriority; }
    public String getTaskName() { return taskName; }
    public String getOfferCategory() { return offerCategory; }
    public String getOfferExtra() { return offerExtra; }
    public String getAdSourceName() { return adSourceName; }
    public String getPosition() { return position; }
    public JSONObject getJsonExtra() { return jsonExtra; }
}
