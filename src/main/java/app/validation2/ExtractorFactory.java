/*
 * A stateless singleton whose two m8_2 methods hand off to applovin helpers, plus two static
 * helpers: a null check of three labelled arguments and an integer remainder.
 */
package app.validation2;

import android.net.Uri;

import com.applovin.impl.fy_2;
import com.applovin.impl.i8_2;
import com.applovin.impl.m8_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.json.JSONObject;

public final class ExtractorFactory implements m8_2 {
  public static final ExtractorFactory INSTANCE = new ExtractorFactory();

  @Override
  public i8_2[] a_7() {
    return com.applovin.impl.j0_2.c();
  }

  @Override
  public i8_2[] a_8(Uri uri, Map map) {
    return fy_2.a(this, uri, map);
  }

  /**
   * Checks key, json and env in that order. Each value goes to Intrinsics.checkNotNull together
   * with its own label.
   */
  public static void checkArguments(String key, String keyName, JSONObject json, String jsonName, op.c_2 env, String envName) {
    Intrinsics.checkNotNull(key, keyName);
    Intrinsics.checkNotNull(json, jsonName);
    Intrinsics.checkNotNull(env, envName);
  }

  public static int computeRemainder(int first, int second, int factor, int total) {
    // With first 2, second 3, factor 4 and total 30, this gives 30 - (5 * 4) = 10. Overflow wraps
    // as plain int arithmetic, without throwing.
    return total - ((first + second) * factor);
  }
}
