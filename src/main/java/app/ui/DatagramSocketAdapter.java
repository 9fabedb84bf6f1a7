/*
 * Presents a DatagramSocket and a peer FileDescriptor as a java.net.Socket by passing a
 * DatagramBackedSocketImpl to Socket's protected constructor.
 */
package app.ui;

import java.io.FileDescriptor;
import java.net.DatagramSocket;
import java.net.Socket;
import java.net.SocketException;

public class DatagramSocketAdapter extends Socket {
	
	public DatagramSocketAdapter(DatagramSocket datagramSocket, FileDescriptor peer) throws SocketException {
		super(new DatagramBackedSocketImpl(datagramSocket, peer));
    }
}
