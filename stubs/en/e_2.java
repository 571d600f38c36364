// Stand-in for an ObjectInputStream provider (library code).
package en;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class e_2 {
    public static ObjectInputStream a(InputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream);
    }

    /** Supplies the stream objects are read from. */
    public interface a_2 {
        ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
    }
}
