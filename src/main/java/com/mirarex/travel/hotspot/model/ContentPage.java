package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * A content page tagged with a version string, plus its language contents.
 */
public class ContentPage {
    @JsonField("version")
    public String version;
    @JsonField("contents")
    public LanguageContents contents;

}
