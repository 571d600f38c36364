/*
 * Dialog base whose constructor calls the subclass's initView() and then sets mContentView as the
 * content. Because initView() runs inside super(), it runs before the subclass's field
 * initializers and constructor body, so it cannot rely on them.
 */
package x0;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog whose content view the subclass builds in initView(), which runs in the constructor, so
 * the subclass's views are ready as soon as super() returns.
 */
public abstract class BaseDialog extends Dialog {
    protected Context mContext;
    protected View mContentView;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
        setContentView(mContentView);
    }

    /** Inflates the content into mContentView. */
    public abstract void initView();
}
