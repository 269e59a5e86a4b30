package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * Every value, including updateMethod, is a plain string.
 */
public class VersionDetail {
    @JsonField("title")
    public String title;
    @JsonField("description")
    public String description;
    @JsonField("buttonContent")
    public String buttonContent;
    @JsonField("subButtonContent")
    public String subButtonContent;
    @JsonField("message")
    public String message;
    @JsonField("updateMethod")
    public String updateMethod;
    @JsonField("url")
    public String url;
}
