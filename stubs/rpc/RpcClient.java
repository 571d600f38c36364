// Stand-in for the gateway RPC SDK's client: it makes an RpcApi interface into a proxy whose calls
// go to the gateway (POST gateway/rpc on the app's gateway.base_url) as the operation they name,
// with the app's token in the identity_id header, and come back as the method's return type; an
// error answer, or no answer, throws MobileClientException.
package rpc;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melrora.net.rmframework.client.MobileClientException;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import config.ApiConfig;
import prefs.SharedPrefs;

public class RpcClient {
    private static final Gson gson = new Gson();

    public static <T extends RpcApi> T create(Class<T> api) {
        return api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api},
                (proxy, method, args) -> call(method)));
    }

    private static Object call(Method method) throws MobileClientException {
        String operation = method.getAnnotation(RpcApi.Operation.class).method();
        JsonObject answer;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.getDefaultBaseUrl() + "gateway/rpc").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("identity_id", SharedPrefs.getToken());
            try (OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(Map.of("method", operation)).getBytes(StandardCharsets.UTF_8));
            }
            answer = gson.fromJson(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new MobileClientException(operation + ": " + e.getMessage());
        }
        if (answer.get("code").getAsInt() != 200) {
            throw new MobileClientException(operation + ": " + answer.get("msg").getAsString());
        }
        return gson.fromJson(answer.get("data"), method.getGenericReturnType());
    }
}
