// Stand-in for the calling engine SDK's Config (org.linphone.core): settings as "section/key" values, written back to the loaded file.
package org.linphone.core;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.linphone.core.tools.Log;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class Config {
    private final Map<String, String> values = new HashMap<>();
    private String path;

    public String getString(String section, String key, String defaultValue) {
        return values.getOrDefault(section + "/" + key, defaultValue);
    }

    public void setString(String section, String key, String value) {
        values.put(section + "/" + key, value);
        // Each set rewrites the whole file in this stub, while the real SDK's Config writes its
        // file on sync().
        if (path != null) {
            write();
        }
    }

    /** Writes the entries back to the config file, as "[section]" and "key=value" lines. */
    private void write() {
        StringBuilder text = new StringBuilder();
        String section = null;
        for (Map.Entry<String, String> entry : new TreeMap<>(values).entrySet()) {
            int slash = entry.getKey().indexOf('/');
            if (!entry.getKey().substring(0, slash).equals(section)) {
                section = entry.getKey().substring(0, slash);
                text.append('[').append(section).append("]\n");
            }
            text.append(entry.getKey().substring(slash + 1)).append('=').append(entry.getValue()).append('\n');
        }
        try {
            Files.writeString(Path.of(path), text);
        } catch (IOException e) {
            Log.e("[Config] Can't write [", path, "]: ", e);
        }
    }

    public boolean getBool(String section, String key, boolean defaultValue) {
        String value = values.get(section + "/" + key);
        // Only "1" counts as true in this stub, while the real SDK reads the value as an int, so
        // any nonzero number is true.
        return value == null ? defaultValue : value.equals("1");
    }

    public void setBool(String section, String key, boolean value) {
        setString(section, key, value ? "1" : "0");
    }

    public int getInt(String section, String key, int defaultValue) {
        String value = values.get(section + "/" + key);
        // A non-numeric value throws NumberFormatException here, while the real SDK parses it in
        // C, without throwing.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public void setInt(String section, String key, int value) {
        setString(section, key, Integer.toString(value));
    }

    /** Reads a config file (lines "[section]" and "key=value"); reload reads it again. */
    public void load(String path) {
        this.path = path;
        reload();
    }

    /** Sets the entries of an XML config: <section name="s"><entry name="k">value</entry></section>. */
    public void loadFromXmlString(String xml) {
        try {
            NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml))).getElementsByTagName("entry");
            for (int i = 0; i < entries.getLength(); i++) {
                Element entry = (Element) entries.item(i);
                setString(((Element) entry.getParentNode()).getAttribute("name"), entry.getAttribute("name"), entry.getTextContent());
            }
        } catch (Exception e) {
            Log.e("[Config] Can't parse XML config: ", e);
        }
    }

    /** The values of the config file again: values set since and not in the file are dropped. */
    public void reload() {
        values.clear();
        String section = "";
        try {
            for (String line : path == null ? List.<String>of() : Files.readAllLines(Path.of(path))) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1);
                } else if (equals > 0 && !line.startsWith("#")) {
                    values.put(section + "/" + line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            Log.e("[Config] Can't read [", path, "]: ", e);
        }
    }
}
