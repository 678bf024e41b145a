/*
 * Wraps a DatagramSocket in a public field.
 */
package com.pelromex.mcwill.ems.front.datacomm;

import java.net.DatagramSocket;

class ClientSocket {
	public DatagramSocket socket;

	public ClientSocket (DatagramSocket socket) {
		this.socket = socket;
	}
}
