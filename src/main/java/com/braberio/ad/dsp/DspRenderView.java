/*
 * Binds one DspDiversionAdModel to an inflated layout and acts on taps: a launch intent for the
 * advertised package wins, and only when none exists is the APK downloaded on a TaskExecutor
 * thread. Progress and results come back to the main thread through MainThreadRunner, where the
 * downloading flag is also cleared, so the flag is only read and reset on one thread. The finished
 * file is handed to the system installer through a FileProvider URI.
 */
package com.braberio.ad.dsp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.braberio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import concurrent.TaskExecutor;
import image.ImageLoader;
import logging.Logger2;
import mainthread.MainThreadRunner;

/**
 * A self-rendered house ad: its material (title, text, icon, image, button, watermark) in the
 * layout given. A tap opens the advertised app when it is installed; otherwise its APK is
 * downloaded, with the progress told to the DownLoadListener, and then handed to the installer.
 * The close view hides the ad.
 */
public class DspRenderView extends FrameLayout {
    private static final String TAG = "DspRenderView";

    public interface DownLoadListener {
        void loadStart();

        void loadProgress(int progress);

        void loadComplete();

        void loadFailed();
    }

    private final DspDiversionAdModel adModel;
    private final DownLoadListener downLoadListener;
    /**
     * True from the start of a download until its result is posted back; taps in between start
     * nothing.
     */
    private boolean downloading;

    public DspRenderView(Context context, int layoutId, DspDiversionAdModel adModel, DownLoadListener downLoadListener) {
        super(context);
        this.adModel = adModel;
        this.downLoadListener = downLoadListener;
        // With attachToRoot true the returned view is this FrameLayout itself, so the lookups
        // below search the whole inflated tree.
        View content = LayoutInflater.from(context).inflate(layoutId, this, true);
        DspMaterial material = adModel.getMaterial();
        // Without material only the watermark is bound; the texts and images keep whatever the
        // layout declares.
        if (material != null) {
            setText(content.findViewById(R.id.ad_title), material.getTitle());
            setText(content.findViewById(R.id.ad_desc), material.getDesc());
            setText(content.findViewById(R.id.ad_action), material.getButton_text());
            loadImage(content.findViewById(R.id.ad_icon), material.getIcon_url());
            loadImage(content.findViewById(R.id.ad_image), material.getImage_url());
        }
        setText(content.findViewById(R.id.ad_water_mark), adModel.getAd_water_mark());
        View close = content.findViewById(R.id.image_close);
        if (close != null) {
            // Closing only hides the view; no report or listener call follows.
            close.setOnClickListener(v -> setVisibility(GONE));
        }
        OnClickListener open = v -> openTarget();
        setOnClickListener(open);
        View action = content.findViewById(R.id.ad_action);
        if (action != null) {
            action.setOnClickListener(open);
        }
    }

    /**
     * A missing id or a view of another type is skipped silently, so layouts may leave out any of
     * these views.
     */
    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void loadImage(View view, String url) {
        if (view instanceof ImageView) {
            ImageLoader.load(view.getContext(), url, (ImageView) view);
        }
    }

    private void openTarget() {
        DspDiversionDetail detail = adModel.getDiversion_detail();
        if (detail == null) {
            return;
        }
        Context context = getContext();
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, which sends the tap to the download branch.
        Intent launch = TextUtils.isEmpty(detail.getPackage_name()) ? null
                : context.getPackageManager().getLaunchIntentForPackage(detail.getPackage_name());
        if (launch != null) {
            // The view's context need not be an Activity, and starting an activity from any other
            // context requires a new task.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else if (!TextUtils.isEmpty(detail.getDownload_url()) && !downloading) {
            download(detail.getDownload_url());
        }
    }

    private void download(final String url) {
        downloading = true;
        final Context context = getContext().getApplicationContext();
        // One file per ad id under cache/dsp, e.g. dsp_42.apk; downloading the same ad again
        // overwrites it.
        final File apk = new File(new File(context.getCacheDir(), "dsp"), "dsp_" + adModel.getId() + ".apk");
        if (downLoadListener != null) {
            downLoadListener.loadStart();
        }
        TaskExecutor.execute(() -> {
            boolean done = false;
            try {
                apk.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // This is -1 when the server sends no length; progress is then never reported,
                // only start followed by complete or failure.
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    int lastProgress = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        if (total > 0) {
                            // Example: 1,500,000 of 3,000,000 bytes gives 50. A post is made only
                            // when the whole percent changes, so there are at most 101 posts.
                            final int progress = (int) (read * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                MainThreadRunner.post(() -> {
                                    if (downLoadListener != null) {
                                        downLoadListener.loadProgress(progress);
                                    }
                                });
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                done = true;
            } catch (Exception e) {
                // Any failure, such as a bad URL, an HTTP error status or a file that cannot be
                // written, ends here and becomes loadFailed.
                Logger2.log(TAG, "download failed " + url + " " + e);
            }
            final boolean success = done;
            MainThreadRunner.post(() -> {
                downloading = false;
                if (!success) {
                    if (downLoadListener != null) {
                        downLoadListener.loadFailed();
                    }
                    return;
                }
                if (downLoadListener != null) {
                    downLoadListener.loadComplete();
                }
                install(context, apk);
            });
        });
    }

    private static void install(Context context, File apk) {
        // The authority must match a FileProvider declared by the app whose paths cover cache/dsp;
        // otherwise getUriForFile throws IllegalArgumentException, which is not caught here.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".dspfileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; the new-task flag is needed
        // because the context passed in is the application's.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.log(TAG, "no installer for " + apk);
        }
    }
}
