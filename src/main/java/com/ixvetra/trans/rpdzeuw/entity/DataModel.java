package com.ixvetra.trans.rpdzeuw.entity;

import java.io.Serializable;

/**
 * One article from assets/articles.json. Serializable, because the lists hand it to
 * ArticleDetailActivity in an Intent.
 */
public class DataModel implements Serializable {

    public String category;
    public String img;
    public String title;
    public String des;
}
