/*
 * Part of the ad SDK stand-in (the ad service is not rebuilt): the plain views its ads show, one
 * solid colour for each kind of ad, and the close or skip mark, darker while pressed.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class Placeholder {
    static final int BANNER = Color.rgb(21, 101, 192);
    static final int PLAQUE = Color.rgb(46, 125, 50);
    static final int SPLASH = Color.rgb(69, 39, 160);

    static FrameLayout ad(Context context, int colour) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(colour);
        TextView word = new TextView(context);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    static TextView button(Context context, String word, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(word);
        button.setTextColor(Color.WHITE);
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.rgb(90, 90, 90)));
        states.addState(new int[0], new ColorDrawable(Color.rgb(33, 33, 33)));
        button.setBackground(states);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(onClick);
        button.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }
}
