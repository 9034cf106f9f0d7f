/*
 * Six-digit password entry made of a row of six bordered boxes, with a transparent, cursorless
 * EditText laid over them to receive keystrokes. Each text change moves the typed characters into
 * the password buffer, shows a dot in the matching box and clears the EditText. The field itself
 * therefore never keeps what was typed. Deletion goes through onKeyDelete, which removes the last
 * character and clears its box. The completion listener fires when the sixth character is added.
 */
package nordavik.com.org.DOMIHome.presentation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Six password boxes. Text put into getEditText() is moved into the boxes one digit at a time;
 * the listener fires when all six are filled.
 */
public class ItemPasswordLayout extends RelativeLayout {

    private static final int LENGTH = 6;
    private EditText editText;
    private TextView[] boxes = new TextView[LENGTH];
    /**
     * Holds the real characters; its length always equals the number of filled boxes and never
     * exceeds LENGTH.
     */
    private StringBuilder password = new StringBuilder();
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();
    }

    public ItemPasswordLayout(Context context) {
        this(context, null);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(2, Color.parseColor("#989898"));
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.parseColor("#282828"));
            // Each box gets its own copy of the border drawable through its constant state, so the
            // boxes do not share one drawable instance.
            boxes[i].setBackgroundDrawable(border.getConstantState().newDrawable());
            row.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Added after the row so it sits on top and receives the touches that bring up the
        // keyboard.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText("") below runs this watcher again with empty text, and this return
                // ends that second pass.
                if (s.length() == 0) return;
                String input = s.toString();
                // Because the field is emptied after every input, the delete key finds no text to
                // remove, so deletion has to go through onKeyDelete.
                editText.setText("");
                // Characters past the sixth are dropped; for example, pasting "12345678" stores
                // "123456" and fires the listener once.
                for (int i = 0; i < input.length() && password.length() < LENGTH; i++) {
                    password.append(input.charAt(i));
                    boxes[password.length() - 1].setText("●");
                    // Fires only on the append that reaches six, so it cannot fire again until a
                    // character has been deleted.
                    if (password.length() == LENGTH && inputCompleteListener != null) {
                        inputCompleteListener.inputComplete();
                    }
                }
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getStrPassword() {
        return password.toString();
    }

    /** Removes the last digit entered. */
    public void onKeyDelete() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            // After the deletion, the length equals the index of the box just vacated; for
            // example, going from 3 to 2 clears boxes[2].
            boxes[password.length()].setText("");
        }
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        inputCompleteListener = listener;
    }
}
