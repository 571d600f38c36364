/*
 * Checks that MemoryInfo.getTotalMemoryMb returns the kilobyte figure on the first line of
 * /proc/meminfo divided by 1024, and gives the same value on a second call. For example, 16384000
 * kB gives 16000. The test needs a host that has /proc/meminfo.
 */
package memory;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class MemoryInfoTest {
    @Test
    public void totalMemoryIsMemTotalInMbAndCached() throws Exception {
        String first = Files.readAllLines(Paths.get("/proc/meminfo")).get(0);
        long expected = Long.parseLong(first.split("\\s+")[1]) / 1024;
        assertEquals(expected, MemoryInfo.getTotalMemoryMb());
        assertEquals(expected, MemoryInfo.getTotalMemoryMb());
    }
}
