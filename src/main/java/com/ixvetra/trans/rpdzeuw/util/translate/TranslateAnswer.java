package com.ixvetra.trans.rpdzeuw.util.translate;

import java.util.List;

/**
 * JSON answer of api/translate: trans_result on success, error_code and error_msg otherwise.
 */
final class TranslateAnswer {

    int error_code;
    String error_msg;
    List<Item> trans_result;

    static final class Item {
        String dst;
    }
}
