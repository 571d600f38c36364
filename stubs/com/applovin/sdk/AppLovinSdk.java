// Stand-in for AppLovin SDK's AppLovinSdk: only its initialization listener type.
package com.applovin.sdk;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        /**
         * Takes an Object here; AppLovin's SDK passes an AppLovinSdkConfiguration.
         */
        void onSdkInitialized(Object configuration);
    }
}
