/*
 * Small file helpers: creating a directory path, and reading a text file into a list of lines.
 */
package com.tencent.xinge.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

	public static boolean makeDirs(String path) {
		File dir = new File(path);
		// Returns true if the directory already exists or was created, and false when the path is
		// a plain file or creation fails.
		return dir.isDirectory() || dir.mkdirs();
	}

	/** Returns null when the file does not exist. */
	public static List<String> readLines(File file) throws IOException {
		// A directory or a missing path gives null, whereas an empty file gives an empty list.
		if (!file.isFile()) {
			return null;
		}
		List<String> lines = new ArrayList<String>();
		// FileReader decodes with the platform default charset.
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			for (String line; (line = reader.readLine()) != null;) {
				lines.add(line);
			}
		} finally {
			// Runs even when a read throws; the exception still propagates after the close.
			reader.close();
		}
		return lines;
	}
}
