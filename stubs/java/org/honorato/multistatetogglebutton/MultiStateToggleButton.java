// Stand-in for the MultiStateToggleButton library class (org.honorato.multistatetogglebutton),
// which no registry serves; written for this app from its callers.
package org.honorato.multistatetogglebutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A row of buttons, one per element; exactly one is selected and getValue() is its index.
 */
public class MultiStateToggleButton extends LinearLayout {

    private int value = -1;

    public MultiStateToggleButton(Context context) {
        this(context, null);
    }

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // This stub reads its labels from android:entries, whereas the library reads them from its
        // own mstb:values attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            setElements(entries);
        }
    }

    public void setElements(CharSequence[] elements) {
        removeAllViews();
        for (int i = 0; i < elements.length; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(elements[i]);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setValue(index);
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setValue(value);
    }

    public void setValue(int value) {
        this.value = value;
        for (int i = 0; i < getChildCount(); i++) {
            Button button = (Button) getChildAt(i);
            boolean selected = i == value;
            button.setSelected(selected);
            // These colours are fixed here, whereas the library takes them from its
            // mstbPrimaryColor and mstbSecondaryColor attributes.
            button.setBackgroundColor(selected ? Color.rgb(0x3F, 0x51, 0xB5) : Color.rgb(0xE0, 0xE0, 0xE0));
            button.setTextColor(selected ? Color.WHITE : Color.BLACK);
        }
    }

    public int getValue() {
        return value;
    }
}
