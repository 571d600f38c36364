/*
 * Declares a Binder interface with four remote calls and a hand-written Stub/Proxy pair that
 * performs them over Android IPC. A caller wraps a remote IBinder in Proxy. Each Proxy method
 * obtains a data Parcel and a reply Parcel, writes an interface token built by decodeDescriptor,
 * and may add one string argument. It then transacts with a fixed code (1, 3, 4 or 5) and reads
 * back a string or an int. The two decode helpers use the same byte-chaining scheme with different
 * constants.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteStringService extends IInterface {
    boolean isEnabled() throws RemoteException;
    String getToken() throws RemoteException;

    String fetchToken(String pkgName) throws RemoteException;

    String resolveName(String name) throws RemoteException;

    //服务
    public abstract class Stub extends Binder implements RemoteStringService {
        /**
         * Passed as the transact flags. Zero means an ordinary two-way call that blocks until the
         * reply Parcel is filled, so reading the reply right after transact is valid.
         */
        public static final int NONE = 0;

        static {
            // Runs once when Stub is loaded and discards the result.
            decodeToken("", 0x24);
        }

        /**
         * Reads src two characters at a time. Each character's index in digits gives a nibble,
         * high nibble first, so N characters give N/2 bytes and an odd trailing character is
         * ignored. The first byte is XORed with 98. Each later byte is XORed with the previous
         * decoded byte and with offset = 76 ^ key. For input bytes b0, b1, b2 the result is d0 =
         * b0^98, d1 = d0^b1^offset, d2 = d1^b2^offset. Any exception prints a stack trace and
         * returns "".
         */
        public static String decodeToken(String src, int key) {
            String digits = "";
            try {
                final int token_size = (src.length() / 2);
                char[] tokenChars = src.toCharArray();
                byte[] tokenBuff = new byte[token_size];
                for (int n = 0; n < token_size; n++) {
                    int n2 = n * 2;
                    tokenBuff[n] = (byte) ((digits.indexOf(tokenChars[n2]) << 4) | digits.indexOf(tokenChars[n2 + 1]));
                }

                byte offset = (byte) (76 ^ key);

                tokenBuff[0] = (byte) (tokenBuff[0] ^ 98);

                byte last = tokenBuff[0];

                for (int i = 1; i < token_size; i++) {   //解码：每个字节与上一个字节及偏移异或
                    byte b2 = tokenBuff[i];
                    // Each byte depends on the byte decoded just before it, so the loop must run
                    // left to right.
                    tokenBuff[i] = (byte) (last ^ b2 ^ offset);
                    last = tokenBuff[i];
                }

                return new String(tokenBuff, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * 代理对象
         */
        public static class Proxy implements RemoteStringService {
            /**
             * The binder that every transaction is sent through; asBinder also returns it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Uses the same scheme as decodeToken, but the first byte is XORed with 108 and the
             * offset is 97 ^ key. Each Proxy method passes its own key, so each call chooses which
             * descriptor string it writes as its interface token.
             */
            public static String decodeDescriptor(String src, int key) {
                String digits = "";
                try {
                    final int token_size = (src.length() / 2);
                    char[] tokenChars = src.toCharArray();
                    byte[] tokenBuff = new byte[token_size];
                    for (int n = 0; n < token_size; n++) {
                        int n2 = n * 2;
                        tokenBuff[n] = (byte) ((digits.indexOf(tokenChars[n2]) << 4) | digits.indexOf(tokenChars[n2 + 1]));
                    }

                    byte offset = (byte) (97 ^ key);

                    tokenBuff[0] = (byte) (tokenBuff[0] ^ 108);

                    byte last = tokenBuff[0];

                    for (int i = 1; i < token_size; i++) {   //解码：每个字节与上一个字节及偏移异或
                        byte b2 = tokenBuff[i];
                        tokenBuff[i] = (byte) (last ^ b2 ^ offset);
                        last = tokenBuff[i];
                    }

                    return new String(tokenBuff, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 查询token
             */
            @Override
            public String getToken() throws RemoteException {

                Parcel data = Parcel.obtain();//data数据
                Parcel reply = Parcel.obtain();//reply结果
                String tKey = "";
                int tKeyNum = 63;
                try {
                    // The interface token is written before any argument, so the receiving side
                    // can check the interface before it reads the payload.
                    data.writeInterfaceToken(decodeDescriptor(tKey, tKeyNum));
                    remote.transact(1, data, reply, NONE);

                    // Rethrows any exception the remote side wrote into the reply. It must run
                    // before readString so the reply is read from the right position.
                    reply.readException();
                    String res2 = reply.readString();

                    return res2;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public String resolveName(String pkgName) throws RemoteException {

                Parcel data = Parcel.obtain();//data数据
                Parcel reply = Parcel.obtain();//reply结果
                String tKey = "";
                int tKeyNum = 0x38;
                try {
                    data.writeInterfaceToken(decodeDescriptor(tKey, tKeyNum));
                    // The argument follows the token, and the receiver must read it in the same
                    // order.
                    data.writeString(pkgName);
                    // Code 5 has the same layout as fetchToken's code 4. Only the code and the
                    // descriptor key differ.
                    remote.transact(5, data, reply, NONE);
                    reply.readException();
                    String tContent = reply.readString();
                    return tContent;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel data = Parcel.obtain();//data数据
                Parcel reply = Parcel.obtain();//reply结果

                String tKey = "";
                int tKeyNum = 0x1B;

                try {
                    data.writeInterfaceToken(decodeDescriptor(tKey, tKeyNum));

                    remote.transact(3, data, reply, NONE);
                    reply.readException();
                    int bor = reply.readInt();
                    // Any nonzero int in the reply counts as true.
                    return bor != 0;

                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public String fetchToken(String pkgName) throws RemoteException {

                Parcel data = Parcel.obtain();//data数据
                Parcel reply = Parcel.obtain();//reply结果

                String tKey = "";
                int tKeyNum = 0x7D;
                try {
                    data.writeInterfaceToken(decodeDescriptor(tKey, tKeyNum));
                    data.writeString(pkgName);

                    // Code 4 carries pkgName after the token and returns one string.
                    remote.transact(4, data, reply, NONE);
                    reply.readException();
                    String tContent = reply.readString();
                    return tContent;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

        }
    }
}
