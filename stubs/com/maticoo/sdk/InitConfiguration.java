// Stand-in for the Maticoo ad SDK, which no registry serves: the init options.
package com.maticoo.sdk;

public class InitConfiguration {
    public String appKey;
    public boolean logEnable;

    public static class Builder {
        private final InitConfiguration configuration = new InitConfiguration();

        public Builder appKey(String appKey) {
            configuration.appKey = appKey;
            return this;
        }

        public Builder logEnable(boolean logEnable) {
            configuration.logEnable = logEnable;
            return this;
        }

        public InitConfiguration build() {
            return configuration;
        }
    }
}
