// Stand-in for the Pangle SDK (not served by any registry): which views of a layout show which native assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Builder collects the container and optional asset views, each null unless set; build copies them
 * into package-private final fields that no getter exposes.
 */
public class PAGViewBinder {
    final ViewGroup container;
    final TextView titleTextView;
    final TextView descriptionTextView;
    final ImageView iconImageView;
    final ViewGroup mediaContentViewGroup;
    final View callToActionButtonView;

    PAGViewBinder(Builder b) {
        container = b.container;
        titleTextView = b.titleTextView;
        descriptionTextView = b.descriptionTextView;
        iconImageView = b.iconImageView;
        mediaContentViewGroup = b.mediaContentViewGroup;
        callToActionButtonView = b.callToActionButtonView;
    }

    public static class Builder {
        private final ViewGroup container;
        private TextView titleTextView;
        private TextView descriptionTextView;
        private ImageView iconImageView;
        private ViewGroup mediaContentViewGroup;
        private View callToActionButtonView;

        public Builder(ViewGroup container) {
            this.container = container;
        }

        public Builder titleTextView(TextView view) {
            titleTextView = view;
            return this;
        }

        public Builder descriptionTextView(TextView view) {
            descriptionTextView = view;
            return this;
        }

        public Builder iconImageView(ImageView view) {
            iconImageView = view;
            return this;
        }

        public Builder mediaContentViewGroup(ViewGroup view) {
            mediaContentViewGroup = view;
            return this;
        }

        public Builder callToActionButtonView(View view) {
            callToActionButtonView = view;
            return this;
        }

        public PAGViewBinder build() {
            return new PAGViewBinder(this);
        }
    }
}
