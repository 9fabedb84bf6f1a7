/*
 * Holds constant command-name strings and a simulator name, plus a Marker13 instance supplied at
 * construction.
 */
package app.ui;

public class RFHeadCommands {
  public final static String simulatorName = "RFHeadConnectionSimulator";
  public final static String setMessengerCommand = "setMessenger";
  public final static String initializeCommand = "initialize";
  public final static String discoveryCommand = "startDeviceDiscovery";
  public final static String connectCommand = "connectWithRFHead";
  public final static String cancelRetryCommand = "cancelRetryTimer";

  public final Marker13 simulator;

  public RFHeadCommands(Marker13 simulator) {
    this.simulator = simulator;
  }
}
