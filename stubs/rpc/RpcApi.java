// Stand-in for the gateway RPC SDK's marker interface for RPC service interfaces; Operation names
// the remote method a call maps to.
package rpc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface RpcApi {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Operation {
        String method();
    }
}
