// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): holds only the crop shapes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
