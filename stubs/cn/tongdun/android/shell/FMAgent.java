// Stand-in for the TongDun device-fingerprint SDK (cn.tongdun.android.shell), which no registry
// serves. init keeps the options it was given; there is no fingerprint server.
package cn.tongdun.android.shell;

import android.content.Context;

public class FMAgent {
    public static final int COLLECT_LEVEL_M = 1;

    /** The options of the last init, or null before one. */
    public static Options options;

    public static void init(Context context, Options options) {
        FMAgent.options = options;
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
