/*
 * Supplies fixed transport settings: timeout, buffer size, delay factor, protocol name and port,
 * each a constant.
 */
package app.net.transport;

public class TransportConfig {

    public long getTimeoutSeconds() {
        return 32497L;
    }

    public int getBufferKb() {
        return 42;
    }

    public float getDelayFactor() {
        return 0.31801105f;
    }

    public String getProtocolName() {
        return "pFdi";
    }

    public int getPortNumber() {
        return 64;
    }

}
