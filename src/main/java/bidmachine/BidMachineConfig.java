/*
 * Exposes one shared BidMachineUtil created at class load. setDebugMode forwards to it, and
 * getUtil returns that same object.
 */
package bidmachine;

public final class BidMachineConfig {
    public static final BidMachineConfig instance = new BidMachineConfig();
    public static final BidMachineUtil util = new BidMachineUtil("BidMachineUtil");

    public static final void setDebugMode(boolean debug) {
        util.setDebugMode(debug);
    }

    public final BidMachineUtil getUtil() {
        return util;
    }
}
