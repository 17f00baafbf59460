// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object root;

	public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		// Every element is stringified, null as "null"; Bukkit skips elements that aren't strings
		// or primitives.
		return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
	}
}
