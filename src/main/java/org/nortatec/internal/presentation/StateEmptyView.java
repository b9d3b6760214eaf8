/*
 * A centered, vertically stacked placeholder showing a single message, starting with a decoded
 * default text that callers can replace.
 */
package org.nortatec.internal.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

// Visual layout placeholder showing a centered message for empty states
public class StateEmptyView extends LinearLayout {

    private TextView messageTextView;

    public StateEmptyView(Context context) {
        // Both constructors run the same init, so the view looks the same whether it is created in
        // code or inflated with attributes.
        super(context);
        init(context);
    }

    public StateEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setPadding(32, 32, 32, 32);

        messageTextView = new TextView(context);
        // This default text shows until setMessage is called with a non-null value.
        messageTextView.setText(b.StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageTextView.setTextSize(16);
        messageTextView.setGravity(Gravity.CENTER);

        addView(messageTextView);
    }

    public void setMessage(String message) {
        // A null message keeps the current text instead of clearing it.
        if (messageTextView != null && message != null) {
            messageTextView.setText(message);
        }
    }
}
