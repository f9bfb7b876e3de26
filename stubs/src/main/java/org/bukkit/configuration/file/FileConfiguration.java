// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>(), defaults = new HashMap<>();
	String header = "";
	File file;
	public FileConfiguration(File file) throws IOException {
		this.file = file;
		if (file.exists())
			try (Reader in = new FileReader(file)) { values.putAll(new Yaml().load(in)); }
	}
	public FileConfiguration options() { return this; }
	/**
	 * Only the first line gets "# " here; Bukkit prefixes every header line.
	 */
	public void header(String header) { this.header = "# " + header + "\n"; }
	public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public int getInt(String path) { return (int) values.getOrDefault(path, defaults.getOrDefault(path, 0)); }
	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { out.write(header + new Yaml().dumpAsMap(values)); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
