// Stand-in for the outside client library pnbclient: the named-SQL (alias) catalog that the platform server kept.
// Here it is read from the classpath: every file alias/*.sql in every classpath folder.
// An entry starts with a line "--@ ALIAS_NAME"; its SQL text runs to the next such line or the end of the file.
// Other lines starting with "--" are comments. Names are case-sensitive; a repeated name: the last one read wins.
package pnbclient.alias;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pnbclient.exception.PNBClientException;

public class AliasCatalog {

	private static final String FOLDER = "alias";
	private static Map<String, String> entries;

	public static String get(String alias) throws PNBClientException {
		String sql = load().get(alias);
		if (sql == null)
			throw new PNBClientException(-1, "alias not found in the catalog: " + alias);
		return sql;
	}

	private static synchronized Map<String, String> load() throws PNBClientException {
		if (entries == null) {
			Map<String, String> map = new HashMap<String, String>();
			try {
				for (String text : readResources(FOLDER, ".sql"))
					parse(text, map);
			} catch (Exception e) {
				throw new PNBClientException(-1, "cannot read the alias catalog: " + e, e);
			}
			entries = map;
		}
		return entries;
	}

	/** The texts (UTF-8) of all files folder/*suffix in every classpath folder, by file name within a folder. */
	public static List<String> readResources(String folder, String suffix) throws Exception {
		List<String> texts = new ArrayList<String>();
		Enumeration<URL> roots = AliasCatalog.class.getClassLoader().getResources(folder);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if ("file".equals(url.getProtocol())) {
				File[] files = new File(url.toURI()).listFiles((d, n) -> n.endsWith(suffix));
				if (files == null)
					continue;
				java.util.Arrays.sort(files);
				for (File f : files)
					texts.add(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
			}
		}
		return texts;
	}

	private static void parse(String text, Map<String, String> map) {
		String name = null;
		StringBuilder sql = new StringBuilder();
		for (String line : text.split("\r?\n")) {
			String t = line.trim();
			if (t.startsWith("--@")) {
				if (name != null)
					map.put(name, sql.toString().trim());
				name = t.substring(3).trim();
				sql.setLength(0);
			} else if (!t.startsWith("--") && name != null)
				sql.append(line).append('\n');
		}
		if (name != null)
			map.put(name, sql.toString().trim());
	}
}
