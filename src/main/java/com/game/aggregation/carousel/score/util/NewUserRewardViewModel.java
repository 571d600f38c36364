/*
 * Holds the new-user reward for the dialog and reports the dialog's stats. loadData parses the
 * reward from the arguments and publishes it through data, which the dialog reads via getData.
 * Each of the three stats methods sends one event tagged with a fixed page path.
 */
package com.game.aggregation.carousel.score.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tallefen.reward.newuser.NewUserRewardRsp;

import java.util.HashMap;

import app.AppContext;
import event.EventReporter;

/**
 * The new-user reward dialog's data (the reward handed over as JSON in the argument "data") and
 * its show/click stats.
 */
public class NewUserRewardViewModel extends ViewModel {
    private final MutableLiveData<NewUserRewardRsp> data = new MutableLiveData<>();

    public LiveData<NewUserRewardRsp> getData() {
        return data;
    }

    /** Without arguments or "data", the dialog shows the empty default reward. */
    public void loadData(Bundle args) {
        String json = args == null ? null : args.getString("data");
        // An empty or missing string skips Gson. The JSON literal null makes fromJson return null,
        // which also falls back to the default. Malformed JSON throws from fromJson.
        NewUserRewardRsp rsp = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, NewUserRewardRsp.class);
        // setValue must run on the main thread. Observers always receive a non-null reward.
        data.setValue(rsp == null ? NewUserRewardRsp.getDefaultInstance() : rsp);
    }

    public void statsShowDialog() {
        report("show_ve", "/Home/new_popup/reward");
    }

    public void statsBtnClick() {
        report("click_ve", "/Home/new_popup/reward/ok");
    }

    public void statsCancelClick() {
        report("click_ve", "/Home/new_popup/reward/close");
    }

    private void report(String eventId, String pveCur) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pve_cur", pveCur);
        // A new reporter is built for each event, with the page path as its only param.
        new EventReporter(AppContext.context, eventId, params, null).report();
    }
}
