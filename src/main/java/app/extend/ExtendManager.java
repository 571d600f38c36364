/*
 * Lazily built shared holder for an ExtendService that the constructor gets once from g_2.a,
 * called with the router's tracker, the service type and "/cmd/extend"; isAvailable tells whether
 * that gave a non-null service.
 */
package app.extend;

import android.support.v4.media.g_2;

import app.router.UriRouter;

public class ExtendManager {

    public static volatile ExtendManager instance;
    public ExtendService service;

    public static ExtendManager getInstance() {
        if (instance == null) {
            synchronized (ExtendManager.class) {
                if (instance == null) {
                    instance = new ExtendManager();
                }
            }
        }
        return instance;
    }

    public ExtendManager() {
        service = (ExtendService) g_2.a(UriRouter.getInstance().tracker, ExtendService.class, "/cmd/extend");
    }

    public boolean isAvailable() {
        return service != null;
    }
}
