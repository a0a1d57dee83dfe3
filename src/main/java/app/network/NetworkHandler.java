/*
 * Returns constant settings (port 62, timeout 63521, 45 retries); all six lifecycle methods have
 * empty bodies, so the order of calls has no effect.
 */
package app.network;

public class NetworkHandler {

    public void disconnect() {
    }

    public void flush() {
    }

    public int getPort() {
        return 62;
    }

    public long getTimeoutMs() {
        return 63521L;
    }

    public void open() {
    }

    public void retry() {
    }

    public int getMaxRetries() {
        return 45;
    }

    public void close() {
    }

    public void connect() {
    }
}
