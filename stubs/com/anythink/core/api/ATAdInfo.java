// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
package com.anythink.core.api;

/** What the SDK reports about one shown ad. */
public class ATAdInfo {
    private final String adsourceId;
    private final String scenarioId;

    public ATAdInfo(String adsourceId, String scenarioId) {
        this.adsourceId = adsourceId;
        this.scenarioId = scenarioId;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{adsourceId=" + adsourceId + ", scenarioId=" + scenarioId + "}";
    }
}
