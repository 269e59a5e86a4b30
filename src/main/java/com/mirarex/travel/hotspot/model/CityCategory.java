/*
 * Holds a category record tied to an affiliate id and name, with a product count, link and image,
 * mapped by Gson through each SerializedName key. Boxed numbers stay null when the key is missing.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class CityCategory {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("affiliateId")
    public Integer affiliateId;
    @SerializedName("affiliateName")
    public String affiliateName;
    @SerializedName("totalProducts")
    public Integer totalProducts;
    @SerializedName("categoryURL")
    public String categoryURL;
    @SerializedName("categoryImage")
    public String categoryImage;
}
