package router;

import android.net.Uri;
import android.text.TextUtils;

public class RouteUri {
  public Uri uri;

  /**
   * Create new uri from string; an empty string gives {@link Uri#EMPTY}.
   *
   * @param uri String to convert use for creating uri.
   */
  public RouteUri(String uri) {
    // TextUtils.isEmpty is also true for null, so both null and "" give Uri.EMPTY.
    this.uri = TextUtils.isEmpty(uri) ? Uri.EMPTY : Uri.parse(uri);
  }

  /**
   * Create new uri from {@link Uri}.
   *
   * @param uri The uri.
   */
  public RouteUri(Uri uri) {
    this.uri = uri;
  }
}
