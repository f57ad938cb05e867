// Stand-in for Unity Mediation's InitializationConfiguration (the SDK is not rebuilt here).
package com.unity3d.mediation;

import java.util.UUID;

public final class InitializationConfiguration {
    private final String gameId;
    private final IInitializationListener initializationListener;
    private final String installationId;

    private InitializationConfiguration(Builder builder) {
        this.gameId = builder.gameId;
        this.initializationListener = builder.initializationListener;
        this.installationId = UUID.randomUUID().toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getGameId() {
        return gameId;
    }

    public IInitializationListener getInitializationListener() {
        return initializationListener;
    }

    public String getInstallationId() {
        return installationId;
    }

    public static final class Builder {
        private String gameId;
        private IInitializationListener initializationListener;

        public Builder setGameId(String gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            this.initializationListener = listener;
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration(this);
        }
    }
}
