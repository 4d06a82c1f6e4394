package com.ixvetra.trans.rpdzeuw.entity;

/**
 * The picture translation answer: error_code 0 means success, and then data.pasteImg holds the
 * translated picture (base64).
 */
public class PictureTranslateModel {

    private int error_code;
    private String error_msg;
    private DataModel data;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataModel getData() {
        return data;
    }

    public static class DataModel {

        private String pasteImg;

        public String getPasteImg() {
            return pasteImg;
        }
    }
}
