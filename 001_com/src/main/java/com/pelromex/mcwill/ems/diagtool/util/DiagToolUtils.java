/*
 * Static helpers: longToHexString left-pads upper-case hex with zeros, isEmpty treats null and
 * whitespace-only strings alike, and getLocalAddress gathers the IPv4 addresses of the network
 * interfaces that are up.
 */
package com.pelromex.mcwill.ems.diagtool.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DiagToolUtils {

	/**
	 * Upper-case hex, padded with zeros to width digits: 255 and 8 give "000000FF".
	 */
	public static String longToHexString(long value, int width) {
		StringBuffer hex = new StringBuffer(Long.toHexString(value).toUpperCase());
		while (hex.length() < width) {
			// Padding only lengthens the text, so hex already wider than width is returned whole:
			// 4096 with width 2 gives "1000".
			hex.insert(0, '0');
		}
		return hex.toString();
	}

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * The IPv4 addresses of this machine's interfaces that are up.
	 */
	public static InetAddress[] getLocalAddress() throws Exception {
		List result = new ArrayList();
		for (Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator(); it.hasNext();) {
			NetworkInterface ni = (NetworkInterface) it.next();
			if (!ni.isUp())
				continue;
			for (Iterator ia = Collections.list(ni.getInetAddresses()).iterator(); ia.hasNext();) {
				InetAddress address = (InetAddress) ia.next();
				// A four-byte raw address is IPv4; IPv6 addresses have sixteen bytes and are
				// skipped.
				if (address.getAddress().length == 4)
					result.add(address);
			}
		}
		return (InetAddress[]) result.toArray(new InetAddress[result.size()]);
	}
}
