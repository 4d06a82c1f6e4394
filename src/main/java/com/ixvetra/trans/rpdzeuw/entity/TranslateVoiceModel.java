package com.ixvetra.trans.rpdzeuw.entity;

/**
 * One row of the voice translation list: the recognised words and their translation. The layout
 * id given at construction is the row's view type, and TranslateVoiceAdapter inflates it.
 */
public class TranslateVoiceModel {

    private final int viewType;
    private String content;
    private String translation;

    public TranslateVoiceModel(int layoutId) {
        this.viewType = layoutId;
    }

    public int getViewType() {
        return viewType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
