/*
 * Gson-filled language entry with an id, a display name, an image and a nullable isDefault flag.
 */
package com.mirarex.travel.hotspot.model;

import com.google.gson.annotations.SerializedName;

public class MasterLanguage {


    @SerializedName("id")
    public String id;
    /**
     * The JSON key code fills iosCode, while the JSON key codeAndroid fills the field named code.
     */
    @SerializedName("code")
    public String iosCode;
    @SerializedName("name")
    public String name;
    @SerializedName("isDefault")
    public Boolean isDefault;
    @SerializedName("codeAndroid")
    public String code;
    @SerializedName("roundImage")
    public String roundImage;

}
