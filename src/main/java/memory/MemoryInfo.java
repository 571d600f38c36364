/*
 * Reads the device's total memory from /proc/meminfo on the first call and keeps the result in a
 * static field, so later calls return the cached value without touching the file. The first line's
 * second whitespace-separated token is read as kilobytes and divided by 1024 to give megabytes.
 */
package memory;

import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 获取内存信息
 */
public final class MemoryInfo {

    /**
     * -1 means not read yet; a failed read stores 0, and that 0 is cached too, so a failure is not
     * retried.
     */
    public static long cachedTotalMemoryMb = -1;
    public static Pair<Integer, Integer> cachedSizePair;

    /**
     * Retrieves the size of the current device's total memory, in megabytes.
     */
    public static long getTotalMemoryMb() {
        if (cachedTotalMemoryMb != -1) {
            return cachedTotalMemoryMb;
        }

        long totalMem = 0;
        FileReader fileReader = null;
        BufferedReader reader = null;

        try {
            fileReader = new FileReader("/proc/meminfo");
            reader = new BufferedReader(fileReader);
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                String[] wordArr = line.split("\\s+");
                // For a line like "MemTotal:  3882532 kB", the split gives ["MemTotal:",
                // "3882532", "kB"], and integer division gives 3882532 / 1024 = 3791 MB.
                totalMem = Long.valueOf(wordArr[1]) / 1024;
            }
            reader.close();
        } catch (Exception e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignore) {
                    // Ignore
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (Throwable ignore) {
                    // Ignore
                }
            }
        }
        cachedTotalMemoryMb = totalMem;
        return cachedTotalMemoryMb;
    }
}
