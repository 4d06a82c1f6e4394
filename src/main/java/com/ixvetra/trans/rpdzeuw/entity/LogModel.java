package com.ixvetra.trans.rpdzeuw.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * A note stored with LitePal. time is the saved text ("yyyy-MM-dd HH:mm:ss") and date the same
 * moment as a Date.
 */
public class LogModel extends LitePalSupport {

    private long id;
    private String title;
    private String content;
    private String time;
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImg() {
        return img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
