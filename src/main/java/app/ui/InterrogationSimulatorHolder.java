/*
 * Holds one Marker13 reference, fixed at construction, alongside two string constants that name a
 * method and a class.
 */
package app.ui;

public class InterrogationSimulatorHolder {

    public static final String HANDLE_MESSAGE_METHOD = "handleMessage";
    public static final String INTERROGATION_SIMULATOR = "InterrogationSimulator";

    public final Marker13 simulator;

    public InterrogationSimulatorHolder(Marker13 simulator) {
        this.simulator = simulator;
    }

}
