// Stand-in for pickmedialib's PickerMediaParameter: what PickerMediaContract picks and the request
// code that comes back with the result.
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    String type = "*/*";
    int requestCode;

    /**
     * Picks a picture.
     */
    public PickerMediaParameter picture() {
        type = "image/*";
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
