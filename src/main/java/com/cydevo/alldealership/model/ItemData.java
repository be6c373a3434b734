package com.cydevo.alldealership.model;

import java.io.Serializable;

// An item of the app's menu
public class ItemData implements Serializable {
    private final String title;

    public ItemData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
