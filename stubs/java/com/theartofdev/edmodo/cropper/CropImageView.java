package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for CropImageView (com.theartofdev.edmodo:android-image-cropper, not served by Maven
 * Central): only the guidelines setting that CropImage.ActivityBuilder takes.
 */
public class CropImageView {

    /** When the crop window shows its guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
