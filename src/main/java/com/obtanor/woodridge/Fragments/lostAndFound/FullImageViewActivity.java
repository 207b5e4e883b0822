/*
 * Reads the ImageUrl extra and, when it holds text, loads the trimmed address into the full-screen
 * image with Glide; otherwise it hides the image and shows the no-image text. The close button
 * finishes the screen through supportFinishAfterTransition, so any shared-element transition plays
 * in reverse.
 */
package com.obtanor.woodridge.Fragments.lostAndFound;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obtanor.woodridge.R;

/**
 * Shows the photo of a lost or found item (extra ImageUrl) over the whole screen, or a note when
 * the item has no photo.
 */
public class FullImageViewActivity extends AppCompatActivity {

    @BindView(R.id.ivFullImage)
    AppCompatImageView ivFullImage;
    @BindView(R.id.actvNoImage)
    AppCompatTextView actvNoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        ButterKnife.bind(this);
        String imageUrl = getIntent().getStringExtra("ImageUrl");
        // A null, empty or all-blank extra counts as no photo. Both views get an explicit
        // visibility, so the layout's default visibility never decides what is shown.
        if (imageUrl == null || imageUrl.trim().length() == 0) {
            ivFullImage.setVisibility(View.GONE);
            actvNoImage.setVisibility(View.VISIBLE);
        } else {
            actvNoImage.setVisibility(View.GONE);
            ivFullImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl.trim()).into(ivFullImage);
        }
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked(View view) {
        supportFinishAfterTransition();
    }
}
