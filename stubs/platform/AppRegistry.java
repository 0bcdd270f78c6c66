/*
 * Stand-in for the Firebase app and its component registry (package platform), written from the
 * app's callers. One registry per process; it holds the Remote Config component.
 */
package platform;

import java.util.Map;

import remoteconfig.ConfigComponent;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    private final Map<Class<?>, Object> components = Map.of(ConfigComponent.class, new ConfigComponent());

    private AppRegistry() {
    }

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
        return type.cast(component);
    }
}
