package com.ixvetra.trans.rpdzeuw.util;

import com.ixvetra.trans.rpdzeuw.entity.LanguageModel;
import com.ixvetra.trans.rpdzeuw.entity.TranslateVoiceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The language lists of the pickers, in a fixed order (callers look a pick up again by index),
 * and the starting rows of the voice translation list.
 */
public final class LanguageData {

    private static final List<LanguageModel> TARGET_LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            new LanguageModel("zh", "中文"),
            new LanguageModel("en", "英语"),
            new LanguageModel("fra", "法语"),
            new LanguageModel("it", "意大利语"),
            new LanguageModel("spa", "西班牙语"),
            new LanguageModel("de", "德语")));

    private static final List<LanguageModel> SOURCE_LANGUAGES;

    static {
        List<LanguageModel> source = new ArrayList<>();
        source.add(new LanguageModel("auto", "自动检测"));
        source.addAll(TARGET_LANGUAGES);
        SOURCE_LANGUAGES = Collections.unmodifiableList(source);
    }

    private LanguageData() {
    }

    /**
     * Source languages: "auto" first, then the target languages.
     */
    public static List<LanguageModel> getSourceLanguages() {
        return SOURCE_LANGUAGES;
    }

    /**
     * Target languages: no "auto".
     */
    public static List<LanguageModel> getTargetLanguages() {
        return TARGET_LANGUAGES;
    }

    /**
     * The voice translation list's starting rows: a new empty list on each call.
     */
    public static List<TranslateVoiceModel> getList() {
        return new ArrayList<>();
    }
}
