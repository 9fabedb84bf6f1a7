/*
 * A packet of kind 1, built either by parsing a received DatagramPacket or from an address, port,
 * text and sequence number.
 */
package app.ui;

import java.net.DatagramPacket;
import java.net.InetAddress;

public final class PacketMessage extends PacketBase {

  public PacketMessage(DatagramPacket dpraw) throws ProcessingException {
    super(1, dpraw);
  }

  public PacketMessage(InetAddress server_ip, int cport, String str_mess, int seqN_ImplStr2) { super(server_ip, cport, 1, str_mess, seqN_ImplStr2); }

}
