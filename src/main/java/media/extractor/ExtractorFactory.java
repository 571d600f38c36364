/*
 * Shared, immutable instances keyed by an integer type code act as both checkers and factories:
 * the type picks the rule isValidValue applies to a single value and the parser fromBundle calls.
 * isValid applies one non-empty rule to lists whatever the type. Both createExtractors overloads
 * build one fresh ContainerExtractor per call, and the remaining methods pass their arguments on
 * to another object unchanged.
 */
package media.extractor;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import extractor.Extractor;
import extractor.ExtractorProvider;

import media.container.ContainerExtractor;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.il_2;
import com.yandex.mobile.ads.impl.n4_2;
import com.yandex.mobile.ads.impl.p2_2;
import com.yandex.mobile.ads.impl.qk0;
import com.yandex.mobile.ads.impl.qo0;
import com.yandex.mobile.ads.impl.ud1;
import com.yandex.mobile.ads.impl.ui_2;
import com.yandex.mobile.ads.impl.yc_2;
import com.yandex.mobile.ads.impl.yy0;

import java.util.List;
import java.util.Map;

/**
 * Creates sets of {@link Extractor} implementations.
 * Each shared instance serves the role selected by its {@code type}.
 */
public final class ExtractorFactory implements ExtractorProvider, ComponentRegistrarProcessor, ValueCheck, ListCheck, il_2, ui_2.a_2
{
  /**
   * Each constant's name matches the rule the code gives its type; for example type 8 accepts only
   * longs above zero, while type 11 also accepts zero.
   */
  public static final ExtractorFactory NON_EMPTY_STRING_A = new ExtractorFactory(1);
  public static final ExtractorFactory NON_EMPTY_LIST_A = new ExtractorFactory(2);
  public static final ExtractorFactory NON_EMPTY_LIST_B = new ExtractorFactory(4);
  public static final ExtractorFactory NON_EMPTY_LIST_C = new ExtractorFactory(5);
  public static final ExtractorFactory POSITIVE_LONG_A = new ExtractorFactory(8);
  public static final ExtractorFactory NON_EMPTY_LIST_D = new ExtractorFactory(9);
  public static final ExtractorFactory NON_EMPTY_LIST_E = new ExtractorFactory(10);
  public static final ExtractorFactory NON_NEGATIVE_LONG_A = new ExtractorFactory(11);
  public static final ExtractorFactory NON_NEGATIVE_LONG_B = new ExtractorFactory(13);
  public static final ExtractorFactory NON_NEGATIVE_LONG_C = new ExtractorFactory(14);
  public static final ExtractorFactory NON_EMPTY_LIST_F = new ExtractorFactory(16);
  public static final ExtractorFactory NON_EMPTY_LIST_G = new ExtractorFactory(17);
  public static final ExtractorFactory NON_EMPTY_LIST_H = new ExtractorFactory(18);
  public static final ExtractorFactory NON_EMPTY_STRING_B = new ExtractorFactory(19);
  public static final ExtractorFactory NON_EMPTY_STRING_C = new ExtractorFactory(20);
  public static final ExtractorFactory NON_EMPTY_STRING_D = new ExtractorFactory(21);
  public static final ExtractorFactory NON_EMPTY_STRING_E = new ExtractorFactory(22);
  public static final ExtractorFactory UNIT_INTERVAL_DOUBLE = new ExtractorFactory(23);
  public static final ExtractorFactory BUNDLE_PARSER = new ExtractorFactory(24);

  /**
   * Fixed at construction; the switches in isValidValue and fromBundle branch on it, and any code
   * without its own case falls to their default branch.
   */
  public final int type;

  public ExtractorFactory ( int type )
  {
    this.type = type;
  }

  @Override
  public View.OnClickListener a ( yc_2 viewAdapter, qk0 urlHandler, p2_2 divConfiguration, yy0 viewIdProvider, ud1 targetBuilder, h60 internalLogger )
  {
    // All six arguments go through unchanged, and the static helper's result is returned as is.
    return il_2.a_2.b ( viewAdapter, urlHandler, divConfiguration, viewIdProvider, targetBuilder, internalLogger );
  }

  @Override
  public Extractor[] createExtractors ( Uri uri, Map responseHeaders )
  {
    // The uri and response headers are ignored, so every call yields the same single-extractor set
    // as the no-argument overload.
    return createExtractors ();
  }
  @Override
  public boolean isValidValue(Object o) {
    // The cast follows the type, so a value of the wrong class throws ClassCastException and null
    // throws NullPointerException instead of returning false.
    switch (type) {
      case 3:
        return ((String)o).length() >= 1;
      case 6:
        return ((Long)o).longValue() >= 0L;
      case 7:
        return ((String)o).length() >= 1;
      case 8:
        return ((Long)o).longValue() > 0L;
      case 11:
        return ((Long)o).longValue() >= 0L;
      case 12:
        return ((String)o).length() >= 1;
      case 13:
        return ((Long)o).longValue() >= 0L;
      case 14:
        return ((Long)o).longValue() >= 0L;
      case 15:
      case 23:
        // Both bounds are inclusive: 0.0 and 1.0 pass, while 1.2 or -0.1 fail.
        return ((Double)o).doubleValue() >= 0.0 && ((Double)o).doubleValue() <= 1.0;
      case 1:
      case 19:
      case 20:
      case 21:
      case 22:
        return ((String)o).length() >= 1;
      default:
        // Types without a case, such as 2, 4 or 24, are checked as non-negative longs, so 0 passes
        // and -1 fails.
        return ((Long)o).longValue() >= 0L;
    }
  }
  @Override
  public boolean isValid(List o) {
    // Every branch makes the same test, so for any type an empty list returns false, a one-element
    // list returns true, and a null list throws.
    switch (type) {
      case 4:
        return o.size() >= 1;
      case 5:
        return o.size() >= 1;
      case 9:
        return o.size() >= 1;
      case 10:
        return o.size() >= 1;
      case 16:
        return o.size() >= 1;
      case 17:
        return o.size() >= 1;
      case 18:
        return o.size() >= 1;
      default:
        return o.size() >= 1;
    }
  }

  public Extractor[] createExtractors()
  {
    // A new array and a new extractor are made on each call, so separate callers never share them.
    return new Extractor[] {new ContainerExtractor ()};
  }
  @Override
  public ui_2 fromBundle(Bundle bundle) {
    // Only type 23 parses with n4_2; every other type, including BUNDLE_PARSER's 24, goes to qo0.
    switch (type) {
      case 23:
        return n4_2.b(bundle);
      default:
        return qo0.b(bundle);

    }
  }
  @Override
  public List processRegistrar(ComponentRegistrar registrar) {
    // The registrar's component list is returned as is, with nothing added or removed.
    return registrar.getComponents();
  }
}
