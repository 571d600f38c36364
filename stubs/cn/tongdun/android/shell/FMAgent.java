// Stand-in for the TongDun device-fingerprint SDK (cn.tongdun.android.shell), which no registry
// serves. init keeps the options it was given and issues this process's black box (the device
// token the SDK hands the app); there is no fingerprint server.
package cn.tongdun.android.shell;

import android.content.Context;

import java.util.UUID;

public class FMAgent {
    public static final int COLLECT_LEVEL_M = 1;

    /** The options of the last init, or null before one. */
    public static Options options;
    /** The black box issued by init, "" before it. */
    public static String blackBox = "";

    public static void init(Context context, Options options) {
        FMAgent.options = options;
        blackBox = UUID.randomUUID().toString();
    }

    public static class Options {
        public boolean production;
        public String domain;
        public int collectLevel;
    }

    public static class Builder {
        private final Options options = new Options();

        public Builder production(boolean production) {
            options.production = production;
            return this;
        }

        public Builder domain(String domain) {
            options.domain = domain;
            return this;
        }

        public Builder collectLevel(int collectLevel) {
            options.collectLevel = collectLevel;
            return this;
        }

        public Options build() {
            return options;
        }
    }
}
