/*
 * Stand-in for the native ad template view (com.google.android.ads.nativetemplates), written from
 * the app's callers. A plain FrameLayout, usable from layout XML: setStyles applies the style's
 * main background to the view; setNativeAd keeps the ad (a stand-in ad has nothing to draw).
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import templates.TemplateStyle;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle styles) {
        if (styles != null && styles.mainBackground != null) {
            setBackground(styles.mainBackground);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
