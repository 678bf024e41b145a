package com.ixsarex.common.udp.util;

import java.util.Enumeration;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's UDP message library: the registry of the wire tag of each Codeable
 * class. A bundle holds one line a class: the class name = its tag (a number, not 0).
 */
public class TagUtil {
	private static final TagUtil instance = new TagUtil();

	private final Map<String, Integer> tagByClass = new ConcurrentHashMap<String, Integer>();

	private final Map<Integer, String> classByTag = new ConcurrentHashMap<Integer, String>();

	public static TagUtil getInstance() {
		return instance;
	}

	public void registerCodeables(ResourceBundle bundle) {
		for (Enumeration<String> keys = bundle.getKeys(); keys.hasMoreElements();) {
			String className = keys.nextElement();
			Integer tag = Integer.valueOf(bundle.getString(className).trim());
			tagByClass.put(className, tag);
			classByTag.put(tag, className);
		}
	}

	/** The tag of the class, or 0 when it is not registered. */
	public int getTagByClassName(String className) {
		Integer tag = tagByClass.get(className);
		return tag == null ? 0 : tag.intValue();
	}

	/** The class of the tag, or null when it is not registered. */
	public String getClassNameByTag(int tag) {
		return classByTag.get(tag);
	}
}
