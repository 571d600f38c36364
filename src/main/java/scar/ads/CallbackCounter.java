/*
 * Counts outstanding callbacks and runs completion whenever a decrement leaves the count at zero
 * or below.
 */
package scar.ads;

public class CallbackCounter {
    public int count = 0;
    public Runnable completion;

    public synchronized void increment() {
        count++;
    }

    /**
     * completion runs while the lock is held, and it runs again on each further decrement that
     * stays at or below zero.
     */
    public synchronized void decrement() {
        count--;
        if (count <= 0 && completion != null) {
            completion.run();
        }
    }
}
