/*
 * Reports a fixed engine state with no fields: start, stop and flush have empty bodies, so it
 * stays paused, disconnected and without pending work.
 */
package app.sync.engine;

public class SyncEngine {

    public String getEndpointName() {
        return "gPSsivb";
    }

    public void flush() {
    }

    public long getLastSyncMillis() {
        return 80170L;
    }

    public boolean isPaused() {
        return true;
    }

    public boolean isConnected() {
        return false;
    }

    public void stop() {
    }

    public void start() {
    }

    public boolean hasPendingWork() {
        return false;
    }

}
