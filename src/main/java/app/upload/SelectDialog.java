/*
 * A plain Dialog that shows four strings given at construction in a fixed layout. The listener and
 * dismissListener are public fields the caller sets before showing, because the constructor does
 * not take them. The views are bound only in onCreate, and the confirm click is delegated with
 * this dialog as its source.
 */
package app.upload;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.game.aggregation.carousel.R;

/**
 * The web page's two-button dialog: a title, a message, a cancel button that closes it and a
 * confirm button handled by ViewClickListener (kind 0), which tells dismissListener's bridge.
 */
public class SelectDialog extends Dialog {
    public final String title;
    public final String content;
    public final String cancelText;
    public final String confirmText;
    public OnSelectListener listener;
    /** A RewardJsBridge.ContinueListener, or null. */
    public Object dismissListener;

    public interface OnSelectListener {
    }

    /**
     * The texts are only stored here; onCreate applies them when the dialog is first shown.
     */
    public SelectDialog(Context context, String title, String content, String cancelText, String confirmText) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, which would otherwise return null
        // and fail on setText.
        setContentView(R.layout.dialog_web_select);
        ((TextView) findViewById(R.id.select_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.select_dialog_content)).setText(content);
        TextView cancel = findViewById(R.id.select_dialog_cancel);
        cancel.setText(cancelText);
        // Cancel only calls dismiss(); nothing in this class tells listener or dismissListener.
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = findViewById(R.id.select_dialog_confirm);
        confirm.setText(confirmText);
        // The dialog itself is passed, so the handler can reach its fields and dismiss it.
        confirm.setOnClickListener(new ViewClickListener(this, 0));
    }
}
