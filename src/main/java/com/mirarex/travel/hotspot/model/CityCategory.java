package com.mirarex.travel.hotspot.model;

import pe.JsonField;

/**
 * A category under an affiliate. All fields are nullable wrappers or strings.
 */
public class CityCategory {
    @JsonField("id")
    public Integer id;
    @JsonField("name")
    public String name;
    @JsonField("affiliateId")
    public Integer affiliateId;
    @JsonField("affiliateName")
    public String affiliateName;
    @JsonField("totalProducts")
    public Integer totalProducts;
    @JsonField("categoryURL")
    public String categoryURL;
    @JsonField("categoryImage")
    public String categoryImage;
}
