// Stand-in for the Umeng push SDK: one push message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    /** The message's own payload, free text. */
    public String custom;

    public UMessage(String title, String text, String custom) {
        this.title = title;
        this.text = text;
        this.custom = custom;
    }
}
