// Stand-in for the Beyla analytics SDK, which no registry serves: the install id the SDK assigns.
// Here a random UUID made once and kept in the preferences file "beyla".
package beyla;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.AppContext;

public class BeylaIdHelper {
    public static synchronized String getBeylaId() {
        SharedPreferences prefs = AppContext.context.getSharedPreferences("beyla", Context.MODE_PRIVATE);
        String id = prefs.getString("beyla_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("beyla_id", id).apply();
        }
        return id;
    }
}
