/*
 * Process-wide holder created eagerly as a static singleton. isLogin starts with no value, so
 * observers receive nothing until a value is set.
 */
package com.tallefen.account;

import androidx.lifecycle.MutableLiveData;

/**
 * The sign-in state shared by the screens: isLogin turns true when a sign-in succeeds.
 */
public class AccountViewModel {
    private static final AccountViewModel INSTANCE = new AccountViewModel();

    public final MutableLiveData<Boolean> isLogin = new MutableLiveData<>();

    public static AccountViewModel getInstance() {
        return INSTANCE;
    }
}
