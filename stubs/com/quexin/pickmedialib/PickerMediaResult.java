// Stand-in for pickmedialib's PickerMediaResult: whether a file was picked, and which.
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickerMediaResult {

    private final int requestCode;
    private final boolean success;
    private final ArrayList<MediaModel> resultData;

    PickerMediaResult(int requestCode, boolean success, ArrayList<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.success = success;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The request code of the parameter the picker was opened with.
     */
    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
