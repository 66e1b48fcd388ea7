// Stand-in for the federation query server's source-definer library: see com.torvevia.datafederator.sourcedefiner.internal for the in-memory query server it deploys to.
package com.torvevia.datafederator.sourcedefiner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Configuration {
    /** The parameters of the source, in the order they were first set. */
    private final Map<String, String> properties = new LinkedHashMap<String, String>();

    protected Configuration(String... names) {
        for (String name : names) {
            properties.put(name, "");
        }
    }

    protected void set(String name, String value) throws CheckerException {
        if (name == null || name.length() == 0) {
            throw new CheckerException("A parameter needs a name");
        }
        properties.put(name, value == null ? "" : value);
    }

    protected String get(String name) {
        final String value = properties.get(name);
        return value == null ? "" : value;
    }

    public List<ConfigurationProperty> getConfigurationProperties() {
        final List<ConfigurationProperty> result = new ArrayList<ConfigurationProperty>();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            result.add(new ConfigurationProperty(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    public void setAuthenticationMode(AuthenticationMode mode) throws CheckerException {
        set("authenticationMode", mode.name());
    }

    public void setUser(String user) throws CheckerException {
        set("user", user);
    }

    public void setPassword(String password) throws CheckerException {
        set("password", password);
    }

    /** Whether every mandatory parameter has a value. */
    public abstract boolean isCompleted();

    void putAll(Map<String, String> values) {
        properties.putAll(values);
    }

    Map<String, String> values() {
        return properties;
    }
}
