/*
 * Stand-in for Firebase Remote Config's component (package remoteconfig), written from the app's
 * callers. Gives the one RemoteConfig of the process.
 */
package remoteconfig;

public final class ConfigComponent {
    private final RemoteConfig defaultConfig = new RemoteConfig();

    public ConfigComponent() {
    }

    public RemoteConfig getDefault() {
        return defaultConfig;
    }
}
