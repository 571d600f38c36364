/*
 * Holds what a content controller shares: its context, a non-null listener that receives the
 * finished view, and a RelativeLayout root created here, to which views are added before it is
 * passed to the listener.
 */
package com.brivatix.mads.mraid;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewController {
    public final Context context;
    @NonNull
    public final ContentViewListener listener;
    public final RelativeLayout rootLayout;

    public interface ContentViewListener {
        void onSetContentView(View view);
    }

    public BaseViewController(Context context, @NonNull ContentViewListener contentViewListener) {
        Intrinsics.checkNotNull(contentViewListener);
        this.context = context;
        this.listener = contentViewListener;
        this.rootLayout = new RelativeLayout(context);
    }
}
