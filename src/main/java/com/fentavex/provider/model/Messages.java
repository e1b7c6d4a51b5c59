/*
 * A plain bean that Firestore maps documents onto, as the tests' stored helper does with
 * toObjects: the mapper needs the no-argument constructor and the getters and setters, whose names
 * give the document's field names. Every String field starts null until a setter or the mapper
 * fills it.
 */
package com.fentavex.provider.model;

/**
 * A chat message as stored in the thread's Firestore collection MESSAGE/LIVE/{thread}.
 */
public class Messages {
    private String contentType;
    private String messageType;
    private String date;
    private String group;
    private String imageUrl;
    private String name;
    private String text;
    /**
     * A primitive long, so a document without this field leaves it at 0 rather than null.
     */
    private long timeStamp;
    private String userUID;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getUserUID() {
        return userUID;
    }

    public void setUserUID(String userUID) {
        this.userUID = userUID;
    }
}
