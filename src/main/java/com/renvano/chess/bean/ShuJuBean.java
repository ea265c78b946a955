/*
 * Gson fills the private fields by reflection from the matching JSON keys; nothing else sets them,
 * so an instance is read-only after parsing.
 */
package com.renvano.chess.bean;

import java.util.List;

/**
 * One list file from src/main/assets (homedata.json, chessscore.json, chessprimary.json, ...):
 * {"data":[{"title":..,"url":..,"number":..,"imageUrl":..}, ...]}, read with Gson.
 */
public class ShuJuBean {
    /**
     * Null when the file has no data key.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Any key missing from an entry leaves its field null.
     */
    public static class DataDTO {
        private String title;
        /** the lesson's video address */
        private String url;
        /** play count */
        private String number;
        /** picture address; empty for a bundled placeholder */
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getNumber() {
            return number;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
