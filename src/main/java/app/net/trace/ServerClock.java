/*
 * Keeps one process-wide estimate of server time from the last server timestamp and the local
 * clock's offset to it.
 */
package app.net.trace;

public class ServerClock {

    public long offset;
    public long serverTime;
    public static volatile ServerClock instance = null;

    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized(ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    /**
     * Returns local time until a positive server time is set, then local time plus offset, never
     * below the last server time. For example, server 10000 and local 9000 give offset 1000; if
     * local later reads 8000, the 9000 result is raised to 10000.
     */
    public synchronized long currentTime() {
        if (this.serverTime <= 0L) {
            return System.currentTimeMillis();
        } else {
            long adjusted = System.currentTimeMillis() + this.offset;
            long lastServerTime = this.serverTime;
            return adjusted < lastServerTime ? lastServerTime : adjusted;
        }
    }

    public synchronized void setServerTime(long time) {
        // Zero or negative times are ignored, so the previous offset stays.
        if (time > 0L) {
            this.serverTime = time;
            this.offset = time - System.currentTimeMillis();
        }

    }
}
