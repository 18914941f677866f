// Stand-in for the calling engine SDK's Config (org.linphone.core): settings as "section/key" values in memory.
package org.linphone.core;

import java.util.HashMap;
import java.util.Map;

public class Config {
    private final Map<String, String> values = new HashMap<>();

    public String getString(String section, String key, String defaultValue) {
        return values.getOrDefault(section + "/" + key, defaultValue);
    }

    public void setString(String section, String key, String value) {
        values.put(section + "/" + key, value);
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String value = values.get(section + "/" + key);
        return value == null ? defaultValue : value.equals("1");
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = values.get(section + "/" + key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, Integer.toString(value));
    }

    /** Managed configuration (issue 10) gives this its behaviour: the values of an XML config. */
    public void loadFromXmlString(String xml) {
    }

    /** Managed configuration (issue 10) gives this its behaviour: the values of the config file again. */
    public void reload() {
    }
}
