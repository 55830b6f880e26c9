package app.handlers;

import android.content.Intent;

import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.Activity.SplashScreen;

import okhttp3.internal.Util;

import okhttppool.RealConnection;
import okhttppool.RealConnectionPool;

/**
 * kind 0 finishes the splash screen into Home_Activity, and kind 1 runs the loop below on a
 * RealConnectionPool until it has nothing left to watch.
 */
public final class SplashAndQueueTask implements Runnable {

    public final Object target;

    public final int kind;

    public SplashAndQueueTask(SplashScreen.LaunchCallback callback) {
        kind = 0;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashScreen.LaunchCallback callback = (SplashScreen.LaunchCallback) target;
                // Home is started before finish() so the task never runs out of activities in
                // between.
                callback.splashScreen.startActivity(new Intent(callback.splashScreen, Home_Activity.class));
                callback.splashScreen.appOpenManager.showAdIfAvailable();
                callback.splashScreen.finish();
                break;
            }

            default: {
                RealConnectionPool pool = (RealConnectionPool) target;
                // Closes idle connections until none are left to watch
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    // Leaving this block sets waitNanos: 0 rescans at once, -1 ends the task, and
                    // a positive value sleeps that long.
                    cleanup: {
                        RealConnection longestIdleConnection;
                        synchronized (pool) {
                            longestIdleConnection = null;
                            long longestIdleDurationNs = Long.MIN_VALUE;
                            int idleConnectionCount = 0;
                            int inUseConnectionCount = 0;
                            for (RealConnection connection : pool.connections) {
                                // Connections with a positive allocation count are in use and are
                                // never eviction candidates.
                                if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                    inUseConnectionCount++;
                                    continue;
                                }
                                idleConnectionCount++;
                                long idleDurationNs = nanoTime - connection.idleAtNanos;
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleConnection = connection;
                                    longestIdleDurationNs = idleDurationNs;
                                }
                            }
                            waitNanos = pool.keepAliveDurationNs;
                            // Nothing is evicted while the longest idle time is under the
                            // keep-alive and the idle count does not exceed maxIdleConnections.
                            if (longestIdleDurationNs < waitNanos && idleConnectionCount <= pool.maxIdleConnections) {
                                if (idleConnectionCount > 0) {
                                    // Sleeps just until the oldest idle connection reaches the
                                    // limit: with limit 300 s and 120 s idle, it waits 180 s.
                                    waitNanos -= longestIdleDurationNs;
                                    break cleanup;
                                }
                                if (inUseConnectionCount > 0) {
                                    break cleanup;
                                }
                                // With no connections at all, cleanupRunning is cleared and the
                                // loop stops, leaving a later caller to start it again.
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                                break cleanup;
                            }
                            // Only the single longest-idle connection is dropped per pass; the
                            // loop repeats for the rest.
                            pool.connections.remove(longestIdleConnection);
                        }
                        // Runs outside the lock so closing the socket does not hold up other
                        // users of the pool.
                        Util.closeQuietly(longestIdleConnection.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        // Object.wait takes millis plus leftover nanos, so 1,234,567 ns becomes 1
                        // ms and 234,567 ns.
                        long waitMillis = waitNanos / 1000000L;
                        long remainingNanos = waitNanos - 1000000L * waitMillis;
                        synchronized (pool) {
                            int nanos = (int) remainingNanos;
                            try {
                                pool.wait(waitMillis, nanos);
                            } catch (InterruptedException e) {}
                        }
                    }
                }
            }
        }
    }

    public SplashAndQueueTask(RealConnectionPool pool) {
        kind = 1;
        this.target = pool;
    }
}
